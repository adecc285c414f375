/*
 * Declares read access to the six fields that CalendarAttachmentRmRealmProxy keeps in its row.
 */
package io.realm;

public interface CalendarAttachmentRmRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    int realmGet$type();
    int realmGet$format();
    String realmGet$fileUrl();
    String realmGet$token();
}
