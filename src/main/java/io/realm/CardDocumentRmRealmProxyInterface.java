package io.realm;

import au.com.dorrafen.docservices.models.realm.CardDocumentRm;

public interface CardDocumentRmRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$deleteCode();
    void realmSet$deleteCode(int value);
    String realmGet$created();
    void realmSet$created(String value);
    String realmGet$added();
    void realmSet$added(String value);
    String realmGet$staffInitials();
    void realmSet$staffInitials(String value);
}
