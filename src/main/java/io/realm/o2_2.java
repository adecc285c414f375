package io.realm;

import au.com.dorrafen.docservices.models.realm.CriticalDateRefRm;

public interface o2_2 {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$offset();
    void realmSet$offset(int value);
    int realmGet$offsetUnit();
    void realmSet$offsetUnit(int value);
}
