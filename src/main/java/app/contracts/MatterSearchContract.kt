/*
 * Launches matter search with a filter and turns its reply into the picked matter.
 */
package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.compose.ui.evsafen.MatterSearchActivity
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.parceler.Parcels

/**
 * Opens matter search with the list's current filter; returns the matter chosen, or null.
 */
class MatterSearchContract : ActivityResultContract<MatterFilterOption, MatterEntry?>() {
    /**
     * The filter goes straight into putExtra, so MatterFilterOption has to be a type that an
     * Intent extra overload accepts, such as Parcelable or Serializable.
     */
    override fun createIntent(context: Context, input: MatterFilterOption): Intent =
        Intent(context, MatterSearchActivity::class.java).putExtra("matter_filter_option", input)

    override fun parseResult(resultCode: Int, intent: Intent?): MatterEntry? =
        if (resultCode == Activity.RESULT_OK && intent != null)
            /**
             * The matter is unwrapped from a Parceler Parcelable under matterEntry; any other
             * result code, or no intent, gives null.
             */
            Parcels.unwrap<MatterEntry>(intent.getParcelableExtra<Parcelable>("matterEntry"))
        else null
}
