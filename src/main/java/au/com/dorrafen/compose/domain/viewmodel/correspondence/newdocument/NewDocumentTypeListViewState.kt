/*
 * Holds the state behind a document type picker. It loads document containers once from a weakly
 * held source and keeps the filtered containers privately. It also publishes Compose-observed UI
 * rows built from those containers. Selecting a type stores only its index and enables Next, and
 * selectedContainer turns that index back into a container from the private list.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import au.com.dorrafen.docservices.models.correspondence.DocumentContainer

import java.lang.ref.WeakReference

class NewDocumentTypeListViewState {

    // MARK: State delegate:
    private val uiStateDelegate: MutableState<NewDocumentTypeListUiState> = mutableStateOf(
        NewDocumentTypeListUiState()
    )

    val uiState: NewDocumentTypeListUiState
        get() = uiStateDelegate.value

    private fun setUiState(state: NewDocumentTypeListUiState) {
        uiStateDelegate.value = state
    }

    // MARK: View event handling:
    val selectedContainer: DocumentContainer?
        get() {
            return uiState.selectedTypeIndex?.let {
                // getOrNull yields null for an index outside the loaded list, including before any
                // load.
                documentTypes.getOrNull(
                    it
                )
            }
        }

    fun isSelectedType(index: Int): Boolean = uiState.selectedTypeIndex == index

    fun onSelectDocumentType(index: Int) {
        // Always replaces the index and re-enables Next, even when the same row is chosen again.
        setUiState(uiState.copy(selectedTypeIndex = index, enableNextButton = true))
    }

    suspend fun loadDocumentTypes() {
        // If a load filters down to no containers, the list stays empty, so the next call tries
        // again.
        if (documentTypes.isNotEmpty()) return

        // A cleared reference, a missing provider or a null result leaves both the list and the UI
        // state unchanged.
        dataProvider?.get()?.loadContainers()?.let {
            documentTypes = NewDocumentDataGenerator.filterContainers(it)
            setUiState(uiState.copy(list = NewDocumentDataGenerator.buildNewDocumentTypeUiState(documentTypes)))
        }
    }

    // MARK: Private stored properties.
    // True storage for all the document types, [uiState] is just a subset.
    private var documentTypes = emptyList<DocumentContainer>()

    // MARK: API Dependencies:
    var dataProvider: WeakReference<DocumentContainerSource>? = null
}
