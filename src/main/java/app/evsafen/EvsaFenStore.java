/*
 * Persists a user's matter-list filter tag, sort field and highest row version in
 * SharedPreferences and rebuilds them into an EvsaFenState. load fills in defaults for keys that
 * were never written. save writes the three values back under the same keys, so a saved state
 * reloads with the same settings.
 */
package app.evsafen;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.models.Matter;

import app.sort.MatterEntryComparator;
import app.sort.SortProvider;

public class EvsaFenStore {

    private final Context context;
    private SharedPreferences preferences;
    private final String prefsName;
    private final SessionData sessionData;

    public EvsaFenStore(Context context, SessionData sessionData) {
        this.context = context;
        this.sessionData = sessionData;
        // Each user id gets its own preference file, e.g. user 42 reads and writes matter_list_42.
        this.prefsName = "matter_list_" + sessionData.getUserId();
        this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public EvsaFenState load() {

        EvsaFenState result = new EvsaFenState();

        int intTag = preferences.getInt("pref_key_tag", Matter.Tag.Current.getValue());
        result.filter = new MatterFilter(context, Matter.Tag.newTag(intTag));

        String sortField = preferences.getString("pref_key_sort",
            MatterEntryComparator.SortField.MatterNumber.toString());
        // valueOf throws IllegalArgumentException if the stored text names no SortField constant.
        result.sort = new SortProvider(context, MatterEntryComparator.SortField.valueOf(sortField));

        // Stays 0 until a state has been saved.
        result.maxRowVersion = preferences.getLong("pref_key_max_row_version", 0);

        return result;
    }

    public void save(EvsaFenState state) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("pref_key_tag", state.filter.getTag().getValue());
        editor.putString("pref_key_sort", state.sort.getSortField().toString());
        editor.putLong("pref_key_max_row_version", state.maxRowVersion);
        // apply writes to disk in the background and reports no failure to the caller.
        editor.apply();
    }
}
