/*
 * Holds a toggle whose isEnabled check always returns true and keeps no state.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

public final class CorrespondenceListFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
