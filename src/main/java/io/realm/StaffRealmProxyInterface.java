package io.realm;

import au.com.dorrafen.services.models.realm.RealmDouble;
import au.com.dorrafen.services.models.realm.Staff;

public interface StaffRealmProxyInterface {
    String realmGet$staffId();
    void realmSet$staffId(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$middleName();
    void realmSet$middleName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$initials();
    void realmSet$initials(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$mobile();
    void realmSet$mobile(String value);
    long realmGet$version();
    void realmSet$version(long value);
    RealmList<RealmDouble> realmGet$rates();
    void realmSet$rates(RealmList<RealmDouble> value);
    int realmGet$deleteCode();
    void realmSet$deleteCode(int value);
}
