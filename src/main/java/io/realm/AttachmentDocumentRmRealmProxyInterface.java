package io.realm;

import au.com.dorrafen.docservices.models.realm.AttachmentDocumentRm;

public interface AttachmentDocumentRmRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$attachmentId();
    void realmSet$attachmentId(String value);
    int realmGet$deleteCode();
    void realmSet$deleteCode(int value);
}
