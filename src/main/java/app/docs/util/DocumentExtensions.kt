package app.docs.util

import android.content.Context
import app.docs.repository.DocumentDownloader.DownloadMode
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.diary.People
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.models.accounting.TrustLedgerMatter
import au.com.dorrafen.services.models.email.EmailContact

/**
 * Converts this email contact to a [People] object.
 *
 * Maps address, staffId and display name from the [EmailContact] model into the [People] model.
 *
 * @return a [People] instance populated from this contact's fields.
 */
fun EmailContact.toPeople() = People().also {
    it.address = email
    it.staffId = staffId
    it.name = displayName
}

/**
 * Returns the appropriate download mode for opening this document in preview.
 *
 * Word, Excel, and Email documents are downloaded in preview format. All other document
 * types use their original format.
 *
 * @return [DownloadMode.Preview] for office/email types, [DownloadMode.Original] otherwise.
 */
fun BaseDocument.previewMode() = when (getDocumentType()) {
    // Word, Excel and Email documents open from the preview download. Every other type opens from
    // the original file.
    Document.Type.Word,
    Document.Type.Excel,
    Document.Type.Email -> DownloadMode.Preview
    else -> DownloadMode.Original
}

/**
 * Returns a localised, user-facing label for a trust ledger transaction matter.
 *
 * If the transaction number contains "Anticipated Deposit", that text and everything before it
 * are replaced by the localised anticipated deposit title. Other transaction numbers are
 * returned as-is.
 *
 * @param context the Android context used to load the localised string resource.
 * @return the localised label, or the raw transaction number otherwise.
 */
fun TrustLedgerMatter.anticipatedDepositTitle(context: Context): String? {
    transactionNumber?.run {
        // Swap the English "Anticipated Deposit" text (19 characters) for the localised title.
        if (contains("Anticipated Deposit")) {
            val title = context.getString(R.string.anticipated_deposit_title)
            // The text up to and including the marker is dropped and the tail is kept. For
            // example, "12 Anticipated Deposit #3" becomes the localised title followed by " #3".
            return title + substring(this.indexOf("Anticipated Deposit") + 19)
        }
    }
    // A null transaction number, or one without the marker, is returned unchanged.
    return transactionNumber
}
