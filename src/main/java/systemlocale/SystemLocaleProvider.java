/*
 * Copies the LocaleList from the system-wide configuration, not the app's own resources, into a
 * plain list in the same order. Index 0 is the most preferred locale.
 */
package systemlocale;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device's locales, in the user's order of preference.
 */
public final class SystemLocaleProvider {

    private SystemLocaleProvider() {
    }

    public static List<Locale> getSystemLocales() {
        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
        List<Locale> locales = new ArrayList<>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            locales.add(localeList.get(i));
        }
        return locales;
    }
}
