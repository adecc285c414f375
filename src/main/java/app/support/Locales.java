/*
 * Public static Locale fields for English in the US, UK, Australia, Ireland, Canada and New
 * Zealand, three of them built from language and country codes.
 */
package app.support;

import java.util.Locale;

public class Locales {
    public static Locale localeUs = Locale.US;
    public static Locale localeUk = Locale.UK;
    public static Locale localeAu = new Locale("en", "AU");
    public static Locale localeIe = new Locale("en", "IE");
    public static Locale localeCanada = Locale.CANADA;
    public static Locale localeNz = new Locale("en", "NZ");
}
