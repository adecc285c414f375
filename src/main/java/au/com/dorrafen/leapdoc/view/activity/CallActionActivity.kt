/*
 * Turns a phone number passed in the "uri_call_num" extra into a phone ContactDetail and hands it
 * to ContactActions, then closes at once. ContactActions asks for runtime permissions through
 * askForPermissions and gets the answers back through onRequestPermissionsResult.
 */
package au.com.dorrafen.leapdoc.view.activity

import app.account.ContactDetail
import android.os.Bundle
import app.contactaction.ContactActions
import javax.inject.Inject

class CallActionActivity : InjectableActivity(), ContactActions.PermissionRequestListener {

    @Inject
    lateinit var contactDetailsActionManager: ContactActions

    // Overriding "onRequestPermissionsResult" method
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so ContactActions sees the answers to the permission requests it raised
        // through askForPermissions.
        contactDetailsActionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before onResume reads the lateinit contactDetailsActionManager,
        // or that read throws.
        getComponent().inject(this)
        title = "Call Phone"
    }

    override fun onResume() {
        super.onResume()
        val phoneNumber = intent.getStringExtra("uri_call_num")
        if (phoneNumber != null) {
            // Called before handleContact so that ContactActions already has this activity and a
            // null matter when it acts on the number.
            contactDetailsActionManager.setMatter(null, this, false)
            val contactDetail = ContactDetail(phoneNumber, null, ContactDetail.ContactType.Phone, phoneNumber)
            contactDetailsActionManager.handleContact(contactDetail)
        }
        // Runs whether or not the extra was present, so the activity lasts for a single resume.
        finish()
    }

    override fun askForPermissions(permissions: Array<String>, requestCode: Int) {
        this.requestPermissions(permissions, requestCode)
    }
}
