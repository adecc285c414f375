package io.realm;

import au.com.dorrafen.services.models.realm.RealmString;

public interface s4_2 {
    RealmList<RealmString> realmGet$favouriteMatterTypes();
}
