/*
 * Maps document types to the office apps that can open them. Each app has a URL scheme used for
 * launch links, and the store link is opened when the app is missing.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.services.models.Document

enum class OfficeApp {
    WORD,
    EXCEL,
    POWERPOINT;

    val appProtocol: String
        get() = when (this) {
            WORD -> "ms-word"
            EXCEL -> "ms-excel"
            POWERPOINT -> "ms-powerpoint"
        }

    companion object {
        /**
         * Returns null for any type other than Word, Excel or Ppt.
         */
        fun fromDocumentType(type: Document.Type): OfficeApp? = when (type) {
            Document.Type.Word -> WORD
            Document.Type.Excel -> EXCEL
            Document.Type.Ppt -> POWERPOINT
            else -> null
        }
        val storeUrl: String
            get() = "market://details?id=com.microsoft.office.officehubrow"
    }
}
