/*
 * Sends each StaffActionType through perform, the only public method, to one of three private
 * handlers. The call and SMS handlers first check that the device has telephony and show a toast
 * if it does not. The e-mail handler builds an EmailContact and passes it to IntentNavigator.
 * Nothing is stored between calls.
 */
package au.com.dorrafen.compose.ui.settings.stafflist

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffActionType
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.models.email.EmailContact
import app.navigation.IntentNavigator

/**
 * Launches call, SMS and e-mail actions for a staff member.
 */
object StaffActionLauncher
{

    // Tries mobile before phone. If both are null or empty, nothing happens and no message is
    // shown.
    private fun dialCall(aStaff: Staff, aContext: Context) {
        if (aContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            if (!aStaff.mobile.isNullOrEmpty()) {
                aContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${aStaff.mobile}")))
            } else if (!aStaff.phone.isNullOrEmpty()) {
                aContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${aStaff.phone}")))
            }
        } else {
            Toast.makeText(aContext, R.string.telephony_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    // Uses only the mobile number and has no fallback to phone, unlike dialCall.
    private fun sendSms(aStaff: Staff, aContext: Context) {
        if (aContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            aContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("sms:" + aStaff.mobile)
                )
            )
        } else {
            Toast.makeText(aContext, R.string.telephony_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendEmail(aStaff: Staff, aContext: Context)
    {
        val contact = EmailContact()
        contact.email = aStaff.email
        // Adds the staff member as a direct recipient of the new message.
        contact.type = EmailContact.Type.to
        contact.displayName = aStaff.displayName
        IntentNavigator.openElriVioForContact(aContext, null, contact)
    }

    fun perform(type: StaffActionType, staff: Staff, context: Context)
    {
        // Any type other than these three does nothing.
        when(type)
        {
            StaffActionType.CALL -> dialCall(staff, context)
            StaffActionType.MESSAGE -> sendSms(staff, context)
            StaffActionType.EMAIL -> sendEmail(staff, context)
            else -> {}
        }
    }
}
