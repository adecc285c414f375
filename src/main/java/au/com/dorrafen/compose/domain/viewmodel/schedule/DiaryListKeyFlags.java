/*
 * Reports a constant true, so this view model's key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

public final class DiaryListKeyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
