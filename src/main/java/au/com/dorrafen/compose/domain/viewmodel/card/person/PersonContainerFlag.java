/*
 * Fixed switch that PersonContainerViewModel's key factory returns; isEnabled() always returns
 * true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

public final class PersonContainerFlag {
    public static boolean isEnabled() {
        return true;
    }
}
