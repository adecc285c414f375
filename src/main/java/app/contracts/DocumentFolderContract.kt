package app.contracts

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.FolderActivity
import org.parceler.Parcels

/**
 * Opens the matter's correspondence in folder-pick mode, with the folder or document being moved
 * as the action item. Returns the result code with the picked folder (document_folder), which is
 * null for the root or when nothing was picked.
 */
class DocumentFolderContract : ActivityResultContract<Pair<MatterEntry, Any?>, Pair<Int, DocumentFolder?>>() {
    override fun createIntent(context: Context, input: Pair<MatterEntry, Any?>): Intent =
        FolderActivity.createIntent(context, null, input.second)
            .setAction("au.com.dorrafen.leapmobile.action.PICK_FOLDER")
            .putExtra("matterEntry", Parcels.wrap(input.first))

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, DocumentFolder?> =
        Pair(resultCode, intent?.let { Parcels.unwrap<DocumentFolder>(it.getParcelableExtra<Parcelable>("document_folder")) })
}
