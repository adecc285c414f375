/*
 * Fixed switch that RelatedMattersViewModel's key factory returns; isEnabled() always returns
 * true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

public final class RelatedMattersFlag {
    public static boolean isEnabled() {
        return true;
    }
}
