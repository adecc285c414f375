/*
 * Builds a two-page Compose wizard for creating a document on a matter: the first page picks a
 * document type, the second picks a recipient, with a bottom sheet for choosing among people and a
 * preview dialog. NewDocumentWizardView starts loading all pages for the matter, then composes
 * NewDocumentStateHelper, which turns the view model's state into dialogs, the launch result and
 * activity dismissal, and NewDocumentPage, which hands both pages to WizardViewContainer. The
 * wizard action button and the preview card's add button share one create callback bound to the
 * matter id and document name. Each page's action button starts disabled and is enabled later from
 * the type and recipient states through launched effects.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.document

import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentRecipientViewState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentTypeListViewState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import kotlinx.coroutines.launch
import app.ui.shared.ModalSheetLayout
import shared.StateAlertDialog
import app.ui.shared.showLoadingDialog
import app.contracts.LeapString
import app.docs.util.findAppCompatActivity
import app.wizard.WizardViewContainer
import app.wizard.WizardViewPage

@Composable
private fun NewDocumentPage(viewModel: NewDocumentViewModel, onCreateNewDocument: () -> Unit) {
    val scope = rememberCoroutineScope()
    val typeListViewState = viewModel.documentTypeViewState
    val recipientViewState = viewModel.recipientViewState
    val recipientUiState = recipientViewState.uiState

    // The pages are remembered once, so their content lambdas keep the view states captured in the
    // first composition; later changes reach a page only through the property writes in the
    // effects below.
    val pageOne =
        remember {
            val iconLeft = Icons.Filled.ArrowBack
            mutableStateOf(
                WizardViewPage(
                    pageName = "page1",
                    title = LeapString.ResourceString(R.string.title_create_document),
                    actionButtonTitle = LeapString.ResourceString(R.string.wizard_default_next),
                    actionButtonEnabled = false,
                    navigationIcon = iconLeft,
                    content = {
                        NewDocumentTypeListView(
                            typeListViewState,
                        )
                    },
                ),
            )
        }

    val pageTwo =
        remember {
            val iconRight = Icons.Filled.ArrowForward
            mutableStateOf(
                WizardViewPage(
                    pageName = "page2",
                    title = LeapString.ResourceString(R.string.title_create_document),
                    actionButtonTitle = LeapString.ResourceString(R.string.create),
                    actionButtonEnabled = false,
                    navigationIcon = iconRight,
                    secondaryIcon = null,
                    onSecondaryAction = { scope.launch { recipientViewState.onPreview() } },
                    content = {
                        NewDocumentRecipientListView(
                            viewState = recipientViewState,
                            startLoadingIfNeeded = viewModel::startLoadingIfNeeded,
                        )
                    },
                ),
            )
        }

    /* Add dynamic content to our wizard here */
    LaunchedEffect(recipientUiState.displayIconVector) {
        // Keyed on the icon, so the page's secondary action icon follows the recipient state
        // without the page object being rebuilt.
        pageTwo.value.secondaryActionIcon = recipientUiState.displayIconVector
    }

    // Both flags are keys, so a change to either one rewrites the enabled state of both pages.
    LaunchedEffect(typeListViewState.uiState.enableNextButton, recipientUiState.enableNextButton) {
        pageOne.value.isActionButtonEnabled = typeListViewState.uiState.enableNextButton
        pageTwo.value.isActionButtonEnabled = recipientUiState.enableNextButton
    }

    // Pages are passed in wizard order, type list first and recipient list second, with the shared
    // create callback as the action handler and the view model's dismissActivity for closing.
    WizardViewContainer(
        dismiss = viewModel::dismissActivity,
        onActionButtonClick = onCreateNewDocument,
        pages =
            arrayOf(
                pageOne.value,
                pageTwo.value,
            ),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewDocumentRecipientListView(
    viewState: NewDocumentRecipientViewState,
    startLoadingIfNeeded: () -> Unit,
) {
    val uiState = viewState.uiState
    // The Unit key makes this run once when the list enters composition, so loading is requested
    // when page two first appears and not on each recomposition.
    LaunchedEffect(Unit) {
        startLoadingIfNeeded()
    }

    // confirmValueChange rejects HalfExpanded, so the sheet only moves between hidden and fully
    // expanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        )
    val scope = rememberCoroutineScope()
    ModalSheetLayout(
        sheetState = sheetState,
        title = stringResource(id = R.string.title_people),
        listMenuItems = uiState.peopleListMenuItems,
        onItemClick = { info ->
            scope.launch {
                // hide suspends until the sheet is hidden, and the selection is reported only
                // after that, in the same coroutine.
                sheetState.hide()
                viewState.onPersonSelected(info)
            }
        },
        content = {
            LazyColumn {
                // Rows are addressed by index, and both onSelectRecipient and isRecipientSelected
                // take that index, so it must match the order of recipientEntries.
                items(uiState.recipientEntries.size) { index ->
                    val recipient = uiState.recipientEntries[index]
                    NewDocumentRecipientCell(
                        title = recipient.title,
                        subTitle = recipient.description,
                        leadingIcon = recipient.cardIconResId,
                        onTap = {
                            viewState.onSelectRecipient(index)
                        },
                        isSelected = viewState.isRecipientSelected(index),
                        hasMultiplePeople = uiState.hasMultiplePeople,
                        selectedPersonNumber = uiState.selectedPersonNumber,
                        onBrowseClick = { scope.launch { sheetState.show() } },
                    )
                }
            }
        },
    )
}

/**
 * Reads the view model and recipient states on each recomposition and reacts to them: it passes
 * the launch result out, shows the loading dialog, alerts and the preview sheet, and finishes the
 * activity when dismissal is requested.
 */
@Composable
private fun NewDocumentStateHelper(
    viewModel: NewDocumentViewModel,
    dismissWithResult: (
        launchUrl: String,
        documentId: String,
        fileName: String,
        extension: String,
    ) -> Unit,
    onCreateNewDocument: () -> Unit,
) {
    val recipientViewState = viewModel.recipientViewState
    val recipientUiState = recipientViewState.uiState
    val uiState = viewModel.uiState
    val alertUiState = uiState.alertUiState
    val dismissActivityRequest = uiState.dismissActivityRequest
    val preview = recipientUiState.preview

    // This runs from composition whenever launchState is set, and any null field is passed on as
    // an empty string.
    uiState.launchState?.run {
        dismissWithResult(
            launchUrl.orEmpty(),
            documentId.orEmpty(),
            fileName.orEmpty(),
            extension.orEmpty(),
        )
    }

    if (uiState.loadingState) {
        // The loading dialog is cancelable, and cancelling it calls stopLoading on the view model.
        showLoadingDialog(cancelable = true, viewModel::stopLoading)
    }

    alertUiState?.let { StateAlertDialog(it, properties = DialogProperties()) }

    // The activity is found from the current context; if none is found, nothing is finished.
    if (dismissActivityRequest) {
        LocalContext.current.findAppCompatActivity()?.finish()
    }

    // Both dismissing the dialog and the close button clear the preview, while the add button runs
    // the same create callback as the wizard's action button.
    preview?.let { item ->
        BottomDialog(onDismiss = { recipientViewState.clearPreview() }, true) {
            NewDocumentPreviewCard(
                title = item.title,
                description = item.address,
                leadingIcon = recipientViewState.selectedCardIconResIdForPreview,
                onCloseButtonClick = { recipientViewState.clearPreview() },
                onAddButtonClick = onCreateNewDocument,
            )
        }
    }
}

@Composable
fun NewDocumentTypeListView(viewState: NewDocumentTypeListViewState) {
    val uiState = viewState.uiState
    LazyColumn {
        // The lambda's index serves for both selecting a type and checking whether it is selected,
        // so it must match the order of the list.
        items(uiState.list.size) {
            val type = uiState.list[it]

            NewDocumentTypeCell(
                iconName = type.iconName,
                docType = type.title,
                onClick = { viewState.onSelectDocumentType(it) },
                isSelected = viewState.isSelectedType(it),
            )
        }
    }
}

@Composable
fun NewDocumentWizardView(
    matter: MatterEntry,
    documentName: String?,
    dismissWithResult:
        (
            launchUrl: String,
            documentId: String,
            fileName: String,
            extension: String,
        ) -> Unit,
    model: NewDocumentViewModel = viewModel(),
) {
    val scope = rememberCoroutineScope()

    // Loading starts once, when the view enters composition, and runs in the remembered scope
    // rather than the effect's own coroutine.
    LaunchedEffect(Unit) {
        scope.launch { model.loadAllPages(matter.matterId) }
    }

    // This one lambda serves both the wizard action button and the preview card's add button, and
    // each call launches a new create request.
    val onCreateNewDocument: () -> Unit = {
        scope.launch { model.onCreateNewDocument(matter.matterId, documentName) }
    }

    // The state helper is composed before the wizard page, and both read the same view model
    // instance.
    NewDocumentStateHelper(model, dismissWithResult, onCreateNewDocument)

    NewDocumentPage(model, onCreateNewDocument)
}
