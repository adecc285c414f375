package au.com.dorrafen.compose.ui.evsafen;

/**
 * Must be implemented by the component that HiltMatterSearchActivity's generatedComponent returns.
 */
public interface MatterSearchActivityInjector {
  /**
   * Injects the dependencies into the activity.
   *
   * @param activity the {@code Activity} instance
   */
  void injectMatterSearch(MatterSearchActivity activity);
}
