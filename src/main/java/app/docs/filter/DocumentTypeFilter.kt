/*
 * Accepts only matter documents that can be opened: those online with a URL, or those carrying a
 * file extension.
 */
package app.docs.filter

import app.text.StringUtils
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.services.models.Document

class DocumentTypeFilter : DocumentItemFilter {
    companion object {
        private val SUPPORTED_TYPES = arrayOf(
                Document.Type.Excel,
                Document.Type.Pdf,
                Document.Type.Word,
                Document.Type.Text,
                Document.Type.Image,
                Document.Type.Comment,
                Document.Type.Email,
                Document.Type.Audio
        )

        private val supportedTypeSet: HashSet<Document.Type> = HashSet()

        init {
            for (type in SUPPORTED_TYPES) {
                supportedTypeSet.add(type)
            }
        }
    }

    override fun accepts(item: Any): Boolean {
        // && binds tighter than ||, so this reads: MatterDocument and ((online and URL non-empty)
        // or extension non-empty). An offline document with extension "pdf" passes, and an online
        // one with an empty URL and empty extension fails.
        return item is MatterDocument && (item.isAvailableOnline && !StringUtils.isEmpty(item.url) || !StringUtils.isEmpty(item.ext))
    }

}
