/*
 * A fixed flag: isEnabled always returns true, reading no state or input.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

public final class PersonAdditionalDetailsFlag {
    public static boolean isEnabled() {
        return true;
    }
}
