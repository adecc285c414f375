/*
 * Gives CommentFragment a comment and its matter, either straight from the intent or by fetching
 * them. When the matter is missing, loadComment fetches it first and then, if a document id was
 * given, fetches the document, so the two requests run one after the other. showComment then
 * builds the fragment, and fail shows the error and closes the screen. Both repositories must be
 * set before loadComment runs.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.os.Bundle;
import android.widget.Toast;

import org.parceler.Parcels;

import javax.inject.Inject;

import app.repository.DocumentRepository;
import app.repository.MatterRepository;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragment;
import au.com.dorrafen.services.network.ServiceCallback;

/**
 * Hosts CommentFragment for one comment of a matter. The intent carries the comment ("document")
 * and its matter ("matterEntry"), or only their ids ("document_id", "matterId"), in which case
 * both are loaded first. "document_folder_id" and "has_notification" are handed on to the fragment.
 */
public class CommentActivity extends CommentActivityBase {

    @Inject
    DocumentRepository documentService;
    @Inject
    MatterRepository matterService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("Comment");
        // After recreation the restored fragment stays and nothing is fetched again.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        MatterDocument document = Parcels.unwrap(extras.getParcelable("document"));
        MatterEntry matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
        // The matter decides the path: with it, the document, which may be null, is shown at once;
        // without it, both are fetched by id even if "document" was present.
        if (matterEntry != null) {
            showComment(document, matterEntry);
        } else {
            loadComment(extras.getString("document_id"), extras.getString("matterId"));
        }
    }

    private void loadComment(String documentId, String matterId) {
        matterService.fetchMatterEntry(matterId, new ServiceCallback<MatterEntry>() {
            @Override
            public void onSuccess(MatterEntry matterEntry) {
                // With no document id, the fragment opens with a null document for the fetched
                // matter.
                if (documentId == null) {
                    showComment(null, matterEntry);
                    return;
                }
                documentService.getMatterDocument(documentId, new ServiceCallback<MatterDocument>() {
                    @Override
                    public void onSuccess(MatterDocument document) {
                        showComment(document, matterEntry);
                    }

                    @Override
                    public void onException(Exception exception) {
                        fail(exception);
                    }
                });
            }

            @Override
            public void onException(Exception exception) {
                fail(exception);
            }
        });
    }

    private void showComment(MatterDocument document, MatterEntry matterEntry) {
        // A callback can arrive after the user has left, and a finishing activity gets no
        // fragment.
        if (isFinishing()) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        CommentFragment fragment = CommentFragment.newInstance(document, matterEntry,
                extras.getString("document_folder_id"), extras.getBoolean("has_notification", false));
        // commitAllowingStateLoss is used because this can run from a network callback after state
        // was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    private void fail(Exception exception) {
        // A failure in either request shows a short toast and ends the screen without setting a
        // result.
        Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }
}
