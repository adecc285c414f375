/*
 * Declares the three getters AttachmentDocumentRmRealmProxy implements: two strings and an int.
 */
package io.realm;

public interface AttachmentDocumentRmRealmProxyInterface {
    String realmGet$name();
    String realmGet$attachmentId();
    int realmGet$deleteCode();
}
