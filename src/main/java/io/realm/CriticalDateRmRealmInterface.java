package io.realm;

import au.com.dorrafen.docservices.models.realm.CriticalDateRm;

public interface CriticalDateRmRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$date();
    void realmSet$date(String value);
    boolean realmGet$confirmed();
    void realmSet$confirmed(boolean value);
    String realmGet$confirmStatus();
    void realmSet$confirmStatus(String value);
    int realmGet$order();
    void realmSet$order(int value);
    String realmGet$status();
    void realmSet$status(String value);
    boolean realmGet$isConfirmable();
    void realmSet$isConfirmable(boolean value);
    String realmGet$displayName();
    void realmSet$displayName(String value);
    String realmGet$matterId();
    void realmSet$matterId(String value);
    String realmGet$primaryKeyId();
    void realmSet$primaryKeyId(String value);
    int realmGet$offset();
    void realmSet$offset(int value);
    int realmGet$offsetUnit();
    void realmSet$offsetUnit(int value);
}
