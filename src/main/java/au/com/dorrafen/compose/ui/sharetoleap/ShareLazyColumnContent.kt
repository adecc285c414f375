package au.com.dorrafen.compose.ui.sharetoleap

import a3.d_2
import a3.h_2
import a3.r_2
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.contracts.LeapString
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import i1.c_2
import app.metric.v0_2
import x.b_2

/**
 * Emits a title, one row per file, the optional text, then the action area unless the flag is set.
 */
internal class ShareLazyColumnContent(
    private val model: ShareToLeapViewModel,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
    private val density: d_2,
    private val entry: MatterEntry,
    private val topState: MutableState<h_2>,
    private val state: b.h_2<String, Pair<String, MatterEntry>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // A non-null shareableText picks the text title, even when files are also listed.
            val title = if (model.uiState.shareableText != null)
                R.string.share_to_leap_text else R.string.share_to_leap_selected_documents
            Text(
                modifier = o_2
                    .i(androidx.compose.foundation.layout.r_2.h(Modifier, 1f), h_2.g(16f)),
                text = LeapString.ResourceString(title).resolveComposable(),
                style = MaterialTheme.typography.j(),
                color = ThemeColors.headerTextColor()
            )
        }
        val fileList = model.uiState.shareableFileList
        // Each row's trash and error callbacks capture that row's own file.
        lazyColumn.items(fileList) { file ->
            DocumentItemView(
                fileName = file.fileName,
                fileExt = file.ext,
                fileSize = file.fileSize,
                fileStatus = file.shareableFileSaveState,
                onTrashIconClicked = { model.onRemove(file) },
                onErrorIconClicked = { model.onErrorIconClicked(context, file) },
            )
        }
        // Null text adds no item, so the file rows are followed directly by the action area.
        model.uiState.shareableText?.let { text ->
            lazyColumn.item {
                SelectedTextView(text, model.uiState.shareableTextSize)
            }
        }
        // When the flag is set, the divider and ShareActionView are left out entirely.
        if (!isFlagSet(flagState)) {
            lazyColumn.item {
                Column(
                    modifier = Modifier,
                    verticalArrangement = b_2.a.h(),
                    horizontalAlignment = c_2.a.k()
                ) {
                    v0_2.b(
                        thickness = h_2.g(2f),
                        color = ThemeColors.dividerColor()
                    )
                    // Kept across recompositions until the density changes
                    val onSizeChanged = remember(density) {
                        { offset: r_2 ->
                            setWidth(
                                topState,
                                density.I(r_2.f(offset.j()))
                            )
                        }
                    }
                    // Its measured size goes into topState through setWidth, not setSize. Back
                    // press sends the same empty string as ClearQueryLambda.
                    ShareActionView(
                        modifier = androidx.compose.ui.layout.e_2.a(Modifier, onSizeChanged),
                        entry = entry,
                        onBackPressed = { state.a("") }
                    )
                }
            }
        }
    }
}
