package app.reminders;

import android.content.Context;

import java.util.Date;

/**
 * The range methods take a start Date and an end Date. The single-reminder methods identify a
 * reminder by date and reminderText, passed in the same order as to scheduleReminder. Every method
 * also takes the current Context and a userId. This interface does not say whether the ends of a
 * range are inclusive.
 */
public interface ReminderScheduler {
    /**
     * Schedules a range of reminders.
     *
     * @param context        Current context.
     * @param userId         Current user.
     * @param rangeStart     Start of range to schedule.
     * @param rangeEnd       End of range to schedule.
     */
    void scheduleRange(Context context, String userId, Date rangeStart, Date rangeEnd);

    /**
     * Cancels reminders within a range.
     *
     * @param context    Current context.
     * @param userId     Current user.
     * @param rangeStart Start of range to cancel.
     * @param rangeEnd   End of range to cancel.
     */
    void cancelRange(Context context, String userId, Date rangeStart, Date rangeEnd);

    /**
     * Schedules a single reminder.
     *
     * @param context      Current context.
     * @param userId       Current user.
     * @param date         Date to schedule reminder for.
     * @param reminderText Text for reminder to display.
     */
    void scheduleReminder(Context context, String userId, Date date, String reminderText);

    /**
     * Cancels a single reminder.
     *
     * @param context      Current context.
     * @param userId       Current user.
     * @param date         Date of the reminder.
     * @param reminderText Text for reminder to display.
     */
    void cancelReminder(Context context, String userId, Date date, String reminderText);

    /**
     * Snoozes a specified reminder.
     *
     * @param context      Current context.
     * @param userId       Current user.
     * @param date         Date of the reminder.
     * @param reminderText Text for reminder to display.
     */

    void snoozeReminder(Context context, String userId, Date date, String reminderText);

    /**
     * Dismisses a specified reminder.
     *
     * @param context      Current context.
     * @param userId       Current user.
     * @param date         Date of the reminder.
     * @param reminderText Text for reminder to display.
     */
    void dismissReminder(Context context, String userId, Date date, String reminderText);
}
