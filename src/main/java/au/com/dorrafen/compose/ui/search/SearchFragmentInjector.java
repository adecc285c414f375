package au.com.dorrafen.compose.ui.search;

/**
 * Must be implemented by the component that HiltSearchFragment's generatedComponent returns.
 */
public interface SearchFragmentInjector {
  /**
   * Injects the dependencies into the fragment.
   *
   * @param fragment the {@code Fragment} instance
   */
  void injectSearchFragment(GlobalSearchFragment fragment);
}
