/*
 * Holds the app's current locale and keeps it in step with the saved preferences and the Android
 * resources. Startup and reset load the saved choice and apply it. If that choice is missing or no
 * longer supported, they negotiate an initial locale and save it before applying it. setLocale
 * validates a locale through the resolver before saving or applying anything.
 */
package locale;

import android.content.Context;

import java.util.Locale;

class LocaleManager {

    private LocalePersistence persistence;
    private LocaleResolver resolver;
    private LocaleUpdater updater;

    /**
     * Stays null until initializeLocale runs, so calling wrapContext before that passes a null
     * locale to the updater.
     */
    private Locale currentLocale;

    LocaleManager(LocalePersistence persistence,
                  LocaleResolver resolver, LocaleUpdater updater) {
        this.persistence = persistence;
        this.resolver = resolver;
        this.updater = updater;
    }

    Context wrapContext(Context context) {
        return updater.wrapContext(context, currentLocale);
    }

    void initializeLocale() {
        Locale savedLocale = persistence.loadLocale();
        if (savedLocale != null) {
            // Found a previously saved locale
            try {
                currentLocale = resolver.resolve(savedLocale);
            }
            catch (UnsupportedLocaleException ex) {
                // Clearing the saved locale sends an unsupported one into the initial-resolution
                // branch below.
                savedLocale = null;
            }
        }
        if (savedLocale == null) {
            // No saved locale (or not supported anymore), resolving it now
            LocalePair initialLocale = resolver.resolveInitial();
            currentLocale = initialLocale.getSecond();
            // Persist the initially chosen supported locale
            persistence.saveLocale(initialLocale.getFirst());
        }
        updater.setLocale(currentLocale);
    }

    void applyCurrentLocale() {
        updater.setLocale(currentLocale);
    }

    void resetToDefault() {
        persistence.clear();
        initializeLocale();
    }

    void setLocale(Locale newLocale) {
        try {
            currentLocale = resolver.resolve(newLocale);
            // The requested locale is saved, not the resolved one, so the next start resolves it
            // again.
            persistence.saveLocale(newLocale);
            updater.setLocale(currentLocale);
        }
        catch (UnsupportedLocaleException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
