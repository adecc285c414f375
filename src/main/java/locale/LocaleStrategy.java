package locale;

/**
 * Contains all possible strategies to choose best locale
 */
public enum LocaleStrategy {
    /**
     * Prefers the locale from the supported list.
     */
    PreferSupportedLocale,
    /**
     * Prefers the locale matched against the system locales.
     */
    PreferSystemLocale
}
