/*
 * Reports a constant true, so the matter search key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.search;

public final class GlobalSearchMatterKeyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
