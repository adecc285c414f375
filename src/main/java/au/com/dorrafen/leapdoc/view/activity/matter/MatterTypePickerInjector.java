/*
 * One method that injects members into the given MatterTypePickerActivity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface MatterTypePickerInjector {
  void inject(MatterTypePickerActivity unsafeCastedActivity);
}
