/*
 * Decides how a routing result system message is displayed from its failure type. Routing errors,
 * submission errors and cancellations show plain system text. None and Unknown show either a
 * page-break style transfer notice or detailed system text, depending on whether secondary text
 * exists. All other failure types show nothing.
 */
package telletix.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import app.chat.extensions.StringResource
import chat.attachment.PageBreak
import smi.ui.theme.chatColors

@Composable
fun SystemMessageRoutingResultEntry(
    resource: StringResource?,
    failureType: RoutingFailureType,
) {
    // Without a string resource nothing is drawn.
    resource ?: return

    when (failureType) {
        RoutingFailureType.RoutingError,
        RoutingFailureType.SubmissionError,
        RoutingFailureType.Cancelled,
        -> SystemMessageTextEntry(resource.primaryText)

        RoutingFailureType.None,
        RoutingFailureType.Unknown,
        -> if (resource.secondaryText == null) {
            TransferRequestedEntry(resource.primaryText)
        } else {
            SystemMessageTextEntry(
                text = resource.primaryText,
                detail = resource.secondaryText,
            )
        }

        else -> Unit
    }
}

@Composable
private fun TransferRequestedEntry(text: String) {
    PageBreak {
        // The primary text color is copied at full opacity, overriding any alpha in the theme
        // color.
        Text(
            text = text,
            color = MaterialTheme.chatColors.text.primary.copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
