/*
 * Supplies the switch that MatterCardListViewModel_HiltModules_KeyModule_ProvideFactory reads;
 * isEnabled always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

public final class MatterCardListFlag {
    public static boolean isEnabled() {
        return true;
    }
}
