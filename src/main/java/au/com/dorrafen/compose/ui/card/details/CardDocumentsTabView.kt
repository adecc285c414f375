/*
 * Renders a card's documents tab: a search field above a lazy list of document rows, plus one-shot
 * launchers for a document viewer, scanner, media importer, delete confirmation and alert. The tab
 * reads the view model's state holders on every recomposition. Each Launch helper acts only when
 * its value is non-null, then calls back into the view model's matching clear method. Rows send
 * taps and delete requests back to the view model, which sets the launcher values that the next
 * pass reads.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.contracts.LeapString
import app.docs.util.findFragmentActivity
import app.docs.util.documentIconResId
import app.navigation.IntentNavigator
import app.ui.shared.LeapAlertUiState
import app.ui.shared.LoadingContent
import shared.StateAlertDialog
import app.ui.shared.SearchView
import app.ui.shared.DefaultSearchTextFieldColorsLight
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.MediaSelectorData
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * Every launcher is composed before the list, so a pending navigation fires in the same pass that
 * draws the tab.
 */
@Composable
fun CardDocumentsTabView(
    viewModel: CardDocumentsViewModel,
) {
    val searchText = viewModel.searchTextState
    val uiState = viewModel.cardDocuments.value
    val documentViewer = viewModel.documentViewerLauncher.value
    // The viewer opens during composition, so the clear callback is what keeps the next
    // recomposition from opening it again.
    LaunchDocumentViewer(documentViewer) {
        viewModel.clearDocumentViewer()
    }
    val scanner = viewModel.scannerLauncher.value
    LaunchScanner(scanner) {
        viewModel.clearScanner()
    }
    val media = viewModel.mediaLauncher.value
    LaunchMediaSelector(media) {
        viewModel.clearMedia()
    }
    val deleteDocument = viewModel.deleteDocumentLauncher.value
    // Unlike the other launchers, this dialog stays on screen while deleteDocumentLauncher holds a
    // document. Only dismissal or Cancel calls clearDeleteDocument, while Delete hands the
    // document to onDelete and leaves clearing to the view model.
    LaunchDeleteDocumentAlert(deleteDocument, onDelete = { viewModel.onDelete(it) }, onDismiss = { viewModel.clearDeleteDocument() })
    val alert = viewModel.alertUiState
    LaunchAlert(alert)
    // filterDocument runs on every recomposition with the current query, including recompositions
    // caused by other state, not only when the text changes.
    viewModel.filterDocument(searchText.value.text)
    // onRefresh is a no-op, so any refresh request raised inside LoadingContent does nothing for
    // this tab.
    LoadingContent(
        uiState = viewModel.loadingState.value,
        onRefresh = {},
        loadedContent = { Text(text = "No documents") },
        content = {
            Column(modifier = Modifier
                .background(color = MaterialTheme.colors.background)) {
                Box(modifier = Modifier
                    .background(color = MaterialTheme.colors.surface)
                    .padding(16.dp)) {
                    // Typing only updates searchText, which the filter call above picks up on the
                    // next pass. Clearing calls resetFilter directly.
                    SearchView(
                        textState = searchText,
                        textFieldColors = DefaultSearchTextFieldColorsLight(),
                        hint = LeapString.ResourceString(R.string.search).resolveComposable(),
                        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                        onClear = { viewModel.resetFilter() },
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                LazyColumn {
                    // Items index into uiState as read at the top of this pass. Shortcut documents
                    // get a null onDelete, so their rows have no actions menu.
                    items(count = uiState.size) {
                        val item = uiState[it]
                        CardDocumentCell(
                            document = item,
                            onClick = { viewModel.launchDocumentViewer(it) },
                            onDelete = if (item.isShortcut) null else { { viewModel.launchDeleteDocument(it) } }
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                }
            }
        }
    )

}

@Composable
private fun LaunchAlert(alert: LeapAlertUiState?) {
    // With a null alert nothing is composed, so the dialog appears only while the view model holds
    // an alert state.
    alert ?: return
    StateAlertDialog(uiState = alert, properties = DialogProperties())
}

@Composable
private fun LaunchDeleteDocumentAlert(document: CardDocument?, onDelete: (CardDocument) -> Unit, onDismiss: () -> Unit) {
    document ?: return
    // A document with no name shows an empty string inside the confirmation message.
    val name = document.name ?: ""
    // Tapping outside the dialog and pressing Cancel both call onDismiss. Only the Delete button
    // calls onDelete.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Cancel")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDelete(document) }) {
                Text(text = "Delete")
            }
        },
        title = { Text(text = "Delete Document") },
        text = {
            Text(
                LeapString.ResourceString(
                    au.com.dorrafen.R.string.document_action_confirm_delete_message, name
                ).resolveComposable()
            )
        }
    )
}

@Composable
private fun LaunchDocumentViewer(document: BaseDocument?, onLaunched: () -> Unit) {
    document ?: return
    val context = LocalContext.current
    // Without a FragmentActivity in the context chain this returns before onLaunched, so the
    // viewer value stays set and the attempt repeats on later recompositions.
    context.findFragmentActivity() ?: return
    val documentId = document.documentId
    // A document with no documentId is skipped the same way, without clearing.
    documentId ?: return
    // A new, empty MatterEntry is passed along with the document.
    IntentNavigator.openCorrespondenceDocumentViewer(context, MatterEntry(), document)
    onLaunched()
}

@Composable
private fun LaunchMediaSelector(data: MediaSelectorData?, onLaunched: () -> Unit) {
    data ?: return
    val context = LocalContext.current
    // Import needs the FragmentActivity itself. cardId and staffId come from the selector data,
    // and the other two arguments are null.
    val activity = context.findFragmentActivity() ?: return
    IntentNavigator.startImportMediaForMatter(activity, null, data.cardId, data.staffId, null)
    onLaunched()
}

@Composable
private fun LaunchScanner(scannerId: String?, onLaunched: () -> Unit) {
    scannerId ?: return
    // As with the viewer, a missing FragmentActivity leaves scannerId set, so the scanner is not
    // cleared.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    IntentNavigator.openDocumentScanner(activity, MatterEntry(), scannerId, null)
    onLaunched()
}

@Composable
private fun CardDocumentCell(
    document: CardDocument,
    onClick: (CardDocument) -> Unit,
    onDelete: ((CardDocument) -> Unit)?
) {
    // State to manage the expanded state of the dropdown menu
    var expanded by remember { mutableStateOf(false) }

    // clickable comes before padding, so taps in the vertical padding also open the document.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .clip(MaterialTheme.shapes.medium)
            .wrapContentHeight()
            .clickable { onClick(document) }
            .padding(vertical = 16.dp)
            .testTag("card_document_item"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        Image(
            painter = painterResource(id = document.documentIconResId),
            contentDescription = "File Type Icon",
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the text column the leftover width, keeping the actions button at the
        // row's end. A long name is cut to one ellipsized line.
        Column(modifier = Modifier.weight(1f)) {
            val name = document.name ?: ""
            Text(
                text = name,
                modifier = Modifier.testTag("card_document_name"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // createTime is shown through its string form, with no date formatting applied here.
            Text(
                text = "Date: ${document.createTime}",
                color = ThemeColors.textSecondary(),
                fontSize = 14.sp,
            )
        }

        // Every row gets this button, and tapping it sets expanded. Only rows with a non-null
        // onDelete show the icon and menu inside it, so shortcut rows have an empty button that
        // still flips the flag.
        IconButton(onClick = { expanded = true }) {
            if (onDelete != null) {
                Icon(
                    painter = painterResource(au.com.dorrafen.R.drawable.ic_baseline_more_vert_24),
                    contentDescription = "Actions",
                    modifier = Modifier.size(24.dp),
                    tint = ThemeColors.iconTint()
                )

                // Dropdown menu for actions
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    // Choosing Delete passes the document to the row's onDelete, which is
                    // launchDeleteDocument from the list, and then collapses the menu.
                    DropdownMenuItem(onClick = {
                        onDelete(document)
                        expanded = false
                    }) {
                        Text(text = "Delete")
                    }
                }
            }
        }
    }
}
