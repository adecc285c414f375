package io.realm;

import au.com.dorrafen.docservices.models.realm.DocumentFolderRm;

public interface y2_2 {
    String realmGet$matterId();
    void realmSet$matterId(String value);
    String realmGet$parentId();
    void realmSet$parentId(String value);
    String realmGet$rootCollaborativeFolderId();
    void realmSet$rootCollaborativeFolderId(String value);
    boolean realmGet$activeShared();
    void realmSet$activeShared(boolean value);
    String realmGet$folderName();
    void realmSet$folderName(String value);
    String realmGet$folderId();
    void realmSet$folderId(String value);
}
