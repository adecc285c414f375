/*
 * Opens the system content picker on first start and handles the picked item in onActivityResult.
 * The request-bytes flag decides both the filter, images only or any type, and the outcome. Either
 * the Uri is returned wrapped, or the file's path is resolved and uploaded through the document
 * repository, whose callback sets the result and closes the screen. Both repository fields must be
 * assigned before anything is uploaded.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import org.parceler.Parcels;

import java.io.Serializable;
import java.util.UUID;

import app.contactaction.FileUtils;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.DocumentParams;
import au.com.dorrafen.docservices.models.common.DocumentResponse;
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo;
import au.com.dorrafen.services.network.ServiceCallback;

/**
 * Lets the user pick a photo or file. With "parameter_import_media_request_bytes" set, the picked
 * Uri goes back to the caller as "parameter_import_media_uri" (Parcels); otherwise the file is
 * uploaded to the matter ("matterId", "document_folder_id") or card ("cardId") and RESULT_OK
 * tells the caller to reload.
 */
public class ImportMediaActivity extends ImportMediaActivityBase {
    /**
     * Request code for the picker; results with any other code are ignored here.
     */
    private static final int REQUEST_PICK_MEDIA = 1;

    // Package-visible: ImportMediaMembersInjector assigns them.
    DocumentRepository documentRepository;
    StaffLoader staffRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("Import Media");
        // Only on the first start, because after recreation the picker's result still arrives here
        // and launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(returnsUri() ? "image/*" : "*/*");
            startActivityForResult(pick, REQUEST_PICK_MEDIA);
        }
    }

    private boolean returnsUri() {
        // Only a Boolean TRUE counts; a missing extra, false, or any other serializable value
        // means the file is uploaded.
        Serializable bytes = getIntent().getSerializableExtra("parameter_import_media_request_bytes");
        return Boolean.TRUE.equals(bytes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_MEDIA) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        // Backing out of the picker, or a result without a Uri, both end as RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        if (returnsUri()) {
            Intent result = new Intent();
            // The Uri is wrapped with Parcels, so the caller must unwrap it the same way.
            result.putExtra("parameter_import_media_uri", Parcels.wrap(uri));
            setResult(Activity.RESULT_OK, result);
            finish();
            return;
        }
        upload(uri);
    }

    private void upload(Uri uri) {
        // The upload needs a file path; a Uri that FileUtils resolves to null or "" is reported
        // with a toast and cancelled.
        String path = FileUtils.getPath(this, uri);
        if (path == null || path.isEmpty()) {
            Toast.makeText(this, R.string.import_error_description, Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = getIntent();
        // Each upload gets a fresh random UUID. matterId and document_folder_id target a matter
        // and cardId a card, and any of these extras left out is passed as null. The staff loader
        // turns staffId into initials.
        DocumentParams params = new DocumentParams(
                DataType.UPLOAD_DOCUMENT,
                UUID.randomUUID().toString(),
                intent.getStringExtra("matterId"),
                intent.getStringExtra("document_folder_id"),
                path,
                DocumentMetaInfo.DocumentType.Document,
                FileUtils.getFileName(path),
                FileUtils.getMimeType(this, uri),
                staffRepository.getInitials(intent.getStringExtra("staffId")),
                intent.getStringExtra("cardId"),
                null);
        documentRepository.uploadFromFile(params, new ServiceCallback<DocumentResponse>() {
            @Override
            public void onSuccess(DocumentResponse result) {
                // RESULT_OK carries no data; it only tells the caller to reload.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onException(Exception exception) {
                Toast.makeText(ImportMediaActivity.this, exception.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }
}
