/*
 * Saves and restores a single locale as language, country and variant strings in a private
 * SharedPreferences file.
 */
package locale;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

class LocalePersistence {

    /**
     * Static, so each new instance replaces the preferences that every instance reads and writes.
     */
    private static SharedPreferences preferences;

    LocalePersistence(Context context) {
        preferences = context
                .getSharedPreferences("LocaleChanger.LocalePersistence", Context.MODE_PRIVATE);
    }

    void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    Locale loadLocale() {
        String loadedLanguage = preferences.getString("language", "");
        String loadedCountry = preferences.getString("country", "");
        String loadedVariant = preferences.getString("variant", "");
        Locale restored = null;
        // Missing keys read as empty strings, and an empty language means nothing is saved, so
        // null is returned; e.g. saved en/US/'' restores en_US.
        if (!loadedLanguage.isEmpty()) {
            restored = new Locale(loadedLanguage, loadedCountry, loadedVariant);
        }
        return restored;
    }

    void saveLocale(Locale locale) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", locale.getLanguage());
        editor.putString("country", locale.getCountry());
        editor.putString("variant", locale.getVariant());
        editor.apply();
    }
    
}
