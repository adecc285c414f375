/*
 * First stage of loading a document by id: receives the matter list that
 * DocumentViewerActivity.fetchMatter requested and checks the wanted matter. A missing,
 * inaccessible or deleted matter finishes the activity with result code 4 and an "error" extra
 * naming the case. For a usable matter it either shows an attachment document built from the ids
 * and the "docName" extra, or fetches the document. In the second case it hands itself to
 * DocumentLoadCallback, which reads this object's activity and intent.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument;
import au.com.dorrafen.docservices.models.matter.EvsaFen;
import au.com.dorrafen.services.network.ServiceCallback;

class EvsaFenCallback implements ServiceCallback<EvsaFen> {
    final DocumentViewerActivity activity;
    final String matterId;
    /**
     * The result intent built in fetchMatter, shared with DocumentLoadCallback; each outcome adds
     * to it and sets it as the activity result.
     */
    final Intent intent;
    final boolean isAttachment;
    final String documentId;

    EvsaFenCallback(DocumentViewerActivity activity, String matterId, Intent intent, boolean isAttachment, String documentId) {
        this.activity = activity;
        this.matterId = matterId;
        this.intent = intent;
        this.isAttachment = isAttachment;
        this.documentId = documentId;
    }

    @Override
    public void onSuccess(EvsaFen data) {
        // The entry is stored in the activity first, so each check below and DocumentLoadCallback
        // read it back from there.
        DocumentViewerActivity.setMatterEntry(activity, data.getMatterEntry(matterId));
        if (DocumentViewerActivity.getMatterEntry(activity) == null) {
            Toast.makeText(activity.getApplicationContext(), R.string.document_not_found, Toast.LENGTH_SHORT).show();
            intent.putExtra("error", "document_not_found");
            activity.setResult(4, intent);
            activity.finish();
        } else if (!DocumentViewerActivity.getMatterEntry(activity).isAccessible()) {
            Toast.makeText(activity.getApplicationContext(), R.string.matter_access_denied, Toast.LENGTH_SHORT).show();
            intent.putExtra("error", "matter_restricted");
            activity.setResult(4, intent);
            activity.finish();
        } else if (DocumentViewerActivity.getMatterEntry(activity).isDeleted()) {
            Toast.makeText(activity.getApplicationContext(), R.string.matter_not_found, Toast.LENGTH_SHORT).show();
            intent.putExtra("error", "matter_deleted");
            activity.setResult(4, intent);
            activity.finish();
        } else {
            if (isAttachment) {
                String attachName = activity.getIntent().getExtras().getString("docName");
                // The attachment is built locally without a fetch, from documentId and the name
                // only, with delete code zero.
                AttachmentDocument mAttachmentDoc = new AttachmentDocument();
                mAttachmentDoc.setAttachmentId(documentId);
                mAttachmentDoc.setDeleteCode(0);
                mAttachmentDoc.setName(attachName);
                activity.setResult(Activity.RESULT_OK, intent);
                DocumentViewerActivity.showFragmentFor(activity, mAttachmentDoc, DocumentViewerActivity.getMatterEntry(activity));
            }else {
                activity.documentService.getMatterDocument(documentId, new DocumentLoadCallback(EvsaFenCallback.this));
            }

        }
    }

    @Override
    public void onException(Exception e) {
        DocumentViewerActivity.getProgressBar(activity).setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        // The exception message serves as both the toast text and the "error" extra.
        intent.putExtra("error", e.getMessage());
        activity.setResult(4, intent);
        activity.finish();
    }
}
