package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;

public interface g6_2 {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$value();
    void realmSet$value(String value);
}
