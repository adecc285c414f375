/*
 * Reports whether the staff list feature is on; it always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings;

public final class StaffListFeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
