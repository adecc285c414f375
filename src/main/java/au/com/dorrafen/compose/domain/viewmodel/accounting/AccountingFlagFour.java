/*
 * Exposes a fixed switch whose isEnabled takes no input and always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting;

public final class AccountingFlagFour {
    public static boolean isEnabled() {
        return true;
    }
}
