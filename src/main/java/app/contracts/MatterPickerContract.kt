package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.evsafen.MatterPickerActivity
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.parceler.Parcels

/**
 * Opens the matter list in pick mode. The input is an id the caller gets back with the picked
 * matter (pickMatterEntryId); a cancelled pick returns that id with no matter.
 */
class MatterPickerContract : ActivityResultContract<String, Pair<String, MatterEntry?>>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, MatterPickerActivity::class.java)
            .setAction("au.com.dorrafen.leapmobile.action.PICK_MATTER")
            .putExtra("pickMatterEntryId", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, MatterEntry?> {
        val id = intent?.getStringExtra("pickMatterEntryId") ?: ""
        if (resultCode != Activity.RESULT_OK || intent == null) return Pair(id, null)
        return Pair(id, Parcels.unwrap<MatterEntry>(intent.getParcelableExtra<Parcelable>("matterEntry")))
    }
}
