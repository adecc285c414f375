/*
 * Fixed switch that CardDetailsContainerViewModel's key factory returns; isEnabled() always
 * returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

public final class CardDetailsContainerFlag {
    public static boolean isEnabled() {
        return true;
    }
}
