package io.realm;

import au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm;

public interface q1_2 {
    String realmGet$startDate();
    void realmSet$startDate(String value);
    String realmGet$endDate();
    void realmSet$endDate(String value);
}
