package io.realm;

public interface y2_2 {
    String realmGet$matterId();
    String realmGet$parentId();
    String realmGet$rootCollaborativeFolderId();
    boolean realmGet$activeShared();
    String realmGet$folderName();
    String realmGet$folderId();
}
