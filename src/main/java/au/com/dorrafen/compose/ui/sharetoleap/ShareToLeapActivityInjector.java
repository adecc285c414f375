package au.com.dorrafen.compose.ui.sharetoleap;

/**
 * The activity component injects ShareToLeapActivity through this.
 */
public interface ShareToLeapActivityInjector {
  void inject(ShareToLeapActivity activity);
}
