package app.docs.util

import app.repository.StaffLoader
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.correspondence.MatterDocument.MatterDoxStatus
import au.com.dorrafen.docservices.models.correspondence.MatterDocument.MatterDoxStatus.Commented
import au.com.dorrafen.docservices.models.correspondence.MatterDocument.MatterDoxStatus.Shared
import au.com.dorrafen.docservices.models.correspondence.MatterDocument.MatterDoxStatus.Viewed
import au.com.dorrafen.docservices.models.correspondence.MatterDocument.TransferMode
import au.com.dorrafen.services.models.Document

/**
 * Resolves the display name of the user who authored this document.
 *
 * InfoTrack documents are resolved from [MatterDocument.orderBy], all other documents
 * from [MatterDocument.userId].
 *
 * @param staffRepository the repository used to resolve staff names from IDs.
 * @return the author's display name, or null if the relevant ID field is absent.
 */
fun MatterDocument.resolveAuthorName(staffRepository: StaffLoader): String? {
    return when {
        // InfoTrack documents take the author from orderBy through getStaffName. All other
        // documents take it from userId through getStaffTitle. A null ID gives null without
        // calling the loader.
        isInfoTrackDocument() -> orderBy?.let { staffRepository.getStaffName(it) }
        else -> userId?.let { staffRepository.getStaffTitle(it) }
    }
}

/**
 * Returns the list of document-sharing statuses relevant to display for this document,
 * or null if no sharing status is active.
 *
 * "Viewed" and "Commented" are listed after "Shared"; "Shared" is listed on its own.
 *
 * @return a list of statuses to show in the UI, or null to show no sharing label.
 */
fun MatterDocument.displayDoxStatus(): List<MatterDoxStatus>? =
    when (val status = matterDoxStatusEnum) {
        Shared -> listOf(status)
        // Shared is placed first, so Viewed gives [Shared, Viewed] and Commented gives [Shared,
        // Commented].
        Viewed, Commented -> listOf(Shared, status)
        else -> null
    }

/**
 * Returns the uppercase display title for a document-sharing status.
 *
 * @return the human-readable uppercase label, or null for unrecognised statuses.
 */
fun MatterDoxStatus.displayTitle(): String? =
    when (this) {
        Shared -> "SHARED"
        Viewed -> "VIEWED"
        Commented -> "COMMENTED"
        else -> null
    }

/**
 * Parses this document's [MatterDocument.transferMode] string into a [TransferMode] enum.
 *
 * @return the matching [TransferMode], or null if the raw value is absent or unmapped.
 */
fun MatterDocument.emailStatus(): TransferMode? =
    transferMode?.let {
        try {
            // Enum valueOf matches the exact, case-sensitive constant name and throws for anything
            // else. The catch turns an unknown or differently cased value into null.
            TransferMode.valueOf(it)
        } catch (_: Exception) {
            null
        }
    }

/**
 * Formats this document's creation date as a display string.
 *
 * @return the formatted date string.
 */
fun MatterDocument.formattedCreateDateString(): String? =
    DateParser.formatDate(createDate)

/**
 * Builds a one-line sender/recipient summary for email documents, e.g. "To: someone@example.com"
 * or "From: someone@example.com". Returns null for non-email documents, for a blank
 * [MatterDocument.toFrom], or when the transfer mode is neither [TransferMode.Sent] nor
 * [TransferMode.Received].
 */
fun MatterDocument.toFromDescription(): String? =
    when (this.getDocumentType()) {
        Document.Type.Email -> {
            toFrom?.let { email ->
                if (email.isNotBlank()) {
                    val prefix = when (emailStatus()) {
                        TransferMode.Sent -> "To: "
                        TransferMode.Received -> "From: "
                        else -> null
                    }
                    prefix?.let { "$it${toFrom.trim()}" }
                } else {
                    null
                }
            }
        }
        else -> null
    }
