package locale;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import locale2.LocaleMatcher;
import locale2.LocaleNegotiator;
import systemlocale.SystemLocaleProvider;

public class LocaleChanger {

    /**
     * Stays null until initializeWithOptions runs, and every other public method checks it first.
     */
    private static LocaleManager manager;

    /**
     * Checks if LocaleChanger has been initialized or not.
     *
     * @throws IllegalStateException
     */
    private static void checkInitialized() {
        if (manager == null) {
            throw new IllegalStateException("LocaleChanger is not initialized. Please first call "
                    + "LocaleChanger.initialize");
        }
    }

    /**
     * Updates the supplied context to have the selected locale, see
     * {@link android.app.Activity#attachBaseContext(Context)} for reference.
     *
     * @param context The Context you need to wrap to have the selected Locale
     * @return The wrapped context
     */
    public static Context wrapContext(Context context) {
        checkInitialized();
        return manager.wrapContext(context);
    }

    /**
     * Initializes LocaleChanger with default options.
     *
     * @param context The application context
     * @param localesSupported The list of supported locale of the app
     * @see {@link #initializeWithOptions(Context, List, LocaleNegotiator, LocaleStrategy)}
     */
    public static void initialize(Context context, List<Locale> localesSupported) {
        // Defaults to LocaleMatcher as negotiator and to PreferSupportedLocale as strategy.
        initializeWithOptions(context, localesSupported, new LocaleMatcher(),
                LocaleStrategy.PreferSupportedLocale);
    }

    /**
     * Initializes LocaleChanger.
     *
     * @param context The application context
     * @param localesSupported The list of supported locale of the app
     * @param matchCallback The negotiator used to match supported and system locales
     * @param localeStrategy The strategy used to choose between supported and system locales
     */
    public static void initializeWithOptions(Context context,
            List<Locale> localesSupported,
            LocaleNegotiator matchCallback,
            LocaleStrategy localeStrategy) {
        // System locales are read once here, so a later change to system locales is not seen until
        // initialization runs again.
        final LocalePersistence persistence = new LocalePersistence(context);
        final LocaleResolver resolver = new LocaleResolver(localesSupported,
                SystemLocaleProvider.getSystemLocales(), matchCallback, localeStrategy);
        final LocaleUpdater updater = new LocaleUpdater(context);
        // Each call replaces any earlier manager and applies the resolved locale at once.
        manager = new LocaleManager(persistence, resolver, updater);
        manager.initializeLocale();
    }

    /**
     * Re-applies the current locale.
     */
    public static void reapplyLocale() {
        checkInitialized();
        manager.applyCurrentLocale();
    }

    /**
     * Resets the app locale to the initialized default.
     */
    public static void resetLocale() {
        checkInitialized();
        // Clears the saved locale, then negotiates again against the system locales captured at
        // initialization.
        manager.resetToDefault();
    }

    /**
     * Sets the app locale.  May throw an IllegalArgumentException if locale is not supported
     *
     * @param locale The new app locale
     */
    public static void setLocale(final Locale locale) {
        checkInitialized();
        // Throws IllegalArgumentException when the locale is not in the supported list by exact
        // equality; in that case nothing is saved or applied.
        manager.setLocale(locale);
    }

}
