/*
 * Renders a share screen that lists incoming shared text and files, shows each file's save
 * progress, and lets the user pick a matter and save everything to it. ShareToLeapView takes its
 * data from ShareToLeapViewModel: it starts the model with the launching Intent, reads its uiState
 * and loadingUiState, and sends user actions back through model calls. DocumentItemView,
 * SelectedTextView and ShareActionView (which wraps SelectMatterView) are stateless rows that
 * report taps through callbacks. The screen measures its own layout so the matter section can sit
 * inline after the list or be pinned to the bottom edge.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import app.theme.ThemeColors
import android.content.Intent
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareableFileSaveState
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.Document
import shared.AlertDialog
import app.ui.shared.SharedIconButton
import app.ui.shared.ActionButton
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.window.DialogProperties
import app.docs.util.displayDescription
import app.contactaction.CardTypeResolver
import app.activity.LoadingUiState
import app.contracts.MatterPickerContract
import app.contracts.LeapString

/**
 * Shows one shared file as an icon, its name and size, and a trailing status slot chosen by
 * shareableFileSaveState. The remove button appears only in the NONE and HAS_UNRECOVERABLE_ERROR
 * states, so a file cannot be removed while it is loading, after it has saved, or while its error
 * is recoverable.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun DocumentItemView(
    fileName: String?,
    fileType: String?,
    fileSizeDisplay: String,
    shareableFileSaveState: ShareableFileSaveState,
    onRemove: () -> Unit,
    onErrorIconClicked: () -> Unit
) {
    Row(
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fileType that getDocumentType cannot map falls back to Document.Type.Unknown. The raw
        // fileType is still passed to iconFor alongside the resolved type.
        val typeOnly = Document.getDocumentType(fileType) ?: Document.Type.Unknown
        Image(
            painter = painterResource(CardTypeResolver.iconFor(typeOnly, fileType)),
            contentDescription = fileName
        )

        // weight(1f) gives the text column all the width left after the icon and the status slot,
        // so long names are cut with an ellipsis rather than pushing the status icons off the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = fileName ?: "",
                modifier = Modifier.align(Alignment.Start),
                color = ThemeColors.textPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = fileSizeDisplay,
                modifier = Modifier.align(Alignment.Start),
                color = ThemeColors.textSecondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }

        Box(contentAlignment = Alignment.Center) {
            // Any state not matched below leaves the slot empty.
            when (shareableFileSaveState) {
                ShareableFileSaveState.LOADING -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = ThemeColors.progress(),
                        strokeWidth = 2.dp
                    )
                }
                ShareableFileSaveState.SUCCESS -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = ThemeColors.green()
                    )
                }
                // Tapping the icon calls onErrorIconClicked; this state offers no remove control.
                ShareableFileSaveState.HAS_RECOVERABLE_ERROR -> {
                    // error indicator icon
                    Icon(
                        painter = painterResource(2131231137),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable { onErrorIconClicked() },
                        tint = MaterialTheme.colors.error
                    )
                }
                // Both the error icon and the remove cross are shown, so the user can inspect the
                // error or drop the file.
                ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Icon(
                            painter = painterResource(2131231137),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .clip(RoundedCornerShape(50))
                                .clickable { onErrorIconClicked() },
                            tint = MaterialTheme.colors.error
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_cross_dark),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { onRemove() },
                            tint = ThemeColors.textPrimary()
                        )
                    }
                }
                // NONE is the only state that offers removal without an error indicator beside it.
                ShareableFileSaveState.NONE -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_cross_dark),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onRemove() },
                        tint = ThemeColors.textPrimary()
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Shows either a single "select matter" link when entry is null, or a summary of the chosen matter
 * followed by a "change matter" link. Both links call the same onClick, so the caller opens the
 * same picker whether it is choosing a matter or replacing one.
 */
@Composable
fun SelectMatterView(
    entry: MatterEntry?,
    onClick: () -> Unit
) {
    Column {
        if (entry == null) {
            Text(
                text = LeapString.ResourceString(R.string.select_matter).resolveComposable(),
                modifier = Modifier
                    .clickable { onClick() },
                color = ThemeColors.link(),
                style = MaterialTheme.typography.body1
            )
        } else {
            Text(
                text = LeapString.ResourceString(R.string.share_to_leap_save_to_matter).resolveComposable(),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.titleColor(),
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = LeapString.ResourceString(R.string.matter).resolveComposable().uppercase(),
                color = ThemeColors.labelColor(),
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The matter number and description are each held to one line with an ellipsis, so the
            // section's height does not grow with long text. That height feeds the pinning
            // calculation in ShareToLeapView.
            Text(
                text = entry.getDecoratedMatterNumber(),
                color = ThemeColors.labelColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
            Text(
                text = entry.displayDescription(),
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = LeapString.ResourceString(R.string.change_matter).resolveComposable(),
                modifier = Modifier
                    .clickable { onClick() },
                color = ThemeColors.link(),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Shows shared plain text as a comment-style row. The optional second line appears only when
 * comment is non-null; the only caller shown passes uiState.shareableTextSize here.
 */
@Composable
fun SelectedTextView(
    text: String,
    comment: String?
) {
    Row(
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_doctype_comment),
            contentDescription = "ic_comment"
        )
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = LeapString.ResourceString(R.string.comment).resolveComposable(),
                modifier = Modifier.align(Alignment.Start),
                color = ThemeColors.textPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
            comment?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.Start),
                    color = ThemeColors.textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
            // The shared text is limited to three lines, so a long share does not take over the
            // list.
            Text(
                text = text,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}


/**
 * Wraps the matter selector in a padded white column. The caller's modifier is applied first
 * through then, so an onGloballyPositioned passed in measures the full padded column, and that
 * height is what ShareToLeapView reserves as bottom padding.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ShareActionView(modifier: Modifier,
                    entry: MatterEntry?,
                    onSelectMatter: (() -> Unit ))
{
    Column(
        Modifier
            .then(modifier)
            .background(Color.White)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        SelectMatterView(entry) { onSelectMatter() }
    }
}



/**
 * Hosts the whole share flow. It creates one-off effects for start-up and exit, a matter picker
 * launcher, and layout state that moves ShareActionView between the end of the list and a pinned
 * bottom bar. The viewModel() default scopes the model to the nearest ViewModelStoreOwner.
 */
@Composable
internal fun ShareToLeapView(
    intent: Intent,
    model: ShareToLeapViewModel = viewModel(),
    onQuit: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on Unit, so onInitialise runs once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        Log.d("ShareToLeapView", "Initialising ShareToLeapViewModel")
        model.onInitialise(context, intent)
    }

    // Keyed on the flag, so the effect reruns only when the flag changes. onQuit is called once
    // when it turns true and is skipped while it is false.
    LaunchedEffect(key1 = model.uiState.didFinishWithoutError) {
        if (model.uiState.didFinishWithoutError) {
            onQuit()
        }
    }

    // Keyed on closeApp, so this quits once when the flag becomes true, like the effect above.
    LaunchedEffect(key1 = model.uiState.closeApp) {
        if (model.uiState.closeApp) {
            onQuit()
        }
    }

    // The picker's result is a pair, and only its second value is passed to onMatterPicked.
    val matterPickerLauncher = rememberLauncherForActivityResult(MatterPickerContract()) {
        model.onMatterPicked(it.second)
    }

    val entry = model.uiState.selectedMatterEntry
    val density = LocalDensity.current

    // These heights are filled in by onGloballyPositioned callbacks after layout and start at 0dp.
    // Each update triggers recomposition, and the pinning effect below reacts to them.
    var screenHeight by remember { mutableStateOf(0.dp) }
    var shareActionViewHeight by remember { mutableStateOf(0.dp) }
    var listHeight by remember { mutableStateOf(0.dp) }
    var bottomPadding by remember { mutableStateOf(0.dp) }
    var showShareActionAtBottom by remember { mutableStateOf(false) }

    // Pin the share action to the bottom once the list no longer fits on screen
    LaunchedEffect(key1 = listHeight + shareActionViewHeight) {
        // The two branches form a hysteresis. While inline, the action is pinned once the list
        // alone reaches the available height; the LazyColumn's measured height is capped by its
        // box, so reaching screenHeight means the list fills the space. Once pinned, the action is
        // no longer inside the list, so the action's height is added back before comparing.
        // Example: screen 600dp, list 620dp capped to 600, so it pins. The list then measures
        // 470dp and 470 + 150 = 620 ≥ 600, so it stays pinned. After a removal leaves 400 + 150 =
        // 550, the action returns inline. If the effect runs before any measurement, 0 ≥ 0 pins
        // the action until real sizes arrive.
        showShareActionAtBottom = if (showShareActionAtBottom) {
            shareActionViewHeight + listHeight >= screenHeight
        } else {
            listHeight >= screenHeight
        }
        // The pinned bar overlays the list, so the list gets bottom content padding equal to the
        // bar's height. This keeps its last rows scrollable into view above the bar instead of
        // hidden under it.
        bottomPadding = if (showShareActionAtBottom) shareActionViewHeight else 0.dp
    }

    Scaffold(
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.background())
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SharedIconButton(rememberVectorPainter(Icons.Default.Close), onQuit, iconDesc = "Close")
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        text = "Share to Acme",
                        color = ThemeColors.textPrimary(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6
                    )
                }
                Spacer(Modifier.width(12.dp))
                // Save is enabled only while uiState.canSave is true; the model receives the
                // context so it can do the save work.
                ActionButton(
                    LeapString.ResourceString(R.string.save).resolveComposable(),
                    model.uiState.canSave
                ) { model.onSave(context) }
            }
        }
    ) { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(ThemeColors.background())
                .onGloballyPositioned { coordinates ->
                    screenHeight = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            // The top corners are rounded by both clip and the background shape, so list content
            // scrolling past the top is clipped to the same curve as the white sheet.
            Box(
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            ) {
                LazyColumn(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        listHeight = with(density) { coordinates.size.height.toDp() }
                    },
                    contentPadding = PaddingValues(bottom = bottomPadding)
                ) {
                    // The shared-text row is added only when shareableText is non-null, and it
                    // always comes before the file rows.
                    model.uiState.shareableText?.let { sharedText ->
                        item { SelectedTextView(sharedText, model.uiState.shareableTextSize) }
                    }
                    // Each row's callbacks capture its own file object, so remove and error taps
                    // go to the model with the item that was tapped.
                    items(model.uiState.shareableFileList) { file ->
                        DocumentItemView(
                            file.fileName,
                            file.ext,
                            file.fileSize,
                            file.shareableFileSaveState,
                            onRemove = { model.onRemove(file) },
                            onErrorIconClicked = { model.onErrorIconClicked(context, file) }
                        )
                    }
                    // Exactly one of this inline item and the pinned copy below is composed for a
                    // given value of showShareActionAtBottom. Both copies write the same
                    // shareActionViewHeight, so the height stays current wherever the section
                    // sits.
                    if (!showShareActionAtBottom) {
                        item {
                            ShareActionView(
                                Modifier.onGloballyPositioned { coordinates ->
                                    shareActionViewHeight = with(density) { coordinates.size.height.toDp() }
                                },
                                entry,
                                onSelectMatter = { matterPickerLauncher.launch("") }
                            )
                        }
                    }
                }
                // Aligned to BottomCenter inside the sheet Box, so it draws over the list's lower
                // edge. The bottomPadding set in the effect keeps list content clear of it.
                if (showShareActionAtBottom) {
                    Column(Modifier.align(Alignment.BottomCenter)) {
                        HorizontalDivider(thickness = 2.dp, color = ThemeColors.background())
                        ShareActionView(
                            Modifier.onGloballyPositioned { coordinates ->
                                shareActionViewHeight = with(density) { coordinates.size.height.toDp() }
                            },
                            entry,
                            onSelectMatter = { matterPickerLauncher.launch("") }
                        )
                    }
                }
            }
            // Shown only when loadingUiState equals LoadingUiState.loadingState. The spinner is
            // drawn after the sheet in the same Box, so it sits on top of the list.
            if (model.loadingUiState == LoadingUiState.loadingState) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            // The dialog stays composed while errorMessage is non-null. Dismissing it and
            // confirming it both call resetError.
            model.loadingUiState.errorMessage?.let {
                AlertDialog(
                    { model.resetError() },
                    DialogProperties(),
                    title = model.loadingUiState.errorMessage?.title?.resolveComposable(),
                    message = model.loadingUiState.errorMessage?.body?.resolveComposable(),
                    onConfirm = { model.resetError() }
                )
            }
        }
    }
}
