/*
 * Bridges the Activity Result API to the SMS recipient picker. createIntent carries the matter to
 * the picker as a Parceler-wrapped extra, and parseResult turns the picker's reply back into a
 * RecipientEntry.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntry
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.SMSRecipientPickerActivity
import org.parceler.Parcels

/**
 * Opens the SMS recipient picker on a matter's contacts; returns the recipient chosen, or null.
 */
class PickRecipientContract : ActivityResultContract<MatterEntry, RecipientEntry?>() {
    /**
     * Parcels.wrap turns the matter into a Parcelable so it can travel as an intent extra.
     */
    override fun createIntent(context: Context, input: MatterEntry): Intent =
        Intent(context, SMSRecipientPickerActivity::class.java)
            .putExtra("matterEntry", Parcels.wrap(input))

    override fun parseResult(resultCode: Int, intent: Intent?): RecipientEntry? =
        if (resultCode == Activity.RESULT_OK && intent != null)
            /**
             * A cancelled result or a missing reply intent gives null, and the caller then has no
             * recipient.
             */
            Parcels.unwrap<RecipientEntry>(intent.getParcelableExtra<Parcelable>("recipient_sms"))
        else null
}
