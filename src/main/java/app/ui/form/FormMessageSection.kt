/*
 * Draws one form input section: a label, an optional hint, and a scrollable box holding the input
 * field. One scroll state is shared by the box, a window layout listener and the field's callback,
 * and both of those push the box to its bottom. When the shown input changes, focus is cleared and
 * then moved onto the label. Only the single-input section type is drawn.
 */
package app.ui.form

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import app.chat.ui.ChatStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smi.ui.theme.appTheme
import smi.ui.theme.DimenTokens.SpacingScale
import ui.form.inputs.formSingleInput

@Composable
fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?,
) {
    // The scrolling Box reads this state, and the layout listener and the input callback both
    // write to it.
    val bottomReachedState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    // keep the content scrolled to the bottom after each layout pass
    DisposableEffect(viewTreeObserver) {
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // canScrollForward is false once the value equals maxValue, so layout passes that
            // happen at the bottom launch nothing.
            if (bottomReachedState.canScrollForward) {
                coroutineScope.launch {
                    // scrollTo suspends, so it runs in a launched coroutine, never inside the
                    // listener itself.
                    bottomReachedState.scrollTo(bottomReachedState.maxValue)
                }
            }
        }

        // The listener fires on every global layout of the whole view tree, not only on layouts of
        // this section.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The listener is removed when this leaves composition or when the observer key changes,
        // so stale listeners don't keep scrolling.
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    // remember keeps one requester across recompositions, so it stays attached to the label's
    // focus modifier.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    when (section) {
        is InputSection.SingleInputSection -> {
            val input = section.input

            var labelTitle = input.label.title
            // required is compared with true, so a null or false value leaves the plain title.
            if (input.required == true) {
                labelTitle = stringResource(ChatStrings.requiredFieldLabel, labelTitle)
            }
            // This is keyed on input.id, so it reruns only when a different input is shown. Focus
            // is cleared with force, and then after 100 ms it is requested on the label.
            LaunchedEffect(input.id) {
                focusManager.clearFocus(force = true)
                delay(100)
                focusRequester.requestFocus()
            }
            // This is built from labelTitle after the required formatting, so screen readers hear
            // the same marked title.
            val semanticsLabelTitle = stringResource(ChatStrings.labelContentDescription, labelTitle)

            Column(modifier = Modifier
                .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4)) {
                Text(
                    text = labelTitle,
                    color = MaterialTheme.appTheme.colors.text,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = modifier
                        .semantics {
                            contentDescription = semanticsLabelTitle
                        }
                        .focusRequester(focusRequester)
                        .focusable()
                        .fillMaxWidth()
                        .padding(SpacingScale.dp8),
                    textAlign = TextAlign.Start,
                )
                // The hint row is added only when hintText is not null.
                input.hintText?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingScale.dp8),
                        color = MaterialTheme.appTheme.colors.placeholder,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The Box is the only scroll container and uses the shared state, so scrollTo
                // calls move this input area.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.appTheme.colors.background)
                        .verticalScroll(bottomReachedState),
                    contentAlignment = Alignment.TopStart,
                ) {
                    formSingleInput(
                        input = input,
                        validationError = validationError
                    ) {
                        // This is the callback passed to formSingleInput. It does the same bottom
                        // check and scroll as the layout listener.
                        if (bottomReachedState.canScrollForward) {
                            coroutineScope.launch {
                                bottomReachedState.scrollTo(bottomReachedState.maxValue)
                            }
                        }
                    }
                }
            }
        }
    }
}
