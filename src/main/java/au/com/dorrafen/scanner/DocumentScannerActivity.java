/*
 * Shows CameraPreviewFragment full screen with the action bar hidden. The fragment is given the
 * matter entry, folder id and card id from the intent extras.
 */
package au.com.dorrafen.scanner;

import android.os.Bundle;

import org.parceler.Parcels;

import app.solverex.CameraPreviewFragment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;

/**
 * The camera screen of the scanner. CameraPreviewFragment returns RESULT_OK once the scanned
 * document is saved.
 */
public class DocumentScannerActivity extends DocumentScannerBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        trackScreen("Document Scanner");
        // The fragment is created only on first launch, so a recreated activity keeps the restored
        // camera fragment instead of replacing it.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The matter entry is unwrapped from its Parceler wrapper. The folder id and card id
            // are read as strings and may be null.
            MatterEntry matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CameraPreviewFragment.Companion.newInstance(matterEntry,
                            extras.getString("document_folder_id"), extras.getString("cardId")))
                    .commit();
        }
    }
}
