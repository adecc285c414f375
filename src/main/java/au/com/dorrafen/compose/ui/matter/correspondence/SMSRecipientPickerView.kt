/*
 * Shows a picker for choosing an SMS recipient for a matter, drawing its list from
 * SMSRecipientListViewModel. SMSRecipientPickerView asks the view model to load the entries for
 * the given matter and region, then draws each entry of recipientDataList through
 * PrepareRecipientCellView and RecipientCellView. A tap on an enabled row sends its list index to
 * model.onItemClick. Once the view model sets selectedRecipient, that entry goes back through
 * onQuit. The close button calls onQuit with null instead.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntry
import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntryUi
import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntryUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.SMSRecipientListViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.LoadingContent
import app.theme.disabled

@Composable
fun PrepareRecipientCellView(
    entryUI: RecipientEntryUi,
    index: Int,
    onItemClick: (index: Int) -> Unit
) {
    // The handler is keyed on the entry, its index and the callback, so it is rebuilt whenever any
    // of them changes and never calls onItemClick with an old index.
    val onRecipientCellClick = remember (entryUI, index, onItemClick) {
        {
            // The row stays clickable even when the entry is disabled, so this check is the only
            // thing stopping a disabled entry from reaching the view model.
            if (entryUI.isEnabled) {
                onItemClick(index)
            }
        }
    }
    // The alpha is applied last, so a disabled cell dims everything it holds, including the avatar
    // and text, to 40 percent.
    Column (
        modifier = Modifier
            .clickable(
                onClick = onRecipientCellClick
            )
            .background(if (entryUI.isEnabled) Color.White else disabled)
            .alpha(if (entryUI.isEnabled) 1.0f  else 0.4f)
    ) {
        RecipientCellView(
            entryUI = entryUI
        )
    }
}

@Composable
fun RecipientCellView(
    entryUI: RecipientEntryUi
 )
{
    // The background comes before the padding, so the white also fills the 16dp margin around the
    // avatar and text.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Avatar(
            AvatarSize.Medium,
            entryUI.initials
        )
        Spacer(Modifier.width(16.dp))
        // Centring the text column vertically keeps the name and phone lines level with the middle
        // of the avatar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
        ) {
            // The name is held to one line and cut off with an ellipsis, so a long name never
            // makes one row taller than the others.
            Text(
                text = entryUI.fullName,
                color = ThemeColors.textPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
            // The phone number is held to one line, and text past the edge is clipped without an
            // ellipsis.
            Text(
                text = entryUI.phoneNumber,
                color = ThemeColors.textSecondary(),
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }

}

@Composable
fun SMSRecipientPickerView(
    model: SMSRecipientListViewModel = viewModel(),
    matterEntry: MatterEntry,
    region: String,
    onQuit: (RecipientEntry?) -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val uiState = model.recipientEntryUiState
    // This runs on every recomposition and gives the system bars the same surface colour as the
    // top bar, with dark icons so they stay readable on it.
    systemUiController.setSystemBarsColor(
            color = MaterialTheme.colors.surface,
            darkIcons = true,
    )
    // The constant key makes this run once when the screen enters composition, so a later change
    // to matterEntry or region does not reload the list.
    LaunchedEffect("Recipient List") {
        model.initialise(matterEntry = matterEntry, region = region)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    val onQuitAction = remember(onQuit) { { onQuit(null) } }
                    IconButton(onClick = onQuitAction) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) {paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // A refresh calls initialise again with the same matter and region the screen
                // started with.
                LoadingContent(
                    uiState = model.loadingUiState,
                    onRefresh = { model.initialise(matterEntry, region) }
                ) {
                    // An empty list shows a centred placeholder message in place of the list.
                    if (uiState.recipientDataList.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White)
                        ) {
                            // The index from itemsIndexed is the position the view model receives,
                            // so the third row sends 2 to onItemClick.
                            itemsIndexed(uiState.recipientDataList) { index, item ->
                                PrepareRecipientCellView(entryUI = item, index = index, onItemClick = {
                                    model.onItemClick(index)
                                })
                                // A 2dp divider follows every row, including the last one.
                                Divider(modifier = Modifier
                                    .height(2.dp), color = ThemeColors.divider())
                            }
                        }
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text("No contacts available")
                        }
                    }
                }
            }
        }
    }

    // Hand the chosen recipient back as soon as the view model reports one
    val selectedRecipient = uiState.selectedRecipient
    // The effect is keyed on the selected entry, so it runs again only when that value changes. A
    // null value does nothing, which leaves the screen open until a recipient is chosen.
    LaunchedEffect(selectedRecipient) {
        if (selectedRecipient != null) {
            onQuit.invoke(selectedRecipient)
        }
    }
}
