/*
 * Declares one accessor, realmGet$favouriteMatterTypes, which returns a RealmList of RealmString
 * elements.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.RealmString;

public interface PrefsRmRealmProxyInterface {
    RealmList<RealmString> realmGet$favouriteMatterTypes();
}
