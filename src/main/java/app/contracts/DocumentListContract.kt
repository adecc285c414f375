/*
 * Launches the folder screen with a pick-document action and reads the chosen documents back from
 * its result.
 */
package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.FolderActivity
import org.parceler.Parcels

/**
 * Opens the matter's correspondence in document-pick mode and returns the picked documents
 * (document_list); null when cancelled.
 */
class DocumentListContract : ActivityResultContract<MatterEntry, List<BaseDocument>?>() {
    /**
     * The action string puts the folder screen into document picking, and the matter travels as a
     * Parceler-wrapped Parcelable under matterEntry.
     */
    override fun createIntent(context: Context, input: MatterEntry): Intent =
        Intent(context, FolderActivity::class.java)
            .setAction("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT")
            .putExtra("matterEntry", Parcels.wrap(input))

    override fun parseResult(resultCode: Int, intent: Intent?): List<BaseDocument>? {
        // A result other than RESULT_OK, or no intent at all, counts as a cancel and returns null
        // without reading any extras.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Parcels.unwrap<List<BaseDocument>>(intent.getParcelableExtra<Parcelable>("document_list"))
    }
}
