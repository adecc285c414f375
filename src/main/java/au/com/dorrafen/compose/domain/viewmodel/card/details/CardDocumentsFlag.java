/*
 * Fixed switch that CardDocumentsViewModel's key factory returns; isEnabled() always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

public final class CardDocumentsFlag {
    public static boolean isEnabled() {
        return true;
    }
}
