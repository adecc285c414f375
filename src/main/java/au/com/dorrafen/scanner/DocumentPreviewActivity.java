/*
 * Shows DocumentPreviewFragment full screen with the action bar hidden. The intent extras are
 * passed on to it: the matter entry, folder id, scanned page list and card id. The screen is also
 * recorded under the name "Document Preview".
 */
package au.com.dorrafen.scanner;

import android.os.Bundle;

import org.parceler.Parcels;

import java.util.ArrayList;

import app.solverex.DocumentPreviewFragment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.scanner.model.ImageData;

/**
 * Shows the scanned pages before they are saved; DocumentPreviewFragment sets the result.
 */
public class DocumentPreviewActivity extends DocumentPreviewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        trackScreen("Document Preview");
        // The fragment is built only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The matter entry arrives wrapped by Parceler, so it is unwrapped here. The folder id
            // and card id may be null if the caller left them out.
            MatterEntry matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
            // The scanned pages are passed to the fragment as a list of ImageData under
            // "image_uri_list".
            ArrayList<ImageData> images = extras.getParcelableArrayList("image_uri_list");
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, DocumentPreviewFragment.Companion.newInstance(matterEntry,
                            extras.getString("document_folder_id"), images, extras.getString("cardId")))
                    .commit();
        }
    }
}
