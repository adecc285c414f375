package au.com.dorrafen.compose.ui.contactpicker;

/**
 * generatedComponent() in ContactPickerFragmentBase is cast to this, so it must implement it.
 */
public interface ContactPickerFragmentInjector {
  void injectContactPickerFragment(ContactPickerFragment contactPickerFragment);
}
