package io.realm;

import au.com.dorrafen.services.models.realm.PhoneNumber;

public interface o6_2 {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$value();
    void realmSet$value(String value);
}
