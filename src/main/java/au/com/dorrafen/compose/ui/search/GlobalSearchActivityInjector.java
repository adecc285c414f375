package au.com.dorrafen.compose.ui.search;

/**
 * Must be implemented by the component that HiltGlobalSearchActivity's generatedComponent returns.
 */
public interface GlobalSearchActivityInjector {
  /**
   * Injects the dependencies into the activity.
   *
   * @param activity the {@code Activity} instance
   */
  void injectGlobalSearch(GlobalSearchActivity activity);
}
