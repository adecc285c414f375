/*
 * Reports whether the settings feature is on; it always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

public final class SettingsFeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
