/*
 * Models a document folder tree for Realm storage: each folder has a GUID, a name, an open flag, a
 * list of child MatterDocumentFolder objects and a list of document GUIDs wrapped as RealmString.
 * The tree is built by nesting folders in subFolders, and the public accessors delegate to
 * realmGet$/realmSet$ pairs that read or write the fields.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterDocumentFolderFields;

public class MatterDocumentFolder extends RealmObject implements MatterDocumentFolderFields {


    private String folderGuid;

    private String name;

    /**
     * Starts false on a newly constructed unmanaged folder.
     */
    private boolean open;

    /**
     * Self-referencing list that forms the tree; nothing here stops a folder from appearing under
     * two parents or under itself, and the list is null until set on an unmanaged instance.
     */
    private RealmList<MatterDocumentFolder> subFolders;

    private RealmList<RealmString> documentGuidList;


    public String realmGet$folderGuid() {
        return folderGuid;
    }

    public String realmGet$name() {
        return name;
    }

    public boolean realmGet$open() {
        return open;
    }

    public RealmList<MatterDocumentFolder> realmGet$subFolders() {
        return subFolders;
    }

    public RealmList<RealmString> realmGet$documentGuidList() {
        return documentGuidList;
    }

    public void realmSet$folderGuid(String folderGuid) {
        this.folderGuid = folderGuid;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$open(boolean open) {
        this.open = open;
    }

    public void realmSet$subFolders(RealmList<MatterDocumentFolder> subFolders) {
        this.subFolders = subFolders;
    }

    public void realmSet$documentGuidList(RealmList<RealmString> documentGuidList) {
        this.documentGuidList = documentGuidList;
    }

    /**
     * The constructor sits after the accessor methods, which has no effect on behaviour; context
     * injection still happens only for a proxy.
     */
    public MatterDocumentFolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFolderGuid() {
        return realmGet$folderGuid();
    }

    public void setFolderGuid(String folderGuid) {
        realmSet$folderGuid(folderGuid);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isOpen() {
        return realmGet$open();
    }

    public void setOpen(boolean open) {
        realmSet$open(open);
    }

    public RealmList<MatterDocumentFolder> getSubFolders() {
        return realmGet$subFolders();
    }

    public void setSubFolders(RealmList<MatterDocumentFolder> subFolders) {
        realmSet$subFolders(subFolders);
    }

    public RealmList<RealmString> getDocumentGuidList() {
        return realmGet$documentGuidList();
    }

    public void setDocumentGuidList(RealmList<RealmString> documentGuidList) {
        realmSet$documentGuidList(documentGuidList);
    }
}
