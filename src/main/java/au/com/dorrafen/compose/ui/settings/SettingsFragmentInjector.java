package au.com.dorrafen.compose.ui.settings;

/**
 * The fragment component injects the settings fragment through this.
 */
public interface SettingsFragmentInjector {
  void inject(app.address.SettingsFragment fragment);
}
