/*
 * Applies a locale both to the process default and to the held context's resources, and builds
 * wrapped contexts whose configuration carries a given locale. Both VersionCheck methods return
 * true, so setLocale always uses Configuration.setLocale and wrapContext always builds a
 * configuration context.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

class LocaleUpdater {

    private static class VersionCheck {
        static boolean supportsConfigurationContext() {
            return true;
        }

        static boolean supportsLocaleSetter() {
            return true;
        }
    }

    private Context context;

    LocaleUpdater(Context context) {
        this.context = context;
    }

    /**
     * Creates a context whose configuration uses the given locale.
     */
    private Context createLocaleContext(Context context, Locale locale) {
        final Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // The result is a new context, and the caller must use the returned one for the locale to
        // take effect.
        context = context.createConfigurationContext(configuration);
        return context;
    }

    /**
     * Sets the locale on the current resources configuration.
     */
    private void setConfigurationLocale(Locale locale) {
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // Pushes the edited configuration back, so resources loaded afterwards from this context
        // use the locale.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Updates the resources configuration with the given locale.
     */
    private void updateConfigurationLocale(Locale locale) {
        final Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    void setLocale(final Locale locale) {
        // Changes the default for the whole process, which also affects locale-sensitive
        // formatting outside these resources.
        Locale.setDefault(locale);
        if (VersionCheck.supportsLocaleSetter()) {
            setConfigurationLocale(locale);
        }
        else {
            updateConfigurationLocale(locale);
        }
    }

    Context wrapContext(Context context, Locale currentLocale) {
        if (VersionCheck.supportsConfigurationContext()) {
            context = createLocaleContext(context, currentLocale);
        }
        // If the configuration-context branch were not taken, the caller's context would come back
        // unchanged.
        return context;
    }

}
