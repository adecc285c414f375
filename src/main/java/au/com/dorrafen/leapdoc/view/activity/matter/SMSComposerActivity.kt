/*
 * Reads a matter entry, message text, phone number, document folder id and contact name from the
 * launching intent's extras and passes them to the themed Compose SMS composer view.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.os.Bundle
import android.os.Parcelable
import au.com.dorrafen.compose.ui.matter.correspondence.SmsComposerView
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.setContent
import org.parceler.Parcels
import app.theme.LEAPTheme

class SMSComposerActivity : SMSComposerActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val matterEntry = Parcels.unwrap<MatterEntry>(intent?.extras?.getParcelable<Parcelable>("matterEntry"))
        // The whole `intent?.extras?` chain is nullable, so any missing extra reaches
        // SmsComposerView as null and the view has to accept that.
        val sms = intent?.extras?.getString("sms")
        val phoneNumber = intent?.extras?.getString("phone_number")
        val documentFolderId = intent?.extras?.getString("document_folder_id", null)
        val contactName = intent?.extras?.getString("contact_name", null)
        setContent {
            LEAPTheme {
                SmsComposerView(
                    matterEntry,
                    sms,
                    phoneNumber,
                    documentFolderId,
                    contactName
                )
            }
        }
    }
}
