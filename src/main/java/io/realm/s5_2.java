package io.realm;

import au.com.dorrafen.services.models.realm.MatterCriticalDate;

public interface s5_2 {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$value();
    void realmSet$value(String value);
    String realmGet$confirmed();
    void realmSet$confirmed(String value);
    String realmGet$confirmed_FieldId();
    void realmSet$confirmed_FieldId(String value);
    String realmGet$attendee();
    void realmSet$attendee(String value);
}
