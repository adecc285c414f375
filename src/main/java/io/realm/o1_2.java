package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;

public interface o1_2 {
    String realmGet$addressType();
    void realmSet$addressType(String value);
    String realmGet$propertyBuildingName();
    void realmSet$propertyBuildingName(String value);
    String realmGet$levelUnitShop();
    void realmSet$levelUnitShop(String value);
    String realmGet$number();
    void realmSet$number(String value);
    String realmGet$stationInfo();
    void realmSet$stationInfo(String value);
    String realmGet$street();
    void realmSet$street(String value);
    String realmGet$streetDirection();
    void realmSet$streetDirection(String value);
    String realmGet$suburb();
    void realmSet$suburb(String value);
    String realmGet$state();
    void realmSet$state(String value);
    String realmGet$municipality();
    void realmSet$municipality(String value);
    String realmGet$county();
    void realmSet$county(String value);
    String realmGet$postcode();
    void realmSet$postcode(String value);
    String realmGet$country();
    void realmSet$country(String value);
    String realmGet$specialInstructions();
    void realmSet$specialInstructions(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$dateFrom();
    void realmSet$dateFrom(String value);
    String realmGet$dateTo();
    void realmSet$dateTo(String value);
}
