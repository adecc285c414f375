/*
 * Reports a constant true, so the task view model's key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

public final class TaskKeyFlags {

    public static boolean isEnabled() {
        return true;
    }
}
