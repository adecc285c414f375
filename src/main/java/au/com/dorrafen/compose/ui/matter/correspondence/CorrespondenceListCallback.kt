package au.com.dorrafen.compose.ui.matter.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

/**
 * What the correspondence list screen answers for: the folder it is showing, and the action items
 * picked on it.
 */
interface CorrespondenceListCallback {
    fun onActionItemClicked(actionItem: Any?)

    fun getCurrentFolder(): DocumentFolder?
}
