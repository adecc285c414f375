/*
 * Shows correspondence documents and folders in a list that can be searched, filtered, sorted and
 * refreshed, and that has an optional picker mode for selecting documents. CorrespondenceListView
 * connects the view model to the search bar, the loading wrapper and the sorting dialog, then
 * passes the list state and callbacks to CorrespondenceListViewInternal. The internal composable
 * draws each entry as a document or folder cell. Its click handlers clear focus and mark the
 * tapped entry as active, and the active entry's pending alert and action view are drawn over the
 * list. Data loads once when the view first appears and again on pull-to-refresh.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import android.app.AlertDialog
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceActionsState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondencePickerViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderViewModel
import shared.StateAlertDialog
import app.ui.shared.LoadingContent
import testing.TestTags
import app.docs.util.findAppCompatActivity

/**
 * When onSelectItem is null, selecting an entry calls the entry's own onSelect. When onOpenItem is
 * null, opening shows the actions menu through the host activity. model is only used for picker
 * selection, so without it no document reads as selected and toggles do nothing.
 */
@Composable
fun CorrespondenceListView(
    viewModel: CorrespondenceListViewModel,
    model: CorrespondencePickerViewModel? = null,
    onSelectItem: ((CorrespondenceActionsState) -> Unit)? = null,
    onOpenItem: ((CorrespondenceActionsState) -> Unit)? = null
) {
    // The typed text is kept across recompositions by remember, but it is not kept across
    // configuration changes.
    val searchState = remember { mutableStateOf(TextFieldValue("")) }
    val focusManager = LocalFocusManager.current

    // Keying on Unit makes this non-refresh load run once on entering composition, not on every
    // recomposition. The swipe-refresh path passes true instead.
    LaunchedEffect(Unit) {
        viewModel.loadData(false)
    }

    val listUiState = viewModel.listUiState
    Column(Modifier.fillMaxSize()) {
        // This may be null when the context has no AppCompatActivity behind it. In that case the
        // filter button and the default open action do nothing.
        val activity = LocalContext.current.findAppCompatActivity()
        // The filter icon shows as active while the view model has a document type filter set. The
        // query itself is passed to the view model further down, not through onSearch.
        InlinedSearchControl(
            searchState,
            onSearch = { viewModel.clearSearch() },
            showFilter = true,
            filterActive = listUiState.currentDocumentTypeFilter != null,
            onFilterClick = {
                activity?.let { DocumentTypeFilterMenu.show(viewModel, it) }
            }
        )

        // Whether swipe-to-refresh is allowed comes from the view model. A refresh calls loadData
        // with true, unlike the first load.
        LoadingContent(
            modifier = Modifier.fillMaxSize(),
            isSwipeRefreshDisabled = viewModel.disableRefresh(),
            uiState = viewModel.loadingUiState,
            onRefresh = { viewModel.loadData(true) },
            loadedContent = {}
        ) {
            // The list state is read from the view model again here, and pickerMode is passed
            // through so the cells can change how they behave.
            CorrespondenceListViewInternal(
                viewModel.listUiState,
                viewModel.isPickerMode,
                onSelectItem = onSelectItem ?: { it.onSelect() },
                onOpenItem = onOpenItem ?: { item ->
                    if (activity != null) CorrespondenceViewBinder.showActionsMenu(activity, item)
                },
                onActionStart = { focusManager.clearFocus(true) },
                isSelected = {
                    model?.isSelected(it) ?: false
                },
                onToggleSelected = { document, _ ->
                    model?.toggleSelected(document)
                })
        }
    }

    // This runs on every recomposition while nothing is loading, so the current search text is
    // sent to the view model again each time. For example, once a load finishes, the typed text is
    // applied to the new data.
    if (!viewModel.loadingUiState.isLoading) {
        viewModel.search(searchState.value.text)
    }

    val sortingDialogState = viewModel.sortingDialogState
    // This is a platform AlertDialog, not a Compose dialog, so it is tied to composition by hand.
    // When showDialog becomes false, or a new state object arrives, onDispose dismisses the old
    // dialog. setCancelable(false) means it closes only through an item or the cancel button.
    if (sortingDialogState.showDialog) {
        val context = LocalContext.current
        DisposableEffect(sortingDialogState) {
            val dialog = AlertDialog.Builder(context)
                .setItems(sortingDialogState.actions.toTypedArray(), sortingDialogState.onSelectItem)
                .setTitle(R.string.sort_by)
                .setNegativeButton(R.string.cancel, sortingDialogState.onCancel)
                .setCancelable(false)
                .create()
            dialog.show()
            onDispose { dialog.dismiss() }
        }
    }
}

/**
 * The opt-in is needed for pointerInteropFilter on the list.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CorrespondenceListViewInternal(
    state: CorrespondenceListUiState,
    isPickerMode: Boolean = false,
    onSelectItem: (CorrespondenceActionsState) -> Unit = {},
    onOpenItem: (CorrespondenceActionsState) -> Unit = {},
    onActionStart: () -> Unit = {},
    isSelected: (DocumentViewModel) -> Boolean = { false },
    onToggleSelected: (DocumentViewModel, Boolean) -> Unit = { _, _ -> }
) {
    val listState = rememberLazyListState()
    // Holds the entry the user last selected or opened. Its alert and action UI are drawn below
    // the list.
    val activeItem = remember { mutableStateOf<CorrespondenceActionsState?>(null) }
    // Both wrappers clear focus first, then record the entry as active, and only then pass it to
    // the caller.
    val onSelectWrapper = { item: CorrespondenceActionsState ->
        onActionStart()
        activeItem.value = null
        activeItem.value = item
        onSelectItem(item)
    }
    val onOpenWrapper = { item: CorrespondenceActionsState ->
        onActionStart()
        activeItem.value = null
        activeItem.value = item
        onOpenItem(item)
    }
    Scaffold { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.LightGray)
                    // Touching the list starts a new action (e.g. clears focus)
                    .pointerInteropFilter { motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                            // Any touch-down on the list clears focus, even one that starts a
                            // scroll.
                            onActionStart()
                        }
                        // Returning false leaves the event unconsumed, so row clicks and list
                        // scrolling still get it.
                        false
                    }
            ) {
                // Only document and folder entries get a cell. Any other entry type renders as
                // just the divider.
                items(state.correspondenceList) { item ->
                    when (item) {
                        is DocumentViewModel -> {
                            Row(
                                Modifier
                                    .testTag(TestTags.documentCell(item.title))
                                    .clickable { onSelectWrapper(item) }
                            ) {
                                // In picker mode the cell's more button goes through the select
                                // wrapper, so it clears focus and becomes the active item.
                                if (isPickerMode) {
                                    // The checkbox calls onToggleSelected, which is separate from
                                    // the row click. That click goes through onSelectWrapper.
                                    DocumentPickerCellView(
                                        isSelected = isSelected(item),
                                        viewModel = item,
                                        onSelectionChange = {
                                            onToggleSelected(item, it)
                                        },
                                        onMoreClick = { onSelectWrapper(it) }
                                    )
                                } else {
                                    // Outside picker mode, a document's more button goes through
                                    // the open wrapper, which by default shows the actions menu.
                                    DocumentCellView(
                                        viewModel = item,
                                        onMoreClick = { onOpenWrapper(it) })
                                }
                            }
                        }

                        is FolderViewModel -> {
                            Row(
                                Modifier
                                    .testTag(TestTags.folderCell(item.title))
                                    .clickable { onSelectWrapper(item) }
                            ) {
                                // In picker mode the folder's more button is hidden, but tapping
                                // the row still selects the folder.
                                FolderCellView(
                                    viewModel = item,
                                    hideMoreButton = isPickerMode,
                                    onMoreClick = { onOpenWrapper(it) }
                                )
                            }
                        }
                    }
                    Divider(color = ThemeColors.dividerColor(), thickness = 2.dp)
                }
                // Trailing item shown only for longer lists
                if (state.correspondenceList.size > 3) {
                    item {}
                }
            }

            // Nothing is drawn here until an entry has been selected or opened.
            activeItem.value?.let { activeItemState ->
                activeItemState.pendingAlertState.value?.let {
                    StateAlertDialog(
                        uiState = it,
                        properties = DialogProperties()
                    )
                }
                activeItemState.actionUiState?.let {
                    // The loading view reports whether it handled the action. If it did not,
                    // CorrespondenceActionView renders the action UI instead. Either way, closing
                    // is reported through onActionViewClose.
                    val isHandled = CorrespondenceActionLoadingView(activeItemState) { closed ->
                        activeItemState.onActionViewClose(closed)
                    }
                    if (!isHandled) {
                        CorrespondenceActionView(it, activeItemState)
                    }
                }
            }
        }
    }
}
