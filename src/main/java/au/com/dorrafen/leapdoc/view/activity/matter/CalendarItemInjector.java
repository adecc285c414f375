/*
 * Declares one inject hook that takes a CalendarItemActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface CalendarItemInjector {
    void inject(CalendarItemActivity calendarItemActivity);
}
