/*
 * Shows SolveRexFragment full screen with the action bar hidden. The fragment is passed the
 * ImageData from the "image_uri" extra.
 */
package au.com.dorrafen.scanner;

import android.os.Bundle;

import app.solverex.SolveRexFragment;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.scanner.model.ImageData;

/**
 * Edits the contour of one scanned page ("image_uri"); SolveRexFragment returns the edited page.
 */
public class DocumentEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it would discard its state.
        if (savedInstanceState == null) {
            ImageData imageData = getIntent().getParcelableExtra("image_uri");
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SolveRexFragment.Factory.newInstance(imageData))
                    .commit();
        }
    }
}
