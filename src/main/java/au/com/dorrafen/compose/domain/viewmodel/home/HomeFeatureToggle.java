/*
 * Holds a toggle whose isEnabled check returns true on every call, with no state.
 */
package au.com.dorrafen.compose.domain.viewmodel.home;

public final class HomeFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
