/*
 * Models a folder of document id strings that can contain further folders, with helpers for
 * collaborative sharing and for turning the tree into a flat list. The tree lives in folders.
 * parentId is filled in from the tree by toFlatList, and the root collaborative id is pushed down
 * to descendants by setRootCollaborationFolderIdRecursively. The fields are package-visible, and
 * the Parcelable wrapper in the same package reads and writes them directly.
 */
package au.com.dorrafen.docservices.models.correspondence;

import au.com.dorrafen.services.models.DefaultSearchable;
import au.com.dorrafen.services.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DocumentFolder extends DefaultSearchable {

    String folderId;
    String folderName;
    List<String> documents;
    String matterId;
    String parentId;
    boolean activeShared;
    String rootCollaborativeFolderId;
    List<DocumentFolder> folders;

    public java.util.List<String>
    getDocuments() {
        return documents;
    }

    public String
    getFolderId() {
        return folderId;
    }

    public String
    getFolderName() {
        return folderName;
    }

    public List<DocumentFolder>
    getFolders() {
        return folders;
    }

    public String
    getMatterId() {
        return matterId;
    }

    public String
    getParentId() {
        return parentId;
    }

    public String
    getRootCollaborativeFolderId() {
        return this.rootCollaborativeFolderId;
    }

    public boolean
    isActiveShared() {
        return activeShared;
    }

    /**
     * True for a folder that is shared itself, or for one that records a root collaborative folder
     * above it.
     */
    public boolean
    isCollaborativeFolder() {
        return (activeShared || rootCollaborativeFolderId != null);
    }

    /**
     * A root is shared and has no parent. Once toFlatList sets a subfolder's parentId, that
     * subfolder fails this test.
     */
    public boolean
    isRootCollaboartiveFolder() {
        return (activeShared && parentId == null);
    }

    /**
     * Returns false when the argument or its root id is null. If only this folder's root id is
     * null, equals also yields false, so two folders without root ids never match.
     */
    public boolean
    isUnderSameRootCollabarativeFolder(DocumentFolder documentFolder) {
        String documentRootCollaborativeFolderId = documentFolder != null ? documentFolder.rootCollaborativeFolderId : null;
        String thisRootCollaborativeFolderId = this.rootCollaborativeFolderId;
        if (documentFolder == null || documentRootCollaborativeFolderId == null) {
            return false;
        }
        return documentRootCollaborativeFolderId.equals(thisRootCollaborativeFolderId);
    }

    public void
    setActiveShared(boolean shared) {
        this.activeShared = shared;
    }

    public void
    setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void
    setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void
    setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void
    setRootCollaborativeFolderId(String rootCollabFolderId) {
        this.rootCollaborativeFolderId = rootCollabFolderId;
    }

    /**
     * Sets the id on every descendant at any depth, but not on this folder itself. A null or empty
     * folders list ends the recursion.
     */
    public void
    setRootCollaborationFolderIdRecursively(String rootCollabFolderId) {
        if (this.folders == null || this.folders.isEmpty()) {
            return;
        }
        for (DocumentFolder folder : this.folders) {
            folder.setRootCollaborativeFolderId(rootCollabFolderId);
            folder.setRootCollaborationFolderIdRecursively(rootCollabFolderId);
        }
    }

    /**
     * Drops the child and document lists, and the Parcelable write then encodes both as -1.
     */
    public void
    flatten() {
        folders = null;
        documents = null;
    }

    /**
     * Walks the tree in pre-order: this folder first, then each subfolder followed by its own
     * descendants. It also overwrites each child's parentId with this folder's id. Example: root R
     * with children A (which holds C) and B gives [R, A, C, B]. A and B get R's id as parentId,
     * and C gets A's id.
     */
    public List<DocumentFolder>
    toFlatList() {
        List<DocumentFolder> flattenList = new ArrayList<>();
        flattenList.add(this);
        if (folders != null && folders.size() != 0) {
            for (DocumentFolder folder : folders) {
                folder.parentId = folderId;
                List<DocumentFolder> subfolders = folder.toFlatList();
                flattenList.addAll(subfolders);
            }
        }
        return flattenList;
    }

    @Override
    public boolean
    contains(String query) {
        // A folder with a null or empty name never matches a query.
        if (folderName == null || folderName.length() == 0) {
            return false;
        }
        return StringUtil.containsQueryText(new String[] { folderName }, query);
    }
}
