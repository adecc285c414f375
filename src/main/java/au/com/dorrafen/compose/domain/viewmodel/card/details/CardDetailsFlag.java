/*
 * Fixed switch that CardDetailsViewModel's key factory returns; isEnabled() always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

public final class CardDetailsFlag {
    public static boolean isEnabled() {
        return true;
    }
}
