package au.com.dorrafen.compose.ui.evsafen;

/**
 * Must be implemented by the component that HiltEvsaFenFragment's generatedComponent returns.
 */
public interface EvsaFenFragmentInjector {
  /**
   * Injects the dependencies into the fragment.
   *
   * @param fragment the {@code Fragment} instance
   */
  void injectEvsaFenFragment(EvsaFenFragment fragment);
}
