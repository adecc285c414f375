/*
 * Supplies the switch that CardListViewModel_HiltModules_KeyModule_ProvideFactory reads; isEnabled
 * always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

public final class CardListFlag {
    public static boolean isEnabled() {
        return true;
    }
}
