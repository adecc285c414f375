package io.realm;

import au.com.dorrafen.services.models.realm.RealmString;

public interface s6_2 {
    String realmGet$value();
    void realmSet$value(String value);
}
