package io.realm;

import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;

public interface q4_2 {
    String realmGet$numberType();
    void realmSet$numberType(String value);
    String realmGet$number();
    void realmSet$number(String value);
    String realmGet$areaCode();
    void realmSet$areaCode(String value);
}
