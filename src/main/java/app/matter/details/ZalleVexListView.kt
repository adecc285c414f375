/*
 * Renders a matter's details tab as one scrolling list: a status header, then table cells that may
 * each carry an options menu, then an "Additional Details" row. The public ZalleVexListView reads
 * state from two view models and passes it into a private stateless overload, wrapped in
 * LoadingContent, which calls reload on refresh. Rows report only their position, so the table
 * view model resolves every click, menu open, dismissal and selection against its own
 * tableCellStateList. The view model also holds the dialog state, which is collected separately
 * and drawn over the list as a confirmation or loading dialog.
 */
package app.matter.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.docs.util.clickableOnce
import shared.AlertDialog
import app.ui.shared.LoadingContent
import app.ui.shared.showLoadingDialog
import au.com.dorrafen.compose.domain.viewmodel.zallevex.LoadingDialogUiState
import au.com.dorrafen.compose.domain.viewmodel.zallevex.ZalleVexViewBinder
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusState
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate.MatterTableCellState

@Composable
fun ZalleVexListView(
    statusViewModel: MatterStatusViewModel,
    tableListViewModel: MatterTableListViewModel,
    onAdditionalDetailsClick: () -> Unit,
) {
    LoadingContent(
        uiState = tableListViewModel.loadingUiState,
        onRefresh = { tableListViewModel.reload() }
    ) {
        // The menu lambda looks up the row again with getOrNull, so a position past the end of the
        // current list (for example after the list shrinks) draws no menu instead of throwing.
        ZalleVexListView(
            state = statusViewModel.matterStatusState,
            list = tableListViewModel.tableCellStateList,
            onItemClick = { position ->
                tableListViewModel.didClickItem(position)
            },
            onAdditionalDetailsClick = onAdditionalDetailsClick,
            onOptionsClick = { position ->
                tableListViewModel.didClickItemOptionMenu(position)
            },
            optionsMenuContent = { position ->
                tableListViewModel.tableCellStateList.getOrNull(position)?.let { item ->
                    MatterTableDropDownMenu(
                        tableListViewModel,
                        position,
                        item.tableItemType,
                        item.cleanTitle(),
                        item.showOptionsMenu,
                        onDismiss = { tableListViewModel.dismissOptionsMenu() },
                        onItemSelected = { action ->
                            tableListViewModel.didSelectOptionMenu(position, action)
                        }
                    )
                }
            }
        )
    }

    // collectAsState recomposes on each new dialog state. Any state other than Confirmation or
    // Loading draws nothing.
    when (val dialog = tableListViewModel.loadingDialogUiState.collectAsState().value) {
        is LoadingDialogUiState.Confirmation -> {
            // Back press dismisses the dialog but a tap outside does not, so the user must pick
            // Yes, Cancel or back. A null message becomes the empty string through orEmpty.
            AlertDialog(
                onDismissRequest = { dialog.onDismiss() },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                ),
                title = dialog.title,
                message = dialog.message.orEmpty(),
                confirmText = "Yes",
                onConfirm = { dialog.onConfirm() },
                cancelText = "Cancel",
                onDismiss = { dialog.onDismiss() }
            )
        }

        is LoadingDialogUiState.Loading -> {
            // Hands showLoadingDialog a callback that asks the view model to hide the loading
            // content.
            showLoadingDialog(false) {
                tableListViewModel.hideLoadingContent()
            }
        }

        else -> {
            //do nothing
        }
    }
}

/**
 * The stateless layout gets only plain state and callbacks, and it passes list indexes outward
 * rather than items.
 */
@Composable
private fun ZalleVexListView(
    state: MatterStatusState,
    list: List<MatterTableCellState>,
    onItemClick: (Int) -> Unit,
    onAdditionalDetailsClick: () -> Unit,
    onOptionsClick: (Int) -> Unit,
    optionsMenuContent: @Composable (Int) -> Unit,
) {
    Scaffold {
        // The content padding leaves 8dp above the status header and 90dp below the last item.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .testTag("matter_details_tab"),
            contentPadding = PaddingValues(bottom = 90.dp, top = 8.dp)
        ) {
            // The status header is always the first item, even when the list is empty.
            item {
                app.matter.details.matterStatusView(
                    state,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .testTag("matter_details_status")
                )
            }

            // The whole column, separators included, forwards the row index through clickableOnce.
            itemsIndexed(list) { index, item ->
                Column(
                    modifier = Modifier
                        .testTag("matter_details_table_item")
                        .fillMaxWidth()
                        .clickableOnce { onItemClick(index) }) {
                    // A START separator is drawn above the row and an END separator below it. Any
                    // other value draws none.
                    if (item.separatorPosition == SeparatorPosition.START) {
                        MatterTableItemSeparator()
                    }

                    Row {
                        // weight(1f) gives the cell all width not taken by the options button,
                        // which keeps the icon at the end of the row.
                        app.matter.details.MatterTableItemView(
                            tableCellState = item,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)
                                .weight(1f)
                        )

                        if (item.hasOptionsMenu) {
                            // The button and the menu share one Box, so the DropdownMenu is placed
                            // relative to the icon.
                            Box {
                                IconButton(onClick = { onOptionsClick(index) }) {
                                    Icon(
                                        imageVector = Icons.Filled.MoreVert,
                                        contentDescription = ""
                                    )
                                }

                                // The menu is composed for every row that has options. Whether it
                                // is shown depends only on that row's showOptionsMenu flag.
                                optionsMenuContent(index)
                            }
                        }
                    }

                    if (item.separatorPosition == SeparatorPosition.END) {
                        MatterTableItemSeparator()
                    }
                }
            }

            // The "Additional Details" row appears only when there are table items. An empty list
            // shows just the status header.
            if (list.isNotEmpty()) {
                item {
                    Row(modifier = Modifier
                        .clickableOnce {
                            onAdditionalDetailsClick()
                        }
                        .fillMaxWidth()) {
                        Text(
                            text = "Additional Details",
                            modifier = Modifier
                                .testTag("matter_details_additional_details")
                                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Options menu for one row. The entries come from getOptionsMenuItems for the given index and
 * type, and each label is built from the entry and the row's cleaned title. Dismissal and
 * selection are passed back through the callbacks, so the view model decides when expanded turns
 * false.
 */
@Composable
fun MatterTableDropDownMenu(
    listViewModel: MatterTableListViewModel,
    index: Int?, type: TableItemType,
    title: String?, expanded: Boolean,
    onDismiss: () -> Unit,
    onItemSelected: (TableAction) -> Unit
) {
    // The menu opens 15dp to the right of its anchor, with no vertical shift.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        offset = DpOffset(15.dp, 0.dp)
    ) {
        listViewModel.getOptionsMenuItems(index, type).forEach { item ->
            DropdownMenuItem(onClick = { onItemSelected(item) },
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp)) {
                // The icon comes from the entry's drawable resource id.
                Image(painter = painterResource(id = item.icon), contentDescription = "")
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    ZalleVexViewBinder.getOptionsMenuTitle(item, title),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Draws a 10dp band between rows. Two white 4dp bars are separated by a 2dp gap, so 4 + 2 + 4 = 10
 * fills the band exactly and no extra background shows above or below the bars.
 */
@Composable
fun MatterTableItemSeparator() {
    Box(
        modifier = Modifier
            .height(10.dp)
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
    ) {
        Column {
            // Bars rounded on the edges that face each other
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .background(Color.White, RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp))
                    .fillMaxWidth()
            )
            // The 2dp gap is the only part of the band where the theme background colour shows
            // through the white bars. This makes the rows on either side look like separate
            // rounded blocks.
            Spacer(modifier = Modifier.height(2.dp))
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .background(Color.White, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                    .fillMaxWidth()
            )
        }
    }
}
