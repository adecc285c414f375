/*
 * Draws the status line under an outgoing message: a status icon, the status text, a middle-dot
 * separator and the time, aligned to the end of the row. statusResources turns the entry status,
 * and for failures the network error, into a label and an icon. That label is reused as the icon's
 * state description and in the row's description. The color and style extension properties switch
 * to the error colour and semi-bold weight only for the Error status.
 */
package chat.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.chat.extensions.showIfFlag
import app.chat.extensions.tintColorWith
import app.chat.ui.RelativeTimeFormatter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import au.com.dorrafen.R
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons

@Composable
internal fun OutboundFooter(
    status: ConversationEntryStatus,
    timestamp: Long,
    networkError: NetworkError?,
    visible: Boolean = true,
) {
    // Resolved first because the label feeds the icon, the status text and the row description,
    // which keeps all three in step.
    val (statusText: String, statusIcon: Painter) = statusResources(status = status, networkError = networkError)
    val time = RelativeTimeFormatter.formatTime(timestamp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .showIfFlag(flag = visible) {
                // Handed to showIfFlag with visible. IntrinsicSize.Max sizes the row from its
                // children's largest intrinsic width.
                Modifier.width(IntrinsicSize.Max)
            }.semantics(mergeDescendants = false) {
                // Reads as label, dash, time, so a screen reader gets both parts from a single
                // node.
                contentDescription = "$statusText - $time"
            },
        horizontalArrangement = Arrangement.spacedBy(DimenTokens.SpacingScale.dp4, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pair carries the label along with the painter so the icon can expose it as its state
        // description.
        FooterIcon(icon = (statusText to statusIcon), status = status)
        // Only this child is weighted, and fill = false. The separator and time are measured first
        // and keep their widths, and the status text gets at most what remains. A long error label
        // therefore wraps instead of pushing the time out of the row.
        FooterText(
            modifier = Modifier.weight(1f, false),
            text = statusText,
            status = status,
        )
        FooterText(
            text = stringResource(R.string.separator_middle_dot),
            status = status,
        )
        FooterText(
            text = time,
            status = status,
        )
    }
}

@Composable
private fun FooterIcon(
    icon: Pair<String, Painter>,
    status: ConversationEntryStatus,
) {
    // Compared with Error alone. PreconditionFailedError still gets the error icon, but without
    // the circle and with the subtle tint.
    val isError = status == ConversationEntryStatus.Error
    var modifier: Modifier = Modifier
    if (isError) {
        modifier = modifier.background(color = status.color, shape = CircleShape)
    }
    // contentDescription is null, and the label is set as stateDescription instead, so the icon
    // announces the status rather than a separate name.
    Icon(
        painter = icon.second,
        contentDescription = null,
        modifier = modifier.semantics(mergeDescendants = false) { stateDescription = icon.first },
        tint = tintColorWith(
            color = when (isError) {
                true -> MaterialTheme.chatColors.feedback.onError
                else -> MaterialTheme.chatColors.content.subtle
            },
            painter = icon.second,
        ),
    )
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus,
) {
    // TextAlign.Justify only changes text that wraps, such as a long error label squeezed by the
    // weight above.
    Text(
        modifier = modifier,
        text = text,
        color = status.color,
        textAlign = TextAlign.Justify,
        style = status.style,
    )
}

/**
 * A composable getter because the colours come from the current MaterialTheme. Only Error maps to
 * the error colour; every other status, PreconditionFailedError included, uses the subtle content
 * colour.
 */
private val ConversationEntryStatus.color: Color
    @Composable
    get() = when (this) {
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.chatColors.content.subtle
    }

/**
 * Keeps the bodySmall type and changes only the weight, so error text stands out without changing
 * size.
 */
private val ConversationEntryStatus.style: TextStyle
    @Composable
    get() = MaterialTheme.typography.bodySmall.copy(
        fontWeight = when (this) {
            ConversationEntryStatus.Error -> FontWeight.SemiBold
            else -> FontWeight.Normal
        },
    )

/**
 * Delivered reuses the sent icon, so only the label tells Sent and Delivered apart.
 */
@Composable
private fun statusResources(
    status: ConversationEntryStatus,
    networkError: NetworkError?,
): Pair<String, Painter> =
    when (status) {
        ConversationEntryStatus.Sending ->
            stringResource(R.string.messages_inbound_label_sending_status) to
                MaterialTheme.chatIcons.sending
        ConversationEntryStatus.Sent ->
            stringResource(R.string.messages_inbound_label_sent_status) to
                MaterialTheme.chatIcons.sent
        ConversationEntryStatus.Delivered ->
            stringResource(R.string.messages_inbound_label_delivered_status) to
                MaterialTheme.chatIcons.sent
        ConversationEntryStatus.Read ->
            stringResource(id = R.string.messages_inbound_label_read_status) to
                MaterialTheme.chatIcons.read
        // Both error statuses take their label from the network error rather than from the status.
        ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError ->
            networkError.errorResources
    }

/**
 * An extension on a nullable receiver, so a null error falls to the else branch and gets the
 * generic failed label. Every branch pairs its label with the same error icon.
 */
private val NetworkError?.errorResources: Pair<String, Painter>
    /**
     * For FileSizeLimitError, the limit number is joined directly to the highlight string, and
     * that text fills the format argument. A limit of 10 becomes "10" followed immediately by the
     * highlight text, with no space added.
     */
    @Composable
    get() = when (this) {
        is NetworkError.ExpectationFailedError ->
            stringResource(id = R.string.messages_outbound_label_expectation_failed_error_status)

        is NetworkError.FileSizeLimitError ->
            stringResource(
                R.string.messages_outbound_label_file_size_limit_failed_error_status,
                fileSizeLimit.toString() +
                    stringResource(id = R.string.messages_outbound_label_file_size_limit_failed_error_status_highlight),
            )

        is NetworkError.UnsupportedFileTypeError ->
            stringResource(R.string.messages_outbound_label_file_type_failed_error_status)

        is NetworkError.PreconditionFailedError ->
            stringResource(id = R.string.messages_outbound_label_unsupported_file_type_failed_error_status)

        else ->
            stringResource(id = R.string.messages_outbound_label_failed_error_status)
    } to
        MaterialTheme.chatIcons.error
