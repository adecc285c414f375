package au.com.dorrafen.compose.ui.contactpicker;

/**
 * N0() in ContactPickerActivityBase is cast to this, so it must implement it.
 */
public interface ContactPickerActivityInjector {
  void injectContactPickerActivity(ContactPickerActivity contactPickerActivity);
}
