/*
 * Reports a constant true, so the critical date key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

public final class CriticalDateKeyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
