package app.contactaction

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.account.ContactDetail
import app.contacts.ContactActionUseCase
import au.com.dorrafen.leapdoc.receiver.PhoneCallReceiver
import app.navigation.IntentNavigator
import au.com.dorrafen.docservices.models.matter.MatterEntry
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Acts on a contact detail picked on a card, staff or matter screen: calls a number, writes an
 * email or SMS, opens a web page or an address in maps. A call made for a matter that records call
 * time is timed, and when the screen resumes after it, startCallTimeEntry opens a time entry for
 * the call's length.
 */
class ContactActions @Inject constructor(
    @ApplicationContext private val context: Context,
    private val supportActions: SupportActions
) {

    /** Screens that can ask the user for a permission on ContactActions' behalf. */
    interface PermissionRequestListener {
        fun askForPermissions(permissions: Array<String>, requestCode: Int)
    }

    private var matterEntry: MatterEntry? = null
    private var listener: PermissionRequestListener? = null
    private var isMatterTimeRecorded = false
    private var pendingCall: ContactDetail? = null
    private var endedCallSeconds: Long? = null

    fun setMatter(matterEntry: MatterEntry?, listener: PermissionRequestListener, isMatterTimeRecorded: Boolean) {
        this.matterEntry = matterEntry
        this.listener = listener
        this.isMatterTimeRecorded = isMatterTimeRecorded
    }

    fun handleContact(detail: ContactDetail) {
        val value = detail.value ?: return
        when (detail.type) {
            ContactDetail.ContactType.Phone, ContactDetail.ContactType.Mobile -> call(detail)
            ContactDetail.ContactType.Email -> supportActions.openUrl("mailto:$value")
            ContactDetail.ContactType.URL -> supportActions.openUrl(if (value.contains("://")) value else "http://$value")
            ContactDetail.ContactType.StreetAddress, ContactDetail.ContactType.PoBoxAddress,
            ContactDetail.ContactType.DxAddress -> supportActions.openUrl("geo:0,0?q=" + Uri.encode(value))
            else -> Unit
        }
    }

    fun sendSms(number: String?) {
        if (number != null) {
            supportActions.sendSms(number)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CALL) return
        val contact = pendingCall ?: return
        pendingCall = null
        // Without the phone state the call is still made, but it is not timed.
        dial(contact, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Opens the time entry for a timed call that has ended since the last call to this.
     */
    fun startCallTimeEntry() {
        val seconds = endedCallSeconds ?: return
        val matter = matterEntry ?: return
        endedCallSeconds = null
        IntentNavigator.openTimeFeeEntryForFee(context, matter.toMatterV1(), null, null, seconds, false)
    }

    private fun call(detail: ContactDetail) {
        val timed = isMatterTimeRecorded && matterEntry != null
        if (timed && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED && listener != null) {
            pendingCall = detail
            listener?.askForPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_CALL)
            return
        }
        dial(detail, timed)
    }

    private fun dial(detail: ContactDetail, timed: Boolean) {
        if (timed && matterEntry != null) {
            PhoneCallReceiver.setCallListener(ContactActionUseCase.CallEndedListener { endedCallSeconds = it })
        }
        supportActions.dialNumber(detail.value.replace(" ", ""))
    }

    companion object {
        /** The request code of the call permission; CallAndSmsActivity uses the same one. */
        const val REQUEST_CALL = 10002
    }
}
