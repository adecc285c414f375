/*
 * Supplies the switch that CardSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory reads;
 * isEnabled always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card;

public final class CardSearchResultsFlag {
    public static boolean isEnabled() {
        return true;
    }
}
