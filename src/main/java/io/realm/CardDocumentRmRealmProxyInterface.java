/*
 * Declares getters, with no setters, for seven fields; deleteCode is the only int, the rest are
 * strings.
 */
package io.realm;

public interface CardDocumentRmRealmProxyInterface {
    String realmGet$id();
    String realmGet$type();
    String realmGet$name();
    int realmGet$deleteCode();
    String realmGet$created();
    String realmGet$added();
    String realmGet$staffInitials();
}
