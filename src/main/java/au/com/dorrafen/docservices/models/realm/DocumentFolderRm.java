/*
 * Stores one matter document folder as a Realm object with six fields, each reached only through
 * its realmGet$/realmSet$ pair, which returns or assigns the value with no checks. The id fields
 * matterId, parentId, rootCollaborativeFolderId and folderId are plain strings, and nothing here
 * checks that they name existing records.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * A matter's document folder, stored under folderId.
 */
public class DocumentFolderRm extends RealmObject implements io.realm.DocumentFolderRmRealmProxyInterface {
    String matterId;
    String parentId;
    String rootCollaborativeFolderId;
    /**
     * Starts false on a new object until realmSet$activeShared is called.
     */
    boolean activeShared;
    String folderName;
    /**
     * Carries no key annotation, so this class does not itself keep folderId unique.
     */
    String folderId;

    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$parentId() {
        return parentId;
    }

    public void realmSet$parentId(String value) {
        this.parentId = value;
    }

    public String realmGet$rootCollaborativeFolderId() {
        return rootCollaborativeFolderId;
    }

    public void realmSet$rootCollaborativeFolderId(String value) {
        this.rootCollaborativeFolderId = value;
    }

    public boolean realmGet$activeShared() {
        return activeShared;
    }

    public void realmSet$activeShared(boolean value) {
        this.activeShared = value;
    }

    public String realmGet$folderName() {
        return folderName;
    }

    public void realmSet$folderName(String value) {
        this.folderName = value;
    }

    public String realmGet$folderId() {
        return folderId;
    }

    public void realmSet$folderId(String value) {
        this.folderId = value;
    }
}
