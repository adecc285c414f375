/*
 * Helpers for the email preview: formatting the recipients line, choosing attachment icons,
 * opening attachments in the document viewer and opening tapped links. handleLink returns true
 * only when it has passed the link to an external app. Every other scheme is returned as false.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument
import au.com.dorrafen.docservices.models.correspondence.EmailPreviewMetaData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.contactaction.CardTypeResolver
import app.navigation.IntentNavigator

object EmailPreviewHelper {

    fun buildToLine(contactList: List<EmailPreviewMetaData.Contact>?): String {
        // Each contact shows its displayName, or its address when the name is null. For example,
        // contacts named Ann and an unnamed one give "To: Ann, " followed by that address. A null
        // or empty list gives an empty string with no prefix.
        val list = contactList
            ?.map { it.displayName ?: it.address }
            ?.joinToString(", ")
            .orEmpty()
        return if (list.isBlank()) "" else "To: $list"
    }

    fun getAttachmentIcon(document: AttachmentDocument): Int =
        CardTypeResolver.iconFor(document.getDocumentType(), document.fileExtension)

    fun openAttachment(activity: Activity, matter: MatterEntry, attachment: AttachmentDocument) {
        IntentNavigator.openCorrespondenceDocumentViewer(activity, matter, attachment)
    }

    fun openUrl(activity: Activity, url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            activity.startActivity(intent)
        } catch (ex: Exception) {
            // A missing handler for the link is only logged, and the user sees no message.
            Log.w("EmailPreview", "Failed to open link: ${ex.localizedMessage}")
        }
    }

    fun handleLink(activity: Activity, url: Uri): Boolean {
        val scheme = url.scheme ?: return false
        return when {
            // File links are refused and reported as not handled.
            scheme.startsWith("file") -> false
            // Web links are passed to openUrl and reported as handled, even if no app could open
            // them.
            scheme.startsWith("http") || scheme.startsWith("https") -> {
                openUrl(activity, url)
                true
            }
            else -> false
        }
    }
}
