/*
 * A view that takes any selection and reports its current folder, possibly null.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

interface CorrespondenceFolderView {
    fun setSelection(selection: Any?)

    fun getCurrentFolder(): DocumentFolder?
}
