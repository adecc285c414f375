/*
 * Shows LawConnectShareFragment full-screen, building it from intent extras on first creation and
 * reusing the existing instance after recreation. After setup it records a "LawConnect Share" view
 * event through the application.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.os.Bundle
import android.os.Parcelable
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.MobileApplication
import org.parceler.Parcels

class LawConnectShareActivity2 : BaseLawConnectShareActivity() {

    private val fragmentTag = "LCShareWebViewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        supportActionBar?.hide()
        // The new fragment is only created and added when none with this tag is present yet.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // Matter entry and document list are required: checkNotNull and !! throw if either is
            // missing. Contacts, message and action type may be null, but a shared_document extra
            // of another type fails the cast.
            val fragment = LawConnectShareFragment.newInstance(
                checkNotNull(Parcels.unwrap<MatterEntry>(intent?.extras?.getParcelable<Parcelable>("matterEntry"))),
                Parcels.unwrap(intent?.extras?.getParcelable<Parcelable>("document_list"))!!,
                Parcels.unwrap(intent?.extras?.getParcelable<Parcelable>("emailContactList")),
                intent.getStringExtra("email_message"),
                (intent.getSerializableExtra("shared_document") as LawConnectActionType?)
            )
            // Adding under android.R.id.content puts the fragment at the window root, and the tag
            // is what the lookup above finds on recreation.
            supportFragmentManager.beginTransaction()
                .add(
                    android.R.id.content,
                    fragment,
                    fragmentTag
                )
                .commit()
        }
        (application as MobileApplication).logViewItem("LawConnect Share")
    }

}
