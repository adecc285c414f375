/*
 * Realm model holding one preference, a list of favourite matter types as RealmString objects from
 * another package, with getter and setter forwarding to the realmGet$/realmSet$ pair a managed
 * proxy overrides.
 */
package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PrefsRmRealmProxyInterface;

public class PrefsRm extends RealmObject implements PrefsRmRealmProxyInterface {
    public PrefsRm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<RealmString> realmGet$favouriteMatterTypes() {
        return favouriteMatterTypes;
    }

    public void realmSet$favouriteMatterTypes(RealmList<RealmString> value) {
        favouriteMatterTypes = value;
    }

    /**
     * Null on an unmanaged instance until set; the setter stores the caller's list by reference,
     * replacing any earlier one.
     */
    RealmList<RealmString> favouriteMatterTypes;

    public RealmList<RealmString> getFavouriteMatterTypes() {
        return realmGet$favouriteMatterTypes();
    }

    public void setFavouriteMatterTypes(RealmList<RealmString> favouriteMatterTypes) {
        realmSet$favouriteMatterTypes(favouriteMatterTypes);
    }
}
