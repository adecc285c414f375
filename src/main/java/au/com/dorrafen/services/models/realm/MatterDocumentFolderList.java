/*
 * Groups the top-level MatterDocumentFolder entries under one matter id string for storage in
 * Realm; nested folders are reached through each folder's own subFolders list.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterDocumentFolderListRealmProxyInterface;

public class MatterDocumentFolderList extends RealmObject implements MatterDocumentFolderListRealmProxyInterface {

    /**
     * A plain string with no uniqueness check, so more than one list may carry the same matter id.
     */
    private String matterId;
    private RealmList<MatterDocumentFolder> folderList;


    public String realmGet$matterId() {
        return matterId;
    }

    public RealmList<MatterDocumentFolder> realmGet$folderList() {
        return folderList;
    }

    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    public void realmSet$folderList(RealmList<MatterDocumentFolder> folderList) {
        this.folderList = folderList;
    }

    /**
     * Only a proxy instance gets its object context injected.
     */
    public MatterDocumentFolderList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    /**
     * Returns null on an unmanaged instance until setFolderList has been called.
     */
    public RealmList<MatterDocumentFolder> getFolderList() {
        return realmGet$folderList();
    }

    public void setFolderList(RealmList<MatterDocumentFolder> folderList) {
        realmSet$folderList(folderList);
    }
}
