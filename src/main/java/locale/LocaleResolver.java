/*
 * Decides which locale to apply, either for a requested locale or at first start, using the
 * supported list, the system locales, a negotiator and the strategy.
 */
package locale;

import java.util.List;
import java.util.Locale;

import locale2.LocaleMatch;
import locale2.LocaleNegotiator;

class LocaleResolver {

    private List<Locale> supportedLocales;
    private List<Locale> systemLocales;
    private LocaleNegotiator matchCallback;
    private LocaleStrategy strategy;

    LocaleResolver(List<Locale> supportedLocales,
            List<Locale> systemLocales,
            LocaleNegotiator matchCallback,
            LocaleStrategy strategy) {
        this.supportedLocales = supportedLocales;
        this.systemLocales = systemLocales;
        this.matchCallback = matchCallback;
        this.strategy = strategy;
    }

    Locale resolve(Locale newLocale) throws UnsupportedLocaleException {
        // contains uses Locale.equals, so country and variant must match too; e.g. a supported
        // list of [en_US] rejects plain en.
        if (!supportedLocales.contains(newLocale)) {
            throw new UnsupportedLocaleException(
                    "The Locale you are trying to load is not in the supported "
                            + "list provided on library initialization");
        }
        LocaleMatch match = null;
        // Only the PreferSystemLocale strategy consults the system locales. Otherwise, or when no
        // match is found, the requested locale is returned as is.
        if (strategy.equals(LocaleStrategy.PreferSystemLocale)) {
            match = matchCallback.match(newLocale, systemLocales);
        }
        newLocale = match != null ? match.getPreferredLocale(strategy) : newLocale;
        return newLocale;
    }

    LocalePair resolveInitial() {
        LocaleMatch match = matchCallback.negotiate(supportedLocales, systemLocales);
        LocalePair localePair;
        if (match != null) {
            localePair = new LocalePair(match.getSupportedLocale(), match.getPreferredLocale(strategy));
        }
        else {
            // When no match is negotiated, the first supported locale serves as both values; an
            // empty list throws IndexOutOfBoundsException here.
            localePair = new LocalePair(supportedLocales.get(0), supportedLocales.get(0));
        }
        return localePair;
    }

}
