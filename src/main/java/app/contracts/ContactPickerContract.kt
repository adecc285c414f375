/*
 * Builds the picker intent from a pair of source bits and an optional matter, and reads the chosen
 * contact back from the picker's reply.
 */
package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerActivity
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import org.parceler.Parcels

/**
 * Opens the contact picker on the given sources (ContactPickerSource bits) for a matter; returns
 * the contact chosen, or null.
 */
class ContactPickerContract : ActivityResultContract<Pair<Int, MatterEntry?>, EmailContact?>() {
    override fun createIntent(context: Context, input: Pair<Int, MatterEntry?>): Intent {
        val intent = Intent(context, ContactPickerActivity::class.java).putExtra("contact_picker_type", input.first)
        // The matter extra is added only when a matter is given, so a null matter leaves no
        // matterEntry key at all.
        input.second?.let { intent.putExtra("matterEntry", Parcels.wrap(it)) }
        return intent
    }

    /**
     * The contact is read through the untyped extras lookup, so a cancel, missing extras or a
     * value of another type each yield null.
     */
    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): EmailContact? =
        if (resultCode == Activity.RESULT_OK) intent?.extras?.get("emailContact") as? EmailContact else null
}
