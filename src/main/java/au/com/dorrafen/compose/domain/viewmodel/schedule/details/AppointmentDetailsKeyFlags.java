/*
 * Reports a constant true, so the appointment details key switch is always on.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details;

public final class AppointmentDetailsKeyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
