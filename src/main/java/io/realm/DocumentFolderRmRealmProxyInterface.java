/*
 * Declares six getters for a folder entry, five returning String and one boolean, and no setters.
 */
package io.realm;

public interface DocumentFolderRmRealmProxyInterface {
    String realmGet$matterId();
    String realmGet$parentId();
    String realmGet$rootCollaborativeFolderId();
    boolean realmGet$activeShared();
    String realmGet$folderName();
    String realmGet$folderId();
}
