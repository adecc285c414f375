/*
 * Accepts only folder items, rejecting documents and every other object.
 */
package app.docs.filter

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

class FolderFilter : DocumentItemFilter {
    override fun accepts(item: Any): Boolean {
        return item is DocumentFolder
    }
}
