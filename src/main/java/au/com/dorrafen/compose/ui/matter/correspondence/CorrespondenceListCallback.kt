package au.com.dorrafen.compose.ui.matter.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

/**
 * What the correspondence list screen answers for: the folder it is showing, and the action items
 * picked on it. As a [CorrespondenceFolderView], a selection handed in is an action item.
 */
interface CorrespondenceListCallback : CorrespondenceFolderView {
    fun onActionItemClicked(actionItem: Any?)

    override fun setSelection(selection: Any?) = onActionItemClicked(selection)

    override fun getCurrentFolder(): DocumentFolder?
}
