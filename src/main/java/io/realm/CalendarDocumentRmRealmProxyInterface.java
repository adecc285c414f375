package io.realm;

public interface CalendarDocumentRmRealmProxyInterface {
    String realmGet$ext();
    String realmGet$id();
    String realmGet$name();
    String realmGet$precedentId();
    void realmSet$ext(String ext);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$precedentId(String precedentId);
}
