/*
 * Tracks the documents the user has picked. They are kept in a Compose snapshot list, so screens
 * reading selectedItems recompose when toggleSelected adds or removes an entry. documentList maps
 * the current selection back to its documents on each read.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import au.com.dorrafen.docservices.models.correspondence.BaseDocument

class CorrespondencePickerViewModel : ViewModel() {

    private var _selectedCorrespondence: SnapshotStateList<DocumentViewModel> =
        mutableStateListOf()

    /**
     * Read-only view of the same list rather than a copy, so it always reflects the current
     * selection.
     */
    val selectedItems: List<DocumentViewModel> = _selectedCorrespondence

    val documentList: List<BaseDocument>
        get() = _selectedCorrespondence.map {
            it.documentData
        }

    fun isSelected(document: DocumentViewModel): Boolean {
        return _selectedCorrespondence.contains(document)
    }

    /**
     * Adds the document when absent and removes it when present, using the list's equality checks;
     * the order in which documents were picked is kept.
     */
    fun toggleSelected(document: DocumentViewModel) {
        if (_selectedCorrespondence.contains(document)) {
            _selectedCorrespondence.remove(document)
            return
        } else {
            _selectedCorrespondence.add(document)
        }
    }
}
