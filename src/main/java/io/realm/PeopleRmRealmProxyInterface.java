package io.realm;

import au.com.dorrafen.docservices.models.realm.PeopleRm;

public interface PeopleRmRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$staffId();
    void realmSet$staffId(String value);
    String realmGet$address();
    void realmSet$address(String value);
}
