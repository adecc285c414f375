package au.com.dorrafen.docservices.models.firm;

import java.util.ArrayList;

/**
 * The firm's preferences as sent with its details: the ids of its favourite matter types. Stored
 * as PrefsRm.
 */
public class Prefs {
    ArrayList<String> favouriteMatterTypes;

    public ArrayList<String> getFavouriteMatterTypes() {
        return favouriteMatterTypes;
    }
}
