/*
 * Reports a constant true, so the card search key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.search;

public final class GlobalSearchCardKeyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
