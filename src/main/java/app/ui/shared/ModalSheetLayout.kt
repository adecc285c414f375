/*
 * Wraps screen content in a modal bottom sheet that lists menu items, and opens a dialog to pick a
 * child when a tapped item has more than one child. A sheet tap always starts hiding the sheet. It
 * also starts a coroutine that, after a short delay, either stores the item as the dialog's host
 * or passes the item to onItemClick. Dialog visibility and the selected host item share one
 * remembered ModalSheetLayoutState, and closeDialog resets both.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import au.com.dorrafen.R
import app.theme.ThemeColors
import app.docs.util.clickableOnce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns sheetState and opens the sheet with it. onItemClick receives either a sheet item
 * with at most one child or a child picked in the dialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetLayout(
    sheetState: ModalBottomSheetState,
    title: String?,
    listMenuItems: List<ListMenuItem>,
    onItemClick: ((ListMenuItem) -> Unit),
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Launches hide() without suspending, so the tap handler returns at once.
    val closeBottomSheet = { scope.launch { sheetState.hide() } }
    // remember keeps the dialog state across recompositions only, not across recreation of the
    // composition.
    val showDialog = remember {
        mutableStateOf(ModalSheetLayoutState())
    }
    // Clears the host item together with the flag, so a later dialog never shows stale children.
    val closeDialog = {
        showDialog.value = showDialog.value.copy(showDialog = false, selectedHostMenuItem = null)
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetBackgroundColor = Color.White,
        sheetElevation = 16.dp,
        sheetContent = {
            ListMenuView(title, listMenuItems) { listMenuItem ->
                scope.launch {
                    // The coroutine waits 100 ms before deciding, while the hide launched below
                    // starts right after the tap.
                    delay(100)
                    // Items with several children open a dialog to pick one of them
                    if (listMenuItem.children.isNotEmpty() && listMenuItem.children.size > 1) {
                        showDialog.value = showDialog.value.copy(showDialog = true, selectedHostMenuItem = listMenuItem)
                    } else {
                        onItemClick(listMenuItem)
                        // Also closes the dialog when the tap bypasses it, so its state is reset
                        // either way.
                        closeDialog()
                    }
                }
                closeBottomSheet()
            }
        },
    ) {

        content()
        // The dialog belongs to the layout's content slot, so it can outlive the hidden sheet.
        if (showDialog.value.showDialog) {
            Dialog(
                onDismissRequest = { closeDialog() },
                properties = DialogProperties(
                    dismissOnClickOutside = true
                ),
            ) {
                val selectedItem = showDialog.value.selectedHostMenuItem
                Column(
                    Modifier
                        .background(color = ThemeColors.surface(), shape = RoundedCornerShape(16.dp))
                        .padding(16.dp)
                ) {
                    // Joins name and suffix and trims the result. A name "Scan" with a null suffix
                    // gives "Scan" with no trailing space, and a null host gives an empty title.
                    Text(
                        text = "${selectedItem?.name?.resolveComposable() ?: ""} ${selectedItem?.nameSuffix ?: ""}".trim(),
                        color = ThemeColors.onSurface(),
                        style = MaterialTheme.typography.h6
                    )
                    Spacer(Modifier.height(24.dp))
                    LazyColumn {
                        // Lists the host's children, or nothing if no host item is set.
                        items(selectedItem?.children ?: emptyList()) { item ->
                            Row(
                                Modifier
                                    .clickableOnce {
                                        // Reports the picked child, then closes the dialog.
                                        onItemClick(item)
                                        closeDialog()
                                    }
                                    .padding(4.dp)
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The item's id is used as a drawable resource, and the row shows
                                // no icon when it is null.
                                val icon = item.id
                                if (icon != null) {
                                    Icon(
                                        painterResource(id = icon),
                                        null,
                                        tint = ThemeColors.onSurface()
                                    )
                                }
                                Text(
                                    text = "${item.name?.resolveComposable() ?: ""} ${item.nameSuffix ?: ""}".trim(),
                                    modifier = Modifier.padding(16.dp, 8.dp),
                                    color = ThemeColors.onSurface(),
                                    style = MaterialTheme.typography.body1
                                )
                            }
                        }
                    }
                    Row {
                        // The weighted spacer pushes the close button to the row's right end.
                        Spacer(Modifier.weight(1f))
                        TextButton(onClick = { closeDialog() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_24_dp),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
