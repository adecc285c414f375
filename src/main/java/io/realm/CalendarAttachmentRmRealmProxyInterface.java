package io.realm;

import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;

public interface CalendarAttachmentRmRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$type();
    void realmSet$type(int value);
    int realmGet$format();
    void realmSet$format(int value);
    String realmGet$fileUrl();
    void realmSet$fileUrl(String value);
    String realmGet$token();
    void realmSet$token(String value);
}
