/*
 * Switches between two states. While a mid-session pre-chat is required, it shows only a
 * full-width button that starts it; otherwise it shows the text field with a send button and an
 * optional attach button. Text and picked attachment URIs are held locally until send, which
 * passes the trimmed text and a copy of the list to onSend and then clears both. The field and the
 * attach and send buttons are all disabled once the mid-session form has been submitted.
 */
package ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens

/**
 * The chat feed's input bar: a [RichInputField] with a send button, an attach button when the
 * end user may send attachments, and the pre-chat button while a mid-session pre-chat is required.
 */
@Composable
fun TelleTixInputBar(
    isMidSessionDorveNoRequired: Boolean,
    isMidSessionDorveNoSubmitted: Boolean,
    endUserToAgent: Boolean,
    onSend: (message: String, attachments: List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    if (isMidSessionDorveNoRequired) {
        Button(
            onClick = onMidSessionStart,
            modifier = Modifier.fillMaxWidth().padding(DimenTokens.PaddingScale.dp16),
        ) { Text(stringResource(ChatStrings.dorveNoButtonText)) }
        // Returning here skips the state remembered below, so switching into the pre-chat state
        // and back drops any typed text and attachments.
        return
    }
    // The text survives configuration changes through rememberSaveable, but the attachment list is
    // only remembered, so it is lost when the activity is recreated.
    var text by rememberSaveable { mutableStateOf("") }
    val attachments = remember { mutableStateListOf<Uri>() }
    // A cancelled pick delivers null and adds nothing. Each pick appends one URI, so the same file
    // can be added twice.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) attachments.add(uri)
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(DimenTokens.PaddingScale.dp16),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (endUserToAgent) {
            IconButton(onClick = { picker.launch("*/*") }, enabled = !isMidSessionDorveNoSubmitted) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(ChatStrings.attachmentPreview))
            }
        }
        // A typing event is sent on every change that leaves text in the field, not once per
        // session, and clearing the field sends none.
        RichInputField(
            modifier = Modifier.weight(1f),
            enabled = !isMidSessionDorveNoSubmitted,
            text = text,
            attachments = attachments,
            onValueChange = {
                text = it
                if (it.isNotEmpty()) sendTypingEvent()
            },
            onIndexRemoved = { attachments.removeAt(it) },
        )
        // Send is enabled for blank text when attachments exist. For example, two spaces plus one
        // image sends an empty string with that image.
        IconButton(
            onClick = {
                onSend(text.trim(), attachments.toList())
                text = ""
                attachments.clear()
            },
            enabled = !isMidSessionDorveNoSubmitted && (text.isNotBlank() || attachments.isNotEmpty()),
        ) {
            Icon(Icons.Filled.Send, contentDescription = null)
        }
    }
}
