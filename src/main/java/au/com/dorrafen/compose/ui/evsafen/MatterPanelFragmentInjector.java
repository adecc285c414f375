package au.com.dorrafen.compose.ui.evsafen;

/**
 * Must be implemented by the component that HiltMatterPanelFragment's generatedComponent returns.
 */
public interface MatterPanelFragmentInjector {
  /**
   * Injects the dependencies into the fragment.
   *
   * @param fragment the {@code Fragment} instance
   */
  void injectMatterPanelFragment(MatterSearchFragment fragment);
}
