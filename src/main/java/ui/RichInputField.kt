/*
 * A bordered, rounded input box that stacks an optional attachment strip above a multi-line text
 * field inside one vertically scrolling column. The caller owns both text and attachments: edits
 * go back through onValueChange, and removals go back through onIndexRemoved with the attachment's
 * index. Two triggers keep the column pinned to its bottom: a global-layout listener on the
 * hosting view, and an effect keyed on the text. When disabled, the text and placeholder colours
 * become transparent and the placeholder gets a shimmer.
 */
package ui

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import app.ui.motion.shimmerBackground
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.appTheme

@Composable
fun RichInputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // This observer belongs to the hosting view, so its listener fires on layout passes anywhere
    // in that view tree, not only in this field.
    val viewTreeObserver = LocalView.current.viewTreeObserver

    // Keep the content scrolled to the end whenever the layout changes.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The check skips launching a scroll when already at the bottom; with 300px of content
            // in a 200px viewport, maxValue is 100 and scrolling there shows the last lines.
            if (scrollState.canScrollForward) scope.launch { scrollState.scrollTo(scrollState.maxValue) }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            // Unregistering is needed because the observer outlives this composable and would
            // otherwise keep calling into a discarded scroll state.
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    LaunchedEffect(text) {
        // The scroll runs in the remembered scope rather than the effect's own, so a quick next
        // keystroke restarts the effect without cancelling a scroll already in flight.
        if (scrollState.canScrollForward) scope.launch { scrollState.scrollTo(scrollState.maxValue) }
    }

    // Transparent text hides any content while disabled.
    val textColor = if (enabled) MaterialTheme.appTheme.colors.inputText else Color.Transparent

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                DimenTokens.Border.width,
                MaterialTheme.appTheme.colors.inputBorder,
                RoundedCornerShape(DimenTokens.Corner.radius)
            )
            .background(
                MaterialTheme.appTheme.colors.inputBackground,
                RoundedCornerShape(DimenTokens.Corner.radius)
            )
            .verticalScroll(scrollState)
    ) {
        // Skipping the strip when the list is empty avoids an empty row above the text.
        if (attachments.isNotEmpty()) {
            InputFieldAttachments(
                attachments = attachments,
                onIndexRemoved = onIndexRemoved
            )
        }

        // The field grows from one to six lines; the surrounding column scrolls past that.
        TextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
            placeholder = {
                Text(
                    text = stringResource(ChatStrings.placeholder),
                    modifier = Modifier.then(
                        if (enabled.not()) {
                            // Because the disabled placeholder colour is transparent, only this
                            // shimmer shape is visible while disabled.
                            Modifier.shimmerBackground(
                                MaterialTheme.appTheme.shimmer.color,
                                RoundedCornerShape(DimenTokens.Corner.radius)
                            )
                        } else Modifier
                    )
                )
            },
            singleLine = false,
            maxLines = 6,
            minLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedPlaceholderColor = MaterialTheme.appTheme.colors.inputPlaceholder,
                unfocusedPlaceholderColor = MaterialTheme.appTheme.colors.inputPlaceholder,
                disabledPlaceholderColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
        )
    }
}
