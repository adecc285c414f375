/*
 * Second stage of loading a document by id, run when the document fetch finishes. On success it
 * hides the progress bar and stores the document in the activity. A deleted document then finishes
 * the activity with result code 4 and an "error" extra. A comment document opens the comment
 * composer and finishes, and any other document gets a viewer fragment. On failure it finishes
 * with result code 4 and the exception message.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.network.ServiceCallback;
import app.navigation.IntentNavigator;

/**
 * Second stage of loading by id: receives the document after EvsaFenCallback has validated the
 * matter. It reports through that callback's activity and result intent.
 */
class DocumentLoadCallback implements ServiceCallback<MatterDocument> {
    /**
     * Holds the activity, whose matter entry the first stage has already set, and the intent
     * returned as the activity result.
     */
    final EvsaFenCallback listCallback;

    DocumentLoadCallback(EvsaFenCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onSuccess(MatterDocument data) {
        DocumentViewerActivity.getProgressBar(listCallback.activity).setVisibility(View.GONE);
        // The document is stored before branching, so the comment check and showFragmentFor below
        // read it back through getDocument rather than from data.
        DocumentViewerActivity.setDocument(listCallback.activity, data);
        if (data.isDeleted()) {
            Toast.makeText(listCallback.activity.getApplicationContext(), R.string.document_not_found, Toast.LENGTH_SHORT).show();
            listCallback.intent.putExtra("error", "document_deleted");
            listCallback.activity.setResult(4, listCallback.intent);
            listCallback.activity.finish();
        } else {
            // RESULT_OK is set before either branch, so the composer path, which finishes at once,
            // also returns success.
            listCallback.activity.setResult(Activity.RESULT_OK, listCallback.intent);
            if (DocumentViewerActivity.getDocument(listCallback.activity).getDocumentType() == Document.Type.Comment) {
                IntentNavigator.openCommentCompose(listCallback.activity, DocumentViewerActivity.getMatterEntry(listCallback.activity), data, null, false);
                listCallback.activity.finish();
            } else {
                DocumentViewerActivity.showFragmentFor(listCallback.activity, DocumentViewerActivity.getDocument(listCallback.activity), DocumentViewerActivity.getMatterEntry(listCallback.activity));
            }
        }
    }

    @Override
    public void onException(Exception e) {
        // The progress bar is hidden on failure as on success, before the toast and finish.
        DocumentViewerActivity.getProgressBar(listCallback.activity).setVisibility(View.GONE);
        Toast.makeText(listCallback.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        listCallback.intent.putExtra("error", e.getMessage());
        listCallback.activity.setResult(4, listCallback.intent);
        listCallback.activity.finish();
    }
}
