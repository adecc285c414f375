/*
 * Renders the reply bubble for a form in one of three states: loading, error or submitted. The two
 * public entry points first map their input onto a FormResponseState. showStatus starts from a
 * conversation entry status, and showResult starts from a form result. Both hand that state to
 * renderResponseBubble, which picks the label text and the leading visual from that single value.
 * The leading visual is a spinner while loading and a tinted icon otherwise.
 */
package telletix.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import chat.attachment.MessageBubble
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import app.chat.ui.ChatStrings
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens
import app.chat.extensions.tintColorWith

@Composable
private fun renderResponseBubble(isEnabled: Boolean, state: FormResponseState)
{
    // The when is exhaustive over the enum, so adding a state forces a new label here.
    val content = when (state) {
        FormResponseState.Loading -> stringResource(ChatStrings.loading)
        FormResponseState.Error -> stringResource(ChatStrings.error)
        FormResponseState.Submitted -> stringResource(ChatStrings.submitted)
    }

    MessageBubble(
        isLocal = true,
        content = { Text(text = content, style = MaterialTheme.typography.body2, color = AppTheme.colors.accent) },
        leadingContent = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = DimenTokens.SpacingScale.dp12),
                contentAlignment = Alignment.Center)
            {
                // Error tints the error icon with the error colour. Submitted uses the form icon
                // with the default tint from renderResponseIcon. Loading shows a 24dp accent
                // spinner over the track colour.
                when (state) {
                    FormResponseState.Error -> renderResponseIcon(AppTheme.icons.error, AppTheme.colors.error)
                    FormResponseState.Submitted -> renderResponseIcon(AppTheme.icons.formMessage)
                    FormResponseState.Loading -> CircularProgressIndicator(modifier = Modifier.size(DimenTokens.LargeSizes.dp24), color = AppTheme.colors.accent, backgroundColor = AppTheme.colors.track)
                    else -> { }
                }
            }
        }
    )
}

/**
 * Only a status drives this path, never a form result, so it can produce Error or Loading but
 * never Submitted.
 */
@Composable
fun showStatus(isEnabled: Boolean, status: ConversationEntryStatus)
{
    // Every status other than an error is still shown as loading.
    renderResponseBubble(isEnabled, if (status == ConversationEntryStatus.Error) FormResponseState.Error else FormResponseState.Loading)
}

@Composable
fun showResult(isEnabled: Boolean, formResult: FormResult)
{
    // The match is exhaustive without an else: an error result becomes Error and a records result
    // becomes Submitted, so this path never shows the spinner.
    val state: FormResponseState =
        when (formResult) {
            is FormResult.FormErrorResult -> FormResponseState.Error
            is FormResult.FormRecordsResult -> FormResponseState.Submitted
        }
    renderResponseBubble(isEnabled, state)
}

/**
 * The tint defaults to the outbound text colour. The colour and the painter both go through
 * tintColorWith, and the icon is drawn at the same 24dp size as the loading spinner.
 */
@Composable
private fun renderResponseIcon(painter: Painter, tint: Color = AppTheme.colors.outboundText)
{
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(DimenTokens.LargeSizes.dp24),
        tint = tintColorWith(tint, painter)
    )
}
