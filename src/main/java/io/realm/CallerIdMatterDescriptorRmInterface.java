package io.realm;

import au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm;

public interface CallerIdMatterDescriptorRmInterface {
    String realmGet$matterType();
    void realmSet$matterType(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$matterId();
    void realmSet$matterId(String value);
    String realmGet$fileNumber();
    void realmSet$fileNumber(String value);
}
