package au.com.dorrafen.compose.ui.contactpicker;

/**
 * generatedComponent() in ContactPickerActivityBase is cast to this, so it must implement it.
 */
public interface ContactPickerActivityInjector {
  void injectContactPickerActivity(ContactPickerActivity contactPickerActivity);
}
