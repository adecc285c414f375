/*
 * Backs the new-document screen. It keeps three Compose-observed states: the document type list,
 * the recipients, and screen-level flags for loading, alerts, closing and launch. It implements
 * the card, container and recipient loaders, and in init gives both view states a weak
 * back-reference to itself as their data provider. Creating a document reads the selections from
 * both view states and asks the use case to generate it. On success it publishes a launch state
 * carrying an Office launch URL.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.contracts.LeapString
import app.correspondence.NewDocumentUseCase
import app.push.UserManager
import app.ui.shared.LeapAlertUiState
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.MSOfficeProcessor
import au.com.dorrafen.compose.domain.viewmodel.correspondence.OfficeApp
import au.com.dorrafen.compose.domain.viewmodel.correspondence.OfficeAppLaunchParams
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.correspondence.CreateDocumentParams
import au.com.dorrafen.docservices.models.correspondence.DocumentContainer
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import java.lang.ref.WeakReference

class NewDocumentViewModel(private val newDocumentUseCase: NewDocumentUseCase) : ViewModel(),
    CorrespondenceDataSource, DocumentContainerSource {

    private val documentTypeViewStateHolder =
        mutableStateOf(NewDocumentTypeListViewState())

    private val recipientViewStateHolder =
        mutableStateOf(NewDocumentRecipientViewState())

    private val uiStateHolder = mutableStateOf(NewDocumentUiState())

    /**
     * Set once the first recipient load returns, whether it succeeded or failed.
     */
    private var isRecipientLoaded = false

    val documentTypeViewState: NewDocumentTypeListViewState
        get() = documentTypeViewStateHolder.value

    val recipientViewState: NewDocumentRecipientViewState
        get() = recipientViewStateHolder.value

    val uiState: NewDocumentUiState
        get() = uiStateHolder.value

    internal fun dismissAlert() {
        setUiState(uiState.copy(alertUiState = null))
    }

    /**
     * Replaces the whole state, so callers copy the current uiState to keep the fields they do not
     * change.
     */
    private fun setUiState(uiState: NewDocumentUiState) {
        uiStateHolder.value = uiState
    }

    /**
     * Stops the spinner first so it never stays up behind an alert; onDismiss does nothing, so
     * only onConfirm acts.
     */
    private fun showAlert(title: LeapString, message: LeapString, onConfirm: () -> Unit) {
        stopLoading()
        setUiState(
            uiState.copy(
                alertUiState = LeapAlertUiState(
                    title = title, message = message,
                    onDismiss = {},
                    onConfirm = onConfirm
                )
            )
        )
    }

    /**
     * By default, confirming closes the screen, as for the container and recipient loaders;
     * loadCard and document creation pass dismissAlert so the user stays on the screen.
     */
    private fun showAlert(
        error: Throwable, message: LeapString,
        onConfirm: () -> Unit = this::dismissActivity
    ) {
        showAlert(
            LeapString.ResourceString(R.string.error),
            LeapString.ExceptionString(error, message), onConfirm
        )
    }

    private fun startLoading() {
        setUiState(uiState.copy(loadingState = true))
    }

    /**
     * Clears any alert in the same copy that raises the close request.
     */
    fun dismissActivity() {
        setUiState(uiState.copy(alertUiState = null, dismissActivityRequest = true))
    }


    /**
     * The spinner covers only the document type load. Recipients restart it through
     * startLoadingIfNeeded, and loadSiriusZalleVex stops it.
     */
    suspend fun loadAllPages(matterId: String) {
        startLoading()
        documentTypeViewState.loadDocumentTypes()
        stopLoading()
        recipientViewState.loadRecipients(matterId)
    }

    /**
     * Wraps the fetch in the spinner; a failure returns null behind an alert that only dismisses
     * itself.
     */
    override suspend fun loadCard(params: CardParams): Card? {
        startLoading()
        val result = newDocumentUseCase.loadCard(params)
        stopLoading()
        result.exceptionOrNull()?.let {
            showAlert(
                it,
                LeapString.ResourceString(R.string.error_loading_preview),
                this::dismissAlert
            )
            return null
        }

        return result.getOrNull()
    }

    /**
     * Starts no spinner; a failure returns null behind an alert whose confirm closes the screen.
     */
    override suspend fun loadContainers(): List<DocumentContainer>? {
        val result = newDocumentUseCase.loadContainers()
        result.exceptionOrNull()?.let {
            showAlert(
                it,
                LeapString.ResourceString(R.string.error_loading_document)
            )
            return null
        }

        return result.getOrNull()
    }

    override suspend fun loadSiriusZalleVex(matterId: String): SiriusZalleVex? {
        val result = newDocumentUseCase.loadSiriusZalleVex(matterId)
        // Marked before the error check, so a failed load also stops startLoadingIfNeeded from
        // restarting the spinner.
        isRecipientLoaded = true
        result.exceptionOrNull()?.let {
            showAlert(
                it,
                LeapString.ResourceString(R.string.error_loading_recipients)
            )
            return null
        }
        // Only the success path stops the spinner here; on failure showAlert already stopped it.
        stopLoading()
        return result.getOrNull()
    }

    suspend fun onCreateNewDocument(matterId: String, folderId: String?) {

        // The lambda returns Unit, which lets the guards below write return handleError() to alert
        // and exit in one step.
        val handleError = {
            showAlert(
                LeapString.ResourceString(R.string.error),
                LeapString.ResourceString(R.string.error_create_document),
                this::dismissAlert
            )
        }

        // A document type must be selected; without one, no request is sent.
        val containerType = documentTypeViewState.selectedContainer ?: run {
            handleError()
            return
        }
        // A recipient is optional: with no selected entry, the three default table fields below
        // are null.
        val tableRecord = recipientViewState.selectedRecipientEntry
        val selectedPersonId = recipientViewState.selectedPersonId

        // Both the signed-in user id and the container name are required for the launch parameters
        // and the launch state.
        val userId = UserManager.userId ?: return handleError()
        val docName = containerType.name ?: return handleError()

        val params = CreateDocumentParams(
            ext = containerType.ext,
            matterId = matterId,
            precedentId = containerType.id,
            isCustomPrecedent = containerType.isCustomized,
            customPrecedent = containerType,
            folderId = folderId,
            defaultTableId = tableRecord?.actualTableId,
            defaultTableOrder = tableRecord?.tableOrder,
            defaultPersonInstance = tableRecord?.getPersonInstance(selectedPersonId)
        )

        // A failed generation shows the exception text and leaves launchState unchanged, so
        // nothing is launched.
        startLoading()
        val result = newDocumentUseCase.generateDocumentFromContainer(params)
        stopLoading()
        result.exceptionOrNull()?.let {
            showAlert(
                LeapString.ResourceString(R.string.error),
                LeapString.ExceptionString(it),
                this::dismissAlert
            )
            return
        }

        // Opens in Word with the id held on params, the container's name and its extension.
        val openParams = OfficeAppLaunchParams(
            OfficeApp.WORD, params.id, docName, containerType.ext,
            userId = userId
        )

        val launchUrl = MSOfficeProcessor.generateOfficeLaunchUrl(openParams)
        val wopiState =
            NewDocumentWOPIState(launchUrl, params.id, docName, containerType.ext)
        Log.i("NewDocumentViewModel", "Deep link: $wopiState")
        // This is the only place launchState is set, and it is reached only after a successful
        // generation.
        setUiState(uiState.copy(launchState = wopiState))
    }

    /**
     * Shows the spinner only while no recipient load has returned yet.
     */
    fun startLoadingIfNeeded() {
        if (this.isRecipientLoaded) return
        startLoading()
    }

    fun stopLoading() {
        setUiState(uiState.copy(loadingState = false))
    }

    /**
     * The view states hold only weak references, so they do not keep this view model alive.
     */
    init {
        documentTypeViewState.dataProvider = WeakReference(this)
        recipientViewState.dataProvider = WeakReference(this)
    }
}
