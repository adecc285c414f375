/*
 * Declares the single callback that injects dependencies into ScheduleItemActivity.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details;

public interface ScheduleItemInjector {
  void injectScheduleItem(ScheduleItemActivity scheduleItemActivity);
}
