package locale2;

import java.util.Locale;

import locale.LocaleStrategy;

/**
 * A supported {@link Locale} paired with the requested (system) {@link Locale} it matched.
 */
public final class LocaleMatch {
    private final Locale supportedLocale;
    private final Locale requestedLocale;

    public LocaleMatch(Locale supportedLocale, Locale requestedLocale) {
        this.supportedLocale = supportedLocale;
        this.requestedLocale = requestedLocale;
    }

    public Locale getSupportedLocale() {
        return supportedLocale;
    }

    /**
     * The requested locale under PreferSystemLocale, else the supported one.
     */
    public Locale getPreferredLocale(LocaleStrategy strategy) {
        return strategy == LocaleStrategy.PreferSystemLocale ? requestedLocale : supportedLocale;
    }
}
