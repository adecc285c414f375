package app.contacts

import android.content.Context
import android.util.Log
import android.util.Patterns
import app.contactaction.SupportActions
import app.navigation.IntentNavigator
import app.reminders.ReminderScheduler
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.model.CallerIdSettings
import au.com.dorrafen.leapdoc.receiver.PhoneCallReceiver
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.email.EmailContact
import java.net.URLEncoder
import java.util.Date

/**
 * Handles contact actions: calls, email, SMS, web, maps.
 * Failures of [performAction] are returned as a [Result]. May launch external intents.
 */
class ContactActionUseCase(
    private val sessionData: SessionData,
    private val intentActionManager: SupportActions,
    private val context: Context
) {

    class CallEndedListener(private val onCallEnded: (Long) -> Unit) : ReminderScheduler {
        override fun scheduleReminder(
            context: Context?,
            number: String?,
            time: Date?,
            name: String?
        ) {
            // Not used
        }

        override fun cancelReminder(
            context: Context?,
            number: String?,
            time: Date?,
            name: String?
        ) {
            // Not used
        }

        override fun snoozeReminder(
            context: Context?,
            number: String?,
            time: Date?,
            name: String?
        ) {
            // Not used
        }

        override fun dismissReminder(
            context: Context?,
            number: String?,
            time: Date?,
            name: String?
        ) {
            // Not used
        }

        override fun scheduleRange(
            context: Context?,
            number: String?,
            start: Date?,
            end: Date?
        ) {
            // Whole seconds, truncated; for example, start 1000 ms and end 62500 ms gives 61. A
            // null date counts as 0 ms, so a null end gives a negative duration.
            val duration = ((end?.time ?: 0L) - (start?.time ?: 0L)) / 1000
            Log.d(TAG, ">>>> Calling ended. Duration = $duration")
            onCallEnded(duration)
            // The listener clears itself after the first report, so each registration reports one
            // call end.
            PhoneCallReceiver.setCallListener(null)
        }

        override fun cancelRange(
            context: Context?,
            number: String?,
            start: Date?,
            end: Date?
        ) {
            // Not used
        }

    }

    private fun placeCall(
        contact: ContactItem,
        contactType: ContactType,
        matterEntry: MatterEntry? = null,
        forceCallAndTime: Boolean = false,
        onCallEnded: (Long) -> Unit = {}
    ) {
        // Supplying a matter turns on call-and-time recording even when the call comes from
        // performAction.
        val isCallAndTimeRecord = forceCallAndTime || matterEntry != null
        Log.d(TAG, ">>>> Calling ${contact.value}. isCallAndTimeRecord = $isCallAndTimeRecord")

        // Call start and end times are only monitored for call time recordings
        if (isCallAndTimeRecord) {
            // The receiver holds a single static listener, so this replaces any listener
            // registered earlier.
            PhoneCallReceiver.setCallListener(CallEndedListener(onCallEnded))
        }

        val callerIdSettings = CallerIdSettings(context, sessionData)
        // A prefix is used only while caller ID hiding is on. PHONE takes the phone prefix, and
        // every other type takes the mobile prefix.
        val callerIdPrefix =
            if (callerIdSettings.hideCallerId) {
                if (contactType == ContactType.PHONE) {
                    callerIdSettings.phonePrefix
                } else {
                    callerIdSettings.mobilePrefix
                }
            } else {
                null
            }
        // Only spaces are removed; other separators stay in the number.
        val original = contact.value.replace(" ", "")

        if (callerIdPrefix.isNullOrEmpty()) {
            intentActionManager.dialNumber(original)
        } else {
            // Only the prefixed form is URL-encoded, so characters such as '#' or '+' become
            // percent escapes here but are passed through unchanged when there is no prefix.
            intentActionManager.dialNumber(URLEncoder.encode("$callerIdPrefix$original", "UTF-8"))
        }
    }

    @Throws(Exception::class)
    private fun sendEmail(emailAddress: String?, matterEntry: MatterEntry?, contactName: String?) {
        val trimmedEmail = emailAddress?.trim()
        // Rejects null, blank or malformed addresses. The exception becomes a Result.failure in
        // performAction.
        if (trimmedEmail == null || trimmedEmail.isEmpty() ||
            !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()
        ) {
            throw Exception("Email address should not be empty and is valid.")
        }

        val emailContact = EmailContact().apply {
            email = trimmedEmail
            type = EmailContact.Type.to
            displayName = contactName
        }
        IntentNavigator.openElriVioForContact(
            context,
            matterEntry,
            emailContact
        )
    }

    @Throws(Exception::class)
    private fun openMap(streetAddress: String?) {
        val trimmedAddress = streetAddress?.trim()
        if (trimmedAddress.isNullOrEmpty()) {
            throw Exception("URL should not be empty and is valid.")
        }
        // URLEncoder turns spaces into '+', so "1 Main St" is sent as q=1+Main+St.
        val mapsUrl = String.format("geo:0,0?q=%s", URLEncoder.encode(trimmedAddress, "utf-8"))
        intentActionManager.openUrl(mapsUrl)
    }

    private fun sendSms(
        phoneNumber: String,
        matterEntry: MatterEntry?,
        contactName: String?
    ) {
        // The composer opens only when the context is a MobileApplication with a current activity.
        // Otherwise nothing happens, and performAction still reports success.
        if (matterEntry != null) { // Launch Compose
            (context as? MobileApplication)?.currentActivity?.let { activity ->
                IntentNavigator.openSmsComposer(
                    activity, matterEntry, null, phoneNumber, null,
                    contactName
                )
            }
        } else {
            intentActionManager.sendSms(phoneNumber)
        }
    }

    @Throws(Exception::class)
    private fun openUrl(urlString: String?) {
        val trimmed = urlString?.trim()
        if (trimmed == null || trimmed.isEmpty() ||
            !Patterns.WEB_URL.matcher(trimmed).matches()
        ) {
            throw Exception("URL should not be empty and is valid.")
        }
        intentActionManager.openUrl(trimmed)
    }

    /**
     * Executes the primary action for the given contact (open compose/launch URI, dial, or open URL).
     * May perform external navigation.
     *
     * @param contact The contact item to act on.
     * @param matterEntry Optional matter for compose
     * @return [Result.success] when action was dispatched; [Result.failure] when action throws (e.g. invalid URL or email address).
     */
    fun performAction(contact: ContactItem, matterEntry: MatterEntry? = null): Result<Unit> {
        val value = contact.value
        // Any exception thrown while dispatching becomes a failure. A FAX contact does nothing and
        // still returns success.
        return runCatching {
            when (contact.type) {
                ContactType.PHONE, ContactType.MOBILE_CALL -> {
                    placeCall(contact, contact.type, matterEntry)
                }
                ContactType.EMAIL -> sendEmail(value, matterEntry, contact.name)
                ContactType.WEB_URL -> openUrl(value)
                ContactType.STREET_ADDRESS -> openMap(value)
                ContactType.MOBILE_SMS -> sendSms(contact.value, matterEntry, contact.name)
                else -> {
                    // FAX: no default handler
                }
            }
        }
    }

    /**
     * Initiates a call to the given contact and records the call duration when the call ends.
     *
     * @param contact The contact to call.
     * @param onCallEnded Callback invoked with the call duration in seconds when the call ends.
     */
    fun callAndRecord(contact: ContactItem, onCallEnded: (Long) -> Unit) {
        // Forcing call-and-time registers the end listener even though no matter is given.
        placeCall(contact, contact.type, forceCallAndTime = true, onCallEnded = onCallEnded)
    }

    companion object {
        private const val TAG = "ContactActionUseCase"
    }

}
