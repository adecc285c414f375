package io.realm;

import au.com.dorrafen.services.models.realm.MatterCardSummary;

public interface q5_2 {
    String realmGet$cardId();
    void realmSet$cardId(String value);
    long realmGet$tableId();
    void realmSet$tableId(long value);
    long realmGet$order();
    void realmSet$order(long value);
    int realmGet$tag();
    void realmSet$tag(int value);
    String realmGet$roleName();
    void realmSet$roleName(String value);
    String realmGet$roleDesc();
    void realmSet$roleDesc(String value);
}
