/*
 * Loads and caches a matter's correspondence folder listings by plugging a DocumentDataSource and
 * a DocumentStore into CachingDataSource. It also lets callers check whether the store holds a
 * document at a given path.
 */
package app.repository;

import accounting.DocumentDataSource;
import app.data.matter.DocumentStore;
import app.matter.DocumentItem;
import app.support.CollectionUtil;

import au.com.dorrafen.docservices.models.common.CorrespondenceParams;
import au.com.dorrafen.docservices.models.correspondence.DocumentListData;

public class CorrespondenceLoader extends CachingDataSource<DocumentListData, DocumentItem, CorrespondenceParams> {
    public CorrespondenceLoader(DocumentDataSource remote, DocumentStore versions) {
        super(remote, versions);
    }

    @Override
    protected boolean isEmptyItem(DocumentItem item) {
        // Single document items are never reported empty.
        return false;
    }

    @Override
    protected boolean isEmptyList(DocumentListData response) {
        // Empty means a null response, a response with no matterId, or one whose subfolder and
        // document lists are both empty. A response with subfolders but no documents is not empty.
        return response == null
                || response.matterId == null
                || (CollectionUtil.isEmpty(response.subfolderList) && CollectionUtil.isEmpty(response.documentList));
    }

    /**
     * The check goes only to the local DocumentStore, with no network call.
     */
    public boolean hasDocument(String matterId, String documentPath) {
        return ((DocumentStore)versions).hasDocument(matterId, documentPath);
    }
}
