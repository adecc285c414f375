package io.realm;

import au.com.dorrafen.docservices.models.realm.CriticalDateRefRm;
import au.com.dorrafen.docservices.models.realm.PeopleRm;

public interface TodoRmRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$body();
    void realmSet$body(String value);
    String realmGet$subject();
    void realmSet$subject(String value);
    String realmGet$matterId();
    void realmSet$matterId(String value);
    String realmGet$matterNo();
    void realmSet$matterNo(String value);
    /**
     * The owner and criticalDate accessors carry linked model objects, not plain values.
     */
    PeopleRm realmGet$owner();
    void realmSet$owner(PeopleRm value);
    /**
     * Start, due and completed are held as Strings, not date types.
     */
    String realmGet$start();
    void realmSet$start(String value);
    String realmGet$due();
    void realmSet$due(String value);
    String realmGet$completed();
    void realmSet$completed(String value);
    String realmGet$timezone();
    void realmSet$timezone(String value);
    String realmGet$status();
    void realmSet$status(String value);
    /**
     * isLegacy is a primitive boolean, so unlike the other fields it cannot be null.
     */
    boolean realmGet$isLegacy();
    void realmSet$isLegacy(boolean value);
    String realmGet$primaryKeyId();
    void realmSet$primaryKeyId(String value);
    CriticalDateRefRm realmGet$criticalDate();
    void realmSet$criticalDate(CriticalDateRefRm value);
}
