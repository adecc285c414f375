package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterCardRm;

public interface MatterCardRmRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$inherited();
    void realmSet$inherited(String value);
    String realmGet$tableId();
    void realmSet$tableId(String value);
    long realmGet$displayOrder();
    void realmSet$displayOrder(long value);
}
