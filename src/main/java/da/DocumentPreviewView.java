package da;

import scanview.ScanDocumentView;

/**
 * The scanner's preview screen; the presenter's save result reaches it as onSaveComplete.
 */
public interface DocumentPreviewView extends ScanDocumentView {
    void onSaveComplete(boolean success);

    @Override
    default void setSaveResult(boolean success) {
        onSaveComplete(success);
    }
}
