/*
 * Fixed switch that PersonDetailsTabViewModel's key factory returns; isEnabled() always returns
 * true.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

public final class PersonDetailsTabFlag {
    public static boolean isEnabled() {
        return true;
    }
}
