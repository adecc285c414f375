/*
 * Declares four String getters and no setters, so code holding only this type can read these
 * fields but not change them.
 */
package io.realm;

public interface CalendarDocumentRmRealmProxyInterface {
    String realmGet$ext();
    String realmGet$id();
    String realmGet$name();
    String realmGet$precedentId();
}
