/*
 * Hosts a Compose comment editor for one document. Identifiers, a notification flag and
 * Parceler-wrapped MatterDocument and MatterEntry models are read from the intent extras. They are
 * passed, with an activity-scoped view model, into CommentView under LEAPTheme. Both the back and
 * Up actions go to viewModel.onActivityCancel, so closing is handled by the view model.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel
import au.com.dorrafen.compose.ui.matter.correspondence.CommentView
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.setContent
import org.parceler.Parcels
import app.theme.LEAPTheme

class CommentComposeActivity : CommentComposeActivityBase() {

    private lateinit var viewModel: ComposeCommentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        trackScreen("Comment Editing")

        // The view model is scoped to this activity and outlives configuration changes. It must be
        // set before the back and Up handlers run.
        viewModel = ViewModelProvider(this).get(ComposeCommentViewModel::class.java)

        val extras = intent.extras

        // When there are no extras, this and every value below become null rather than a default,
        // and they reach CommentView that way.
        val hasNotification = extras?.getBoolean("has_notification", false)

        val documentId = extras?.getString("document_id")

        val matterId = extras?.getString("matterId")
        val matterDocument = Parcels.unwrap<MatterDocument>(extras?.getParcelable("document"))
        val matterEntry =  Parcels.unwrap<MatterEntry>(extras?.getParcelable("matterEntry"))

        val documentFolderId = extras?.getString("document_folder_id")

        setContent {

            LEAPTheme {
                CommentView(documentId, matterId, matterDocument, matterEntry, documentFolderId, hasNotification, viewModel)
            }
        }

    }

    /**
     * super is not called, so back does not finish the activity by itself; the view model decides.
     */
    override fun onBackPressed() {
        viewModel.onActivityCancel()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The base Up handling still runs, but its return value is replaced by the view model's.
        super.onSupportNavigateUp()
        return viewModel.onActivityCancel()
    }
}
