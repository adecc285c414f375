/*
 * Groups the result of listing a matter's documents: the files, the folder being shown, its
 * subfolders and an error flag, all tied to a fixed matterId.
 */
package au.com.dorrafen.docservices.models.correspondence;

import java.util.List;

public class DocumentListData {

    public boolean hasError = false;
    public final String matterId;
    public List<MatterDocument> documentList;
    public DocumentFolder currentFolder;
    public List<DocumentFolder> subfolderList;

    public DocumentListData(String matterId) {
        this.matterId = matterId;
    }
}
