package io.realm;

import au.com.dorrafen.docservices.models.realm.StaffListEntryRm;

public interface w4_2 {
    String realmGet$staffId();
    void realmSet$staffId(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$middleName();
    void realmSet$middleName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$initials();
    void realmSet$initials(String value);
    String realmGet$mobile();
    void realmSet$mobile(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
}
