/*
 * Shows NewDocumentWizardView for the matter passed in the launching intent and reports the
 * wizard's outcome back to the caller as an activity result. onCreate unwraps the matter and
 * closes at once if it is missing. Otherwise it sets themed content and gives the wizard a
 * reference to dismissWithResult, which packs four values into a result intent and finishes.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.setContent
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.material.MaterialTheme
import org.parceler.Parcels
import app.theme.LEAPTheme

class NewDocumentActivity: NewDocumentActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val matterEntry = Parcels.unwrap<MatterEntry>(intent.getParcelableExtra("matterEntry"))
        val documentFolderId = intent.getStringExtra("document_folder_id")
        val activity = this

        // With no matter the wizard cannot be built, so the activity closes without calling
        // setResult and the caller sees a cancelled result.
        if (matterEntry == null){
            finish()
            return
        }

        setContent {

            LEAPTheme {
                val controller = rememberSystemUiController()
                val colors = MaterialTheme.colors
                controller.setStatusBarColor(colors.statusBarColor, darkIcons = true)
                controller.setNavigationBarColor(colors.navigationBarColor, darkIcons = true)

                // Keyed on the activity, so recompositions reuse one function reference instead of
                // handing the wizard a new one each time.
                val wopiActionBridge = remember(activity) {
                    activity::dismissWithResult
                }

                NewDocumentWizardView(
                    matter = matterEntry,
                    documentName = documentFolderId,
                    dismissWithResult = wopiActionBridge
                )
            }
        }
    }

    /**
     * The wizard invokes this, and the caller reads these four extras back by their exact keys.
     */
    private fun dismissWithResult(launchUrl: String, documentId: String, fileName : String, extension : String) {

        val resultIntent = Intent()
        resultIntent.putExtra("wopi_launch_uri", launchUrl)
        resultIntent.putExtra("wopi_doc_id", documentId)
        resultIntent.putExtra("wopi_doc_name", fileName)
        resultIntent.putExtra("wopi_doc_extension", extension)

        // The result must be set before finish or the caller receives no data.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
