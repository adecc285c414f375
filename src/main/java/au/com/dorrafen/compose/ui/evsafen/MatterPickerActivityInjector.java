package au.com.dorrafen.compose.ui.evsafen;

/**
 * Must be implemented by the component that HiltMatterPickerActivity's generatedComponent returns.
 */
public interface MatterPickerActivityInjector {
  /**
   * Injects the dependencies into the activity.
   *
   * @param activity the {@code Activity} instance
   */
  void injectMatterPicker(MatterPickerActivity activity);
}
