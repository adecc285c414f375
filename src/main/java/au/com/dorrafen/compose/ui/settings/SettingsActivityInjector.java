package au.com.dorrafen.compose.ui.settings;

/**
 * The activity component injects the settings screens through this.
 */
public interface SettingsActivityInjector {
  void inject(CallIdentificationActivity activity);
}
