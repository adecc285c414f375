/*
 * Fills a lazy list from the view model's uiState in a fixed order: a heading, one row per
 * shareable file, an optional block for shared text, and then a footer with a divider and
 * ShareActionView. The footer appears only when isFlagSet returns false for flagState. Row
 * callbacks send removals and error-icon clicks back to the model. The footer's measured height,
 * converted to Dp, is handed with topState to setWidth, and its matter action launches the held
 * activity-result launcher.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry

internal class ShareLazyColumnContent(
    private val model: ShareToLeapViewModel,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
    private val density: Density,
    private val entry: MatterEntry,
    private val topState: MutableState<Dp>,
    private val state: ManagedActivityResultLauncher<String, Pair<String, MatterEntry>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The title depends only on whether shareableText is non-null, so a share that has
            // text gets the text title even when files are also listed.
            val title = if (model.uiState.shareableText != null)
                R.string.share_to_leap_text else R.string.share_to_leap_selected_documents
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f).padding(16.dp),
                text = LeapString.ResourceString(title).resolveComposable(),
                style = MaterialTheme.typography.h6,
                color = ThemeColors.headerTextColor()
            )
        }
        val fileList = model.uiState.shareableFileList
        // Rows appear in list order, and an empty list adds none. Each row's lambdas capture that
        // row's file, so onRemove and onErrorIconClicked act on the file that was tapped.
        lazyColumn.items(fileList) { file ->
            DocumentItemView(
                fileName = file.fileName,
                fileType = file.ext,
                fileSizeDisplay = file.fileSize,
                shareableFileSaveState = file.shareableFileSaveState,
                onRemove = { model.onRemove(file) },
                onErrorIconClicked = { model.onErrorIconClicked(context, file) },
            )
        }
        // The text block is added only when shareableText is non-null; its size comes from the
        // same uiState.
        model.uiState.shareableText?.let { text ->
            lazyColumn.item {
                SelectedTextView(text, model.uiState.shareableTextSize)
            }
        }
        // When isFlagSet returns true the list ends after the files and text, with no divider or
        // action view.
        if (!isFlagSet(flagState)) {
            lazyColumn.item {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Divider(
                        thickness = 2.dp,
                        color = ThemeColors.dividerColor()
                    )
                    // Kept across recompositions until the density changes
                    val onSizeChanged = remember(density) {
                        { offset: IntSize ->
                            setWidth(
                                topState,
                                with(density) { offset.height.toDp() }
                            )
                        }
                    }
                    // Selecting a matter launches the same kind of launcher as ClearQueryLambda,
                    // with an empty string as input, so its result arrives through the callback
                    // registered for state.
                    ShareActionView(
                        modifier = Modifier.onSizeChanged(onSizeChanged),
                        entry = entry,
                        onSelectMatter = { state.launch("") }
                    )
                }
            }
        }
    }
}
