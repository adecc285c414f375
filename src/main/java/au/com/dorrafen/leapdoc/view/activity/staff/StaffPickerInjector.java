/*
 * Injection contract that the staff picker base activity casts its component to.
 */
package au.com.dorrafen.leapdoc.view.activity.staff;

public interface StaffPickerInjector {
  void inject(StaffPickerActivity activity);
}
