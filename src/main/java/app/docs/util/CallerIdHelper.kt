/*
 * Maps an incoming phone number to a stored caller identification and builds a short text about
 * its related matters. The number is first brought to E.164 using the logged-in user's country,
 * and only that form is used as the store's lookup key.
 */
package app.docs.util

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.account.LoginSettings
import app.data.realm.CallerIdentificationStore
import au.com.dorrafen.docservices.models.card.CallerIdentification
import au.com.dorrafen.leapmobile.MobileApplication

object CallerIdHelper {

    fun findCallerIdentification(
        context: Context,
        phoneNumber: String?
    ): CallerIdentification? {
        // A null number gives null without touching the store.
        if (phoneNumber == null) return null

        // Normalise the raw incoming number first
        val normalized = normalizePhoneNumber(phoneNumber)

        val callerIdentificationStore = CallerIdentificationStore(context)
        // Look up by the normalised number; nothing is found if normalisation returned null
        return if (normalized != null) {
            callerIdentificationStore.retrieveCallerIdentification(normalized)
        } else {
            null
        }
    }

    // Normalise any number to E.164
    fun normalizePhoneNumber(phoneNumber: String?): String? {
        if (phoneNumber == null) return null

        val appContext = MobileApplication.getInstance().applicationContext
        // The country comes from login settings read through the application context, so
        // normalising needs no context argument.
        val countryIso = LoginSettings(appContext).getCountry().standardRegionCode

        // A number already starting with "+" is returned unchanged. Any other number is formatted
        // against the login region, and formatNumberToE164 returns null when it cannot parse the
        // number for that region.
        return if (!phoneNumber.startsWith("+")) {
            PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso)
        } else {
            phoneNumber
        }
    }

    fun describeMatters(callerIdentification: CallerIdentification): String {
        val matters = callerIdentification.relatedMattersList
        // A null matter list counts as zero.
        val matterCount = matters?.size ?: 0
        println(">>>>> matterCount = $matterCount")
        // With 3 matters the result is "3 matters". With zero matters every field falls back to
        // "", so the result is "\n - ".
        if (matterCount > 1) {
            return "$matterCount matters"
        } else {
            val matter = callerIdentification.relatedMattersList?.firstOrNull()
            val fileNumber = matter?.fileNumber ?: ""
            val matterName = matter?.matterType ?: ""
            val description = matter?.description ?: ""
            return "$fileNumber\n$matterName - $description"
        }
    }
}
