/*
 * Picks an icon resource id for a card document. Shortcuts share one icon, and other documents are
 * matched by type and extension.
 */
package app.docs.util

import app.contactaction.CardTypeResolver
import au.com.dorrafen.docservices.models.card.CardDocument

val CardDocument.documentIconResId: Int
    get() {
        return if (this.isShortcut){
             CardTypeResolver.shortcutIconResId()
        }else{
            CardTypeResolver.iconFor(this.getDocumentType(), this.fileExtension)
        }
    }
