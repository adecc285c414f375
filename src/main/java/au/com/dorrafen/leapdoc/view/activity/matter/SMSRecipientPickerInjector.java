/*
 * One method that injects members into the given SMSRecipientPickerActivity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface SMSRecipientPickerInjector {
  void inject(SMSRecipientPickerActivity unsafeCastedActivity);
}
