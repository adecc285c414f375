/*
 * Keeps the document list for a card's Documents tab and turns user actions into one-shot requests
 * for the screen. When card data arrives, onCardDataAvailable keeps undeleted documents and
 * shortcuts and sorts them newest first into _documents. filterDocument then copies a
 * name-filtered view of that master list into cardDocuments. Viewer, scanner, media and delete
 * requests are nullable State values that the UI reads and then resets through the matching clear
 * method. Shortcuts are fetched through documentUseCase before viewing, and deletion goes through
 * the document repository and then reloads the card via cardRepository.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData

import app.ui.shared.LeapAlertUiState
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection

import kotlinx.coroutines.launch

import app.activity.LoadingUiState

import app.repository.CardLoader

import app.contracts.LeapString

import app.text.StringUtils

import app.docs.repository.DocumentUseCase
import app.support.DataEvents
import au.com.dorrafen.services.network.ServiceCallback

/**
 * ViewModel for the Documents tab on the Card details screen.
 */
class CardDocumentsViewModel : CardDetailsPageView() {

    /**
     * Last card passed to onCardDataAvailable, or null before that or when the card is missing;
     * with null, media and delete do nothing and the scanner request stays null.
     */
    private var _card: Card? = null

    var alertUiState by mutableStateOf<LeapAlertUiState?>(null)

    private val _searchTextState: MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue())

    val searchTextState: MutableState<TextFieldValue> by ::_searchTextState

    /**
     * Full sorted list from the last non-empty card; cardDocuments only ever holds this list or a
     * subset of it.
     */
    private var _documents: List<CardDocument> = emptyList()

    private val _cardDocuments: MutableState<List<CardDocument>> =
        mutableStateOf(emptyList())

    val cardDocuments: State<List<CardDocument>> by ::_cardDocuments

    private val _loadingState: MutableState<LoadingUiState> =
        mutableStateOf(LoadingUiState.loadingState)

    val loadingState: State<LoadingUiState> by ::_loadingState

    /**
     * Each launcher is a one-shot request: a non-null value asks the UI to act, and the matching
     * clear method sets it back to null.
     */
    private val _documentViewerLauncher: MutableState<BaseDocument?> =
        mutableStateOf(null)

    val documentViewerLauncher: State<BaseDocument?> by ::_documentViewerLauncher

    private val _scannerLauncher: MutableState<String?> = mutableStateOf(null)

    val scannerLauncher: State<String?> by ::_scannerLauncher

    private val _mediaLauncher: MutableState<MediaSelectorData?> =
        mutableStateOf(null)

    val mediaLauncher: State<MediaSelectorData?> by ::_mediaLauncher

    private val _deleteDocumentLauncher: MutableState<CardDocument?> =
        mutableStateOf(null)

    val deleteDocumentLauncher: State<CardDocument?> by ::_deleteDocumentLauncher

    /**
     * These must be assigned before shortcut viewing, media launch or deletion runs, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var sessionData: SessionData

    lateinit var cardRepository: CardLoader

    lateinit var documentUseCase: DocumentUseCase

    override val showsFab: Boolean get() {
        return true
    }

    private fun clearAlert() {
        alertUiState = null
    }

    fun clearDeleteDocument() {
        _deleteDocumentLauncher.value = null
    }

    fun clearDocumentViewer() {
        _documentViewerLauncher.value = null
    }

    /**
     * Both entries share section 0, and their ids are the ones onListMenuItemSelected dispatches
     * on.
     */
    override val bottomSheetMenus: List<ListMenuItem> get() {
        return listOf(
            ListMenuItem(
                id = CardDocumentMenuAction.SCAN_DOCUMENT.id,
                name = LeapString.ResourceString(R.string.scanner),
                iconResId = R.drawable.ic_scanner,
                section = ListMenuSection(sectionId = 0),
            ),
            ListMenuItem(
                id = CardDocumentMenuAction.PHONE_GALLERY.id,
                name = LeapString.ResourceString(R.string.media),
                iconResId = R.drawable.ic_media_action,
                section = ListMenuSection(sectionId = 0),
            ),
        )
    }

    fun clearMedia() {
        _mediaLauncher.value = null
    }

    fun clearScanner() {
        _scannerLauncher.value = null
    }

    /**
     * A blank query restores the full list; otherwise names are matched case-insensitively as
     * substrings, so "lease" keeps "Lease Agreement", and documents with a null name never match.
     */
    fun filterDocument(query: String) {
        if (StringUtils.isBlank(query)) {
            _cardDocuments.value = _documents
            return
        }
        val filtered = _documents
            .filter { document -> document.name?.contains(query, ignoreCase = true) == true }
            .toList()
        _cardDocuments.value = filtered
    }

    override val menuTitle: String get() {
        return "New"
    }

    private fun launchDocumentShortcut(document: CardDocument) {
        document.isShortcut()

        // A shortcut without a documentId is ignored, and the loading state is left unchanged.
        val documentId = document.documentId ?: return
        _loadingState.value = LoadingUiState.loadingState

        viewModelScope.launch {
            // On failure the spinner is cleared and the exception's localized message is shown, or
            // a fixed fallback text when it has none.
            val matterDocument = try {
                documentUseCase.getDocument(documentId)
            } catch (exception: Exception) {
                _loadingState.value = LoadingUiState.idleState
                showAlert(
                    LeapString.LocalString(
                        exception.localizedMessage ?: "Cannot download the document.",
                    ),
                )
                return@launch
            }
            _loadingState.value = LoadingUiState.idleState
            matterDocument?.isShortcut = true
            // Deleted documents get their own title; a null result or a document with no latest
            // version falls through to the cannot-download alert.
            if (matterDocument?.isDeleted == true) {
                showAlert(
                    LeapString.ResourceString(R.string.document_deleted),
                    LeapString.ResourceString(R.string.cannot_open_document_title),
                )
            } else if (matterDocument?.getLatestVersion() != null) {
                _documentViewerLauncher.value = matterDocument
            } else {
                showAlert(LeapString.ResourceString(R.string.cannot_download_file))
            }
        }
    }

    private fun launchMedia() {
        // The media picker is requested only when both the card id and the session staff id are
        // present; otherwise the selection does nothing.
        val cardId = _card?.cardId
        val staffId = sessionData.staffId
        if (cardId != null && staffId != null) {
            _mediaLauncher.value = MediaSelectorData(
                cardId = cardId,
                staffId = staffId,
            )
        }
    }

    fun launchDeleteDocument(document: CardDocument) {
        _deleteDocumentLauncher.value = document
    }

    fun launchDocumentViewer(document: CardDocument) {
        if (document.isShortcut()) {
            launchDocumentShortcut(document)
        } else {
            _documentViewerLauncher.value = document
        }
    }

    private fun launchScanner() {
        // A null card id is stored as is, which leaves the scanner request empty.
        _scannerLauncher.value = _card?.cardId
    }

    override fun onCardDataAvailable(card: Card?) {
        _card = card
        if (card == null) {
            _loadingState.value = LoadingUiState.emptyState
            return
        }

        // Only entries with deleteCode 0 are kept, and shortcuts are flagged in place on the
        // card's own objects so launchDocumentViewer later routes them to launchDocumentShortcut.
        val shortcuts = card.documentShortcuts
            ?.filter { it.deleteCode == 0 }
            ?.onEach { it.isShortcut = true }
            .orEmpty()
        val documents = card.documents
            ?.filter { it.deleteCode == 0 }
            .orEmpty()
        val allDocuments = documents + shortcuts

        if (allDocuments.isNullOrEmpty()) {
            _loadingState.value = LoadingUiState.emptyState
        } else {
            // Documents come before shortcuts in the combined list, and because sortedWith is
            // stable, entries with equal create times keep that order.
            _documents = allDocuments.sortedWith(CreateTimeComparator())
            _loadingState.value = LoadingUiState.idleState
            // Shows the whole list again, discarding any filter applied to the previous card's
            // documents.
            filterDocument("")
        }
    }

    override fun onLoadingCardDetails() {
    }

    override fun onMatterCardDataAvailable(evsaFen: List<MatterEntry>?) {
    }

    fun onDelete(document: CardDocument) {
        clearDeleteDocument()
        // The delete request is dismissed first, even when an id is missing and nothing is
        // deleted; this uses document.id and the card's id, not documentId or cardId.
        val documentId = document.id ?: return
        val cardId = _card?.id ?: return
        val cardParams = CardParams(DataType.DELETE_CARD_DOCUMENT, true).apply {
            this.cardId = cardId
        }
        documentUseCase.documentRepository.deleteDocument(documentId, object : ServiceCallback<String> {
            // The card is read again; the container hands it to the pages, and the deleted
            // document (deleteCode 1) drops out of the list.
            override fun onSuccess(data: String?) {
                // Success is broadcast under DELETE_CARD_DOCUMENT before the reload; failures are
                // posted under the same type and the card is not reloaded.
                DataEvents.postData(cardParams.dataType, data)
                cardRepository.loadCard(CardParams(DataType.CARD, true).apply { this.cardId = cardId }, null)
            }
            override fun onException(exception: Exception) = DataEvents.postError(cardParams.dataType, exception)
        })
    }

    override fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        // Ids that match neither menu entry are ignored.
        when (listMenuItem.id) {
            CardDocumentMenuAction.SCAN_DOCUMENT.id -> {
                launchScanner()
            }

            CardDocumentMenuAction.PHONE_GALLERY.id -> {
                launchMedia()
            }
        }
    }

    override val pageTitle: String get() {
        return "DOCUMENTS"
    }

    fun resetFilter() {
        filterDocument("")
    }

    /**
     * Errors use the generic error title unless one is given; dismissing the alert clears
     * alertUiState.
     */
    private fun showAlert(
        message: LeapString,
        title: LeapString = LeapString.ResourceString(R.string.error),
    ) {
        alertUiState = LeapAlertUiState(
            title = title,
            message = message,
            confirmText = null,
            onDismiss = { clearAlert() },
        )
    }

    /** Orders documents newest first by create time. */
    class CreateTimeComparator : Comparator<CardDocument> {
        /**
         * Arguments are swapped to sort descending: with create times 5 and 9, compareValues(9, 5)
         * is positive, so 9 comes first; a null create time sorts last because compareValues
         * treats null as smallest.
         */
        override fun compare(o1: CardDocument, o2: CardDocument): Int {
            return compareValues(
                o2.createTime,
                o1.createTime,
            )
        }
    }
}
