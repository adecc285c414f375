/*
 * Builds the Compose screen for writing an SMS from a matter. SmsComposerView holds the
 * SMSComposerViewModel and passes its SmsComposerUiState down to HeaderView, RecipientView and
 * BodyView. Those three only draw the state and report edits back through callbacks. The model is
 * loaded once on entry, and recipients picked elsewhere return through an activity-result
 * launcher. When the state marks the message as sent, the screen closes and passes the recipients
 * and body to the messaging app. Leaving with a non-empty body first asks for confirmation.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.SMSComposerViewModel
import au.com.dorrafen.compose.domain.viewmodel.SmsComposerUiState
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.contracts.LeapString
import app.ui.shared.ActionButton
import app.ui.shared.TextChipWithCancel
import shared.AlertDialog as ConfirmationDialog
import app.docs.util.findFragmentActivity
import kotlinx.coroutines.launch

/**
 * Fixed width shared by the "To" label column and the add-button column in HeaderView, so the two
 * side columns match and the recipient column takes whatever width is left between them.
 */
private val headerPadding = 28.dp

@Composable
fun BodyView(bodyText: String, onContentChange: (String) -> Unit) {
    Column(Modifier) {
        Text(
            text = stringResource(id = R.string.message_body_title),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = ThemeColors.labelTextColor(),
            style = MaterialTheme.typography.subtitle1,
        )

        // fillMaxHeight makes the field fill the rest of the white panel below the divider. The
        // underline is transparent until the field gains focus, when it takes the accent colour.
        // The placeholder reuses the title string.
        TextField(
            value = bodyText,
            onValueChange = { newText -> onContentChange(newText) },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("SMS_body"),
            textStyle = MaterialTheme.typography.body1,
            placeholder = { Text(text = stringResource(id = R.string.message_body_title)) },
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Text),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = ThemeColors.accent(),
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

@Composable
fun HeaderView(
    onPlusIconClick: () -> Unit,
    onRemoveItem: (Int) -> Unit,
    uiState: SmsComposerUiState,
    onValueChange: (String) -> Unit,
    onDone: (Boolean) -> Unit,
) {
    // The 16dp padding shrinks the space available to the columns. For example, on a 360dp wide
    // row the content gets 328dp. After the two 28dp side columns and the 8dp spacer, the
    // recipient column gets 264dp.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight()
    ) {
        Column(modifier = Modifier.width(headerPadding)) {
            Text(
                text = stringResource(id = R.string.sms_to),
                color = ThemeColors.labelTextColor(),
                style = MaterialTheme.typography.body1,
            )
        }

        // This is the only weighted child, so the value 2f has no effect against other weights.
        // With fill set to true, the column takes all the width left over after the fixed-width
        // siblings.
        Column(modifier = Modifier.weight(2f, true)) {
            RecipientView(onRemoveItem, uiState, onValueChange, onDone)
        }

        Spacer(modifier = Modifier.size(8.dp))

        Column(
            modifier = Modifier
                .width(headerPadding)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.padding(4.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Only reports the click. Opening the recipient picker is left to the caller's
                // onPlusIconClick.
                IconButton(
                    onClick = { onPlusIconClick() },
                    modifier = Modifier.testTag("SMS_add_button"),
                ) {
                    Icon(
                        painter = painterResource(id = android.R.drawable.ic_input_add),
                        tint = MaterialTheme.colors.primary,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
fun RecipientView(
    onRemoveItem: (Int) -> Unit,
    uiState: SmsComposerUiState,
    onValueChange: (String) -> Unit,
    onDone: (Boolean) -> Unit,
) {
    // Kept across recompositions so the same requester stays attached to the text field and the
    // one-time focus request below reaches it.
    val textFieldFocusRequester = remember { FocusRequester() }
    Column(modifier = Modifier) {
        FlowRow(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 6.dp, end = 5.dp),
            mainAxisSpacing = 5.dp,
            crossAxisSpacing = 5.dp,
        ) {
            // Keyed on Unit, so focus is requested only when this view first enters composition,
            // not on each recomposition or recipient change.
            LaunchedEffect(Unit) {
                textFieldFocusRequester.requestFocus()
            }

            // Both a tap on the chip body and a tap on its close icon remove it. With recipients
            // [A, B], tapping B calls onRemoveItem(1).
            uiState.recipientList.forEachIndexed { index, recipient ->
                TextChipWithCancel(
                    getTrailingIconPainter = { Icons.Default.Close },
                    isTrailingIconVisible = true,
                    onClick = { onRemoveItem(index) },
                    contentDescription = "Chip with cancel icon",
                    label = recipient.getDisplayName(),
                    isEnabled = true,
                    onTrailingIconClicked = { onRemoveItem(index) },
                )
            }

            // Stateless like BodyView: the text shown is uiState.phoneNumber, and edits only
            // appear once the model updates that field.
            BasicTextField(
                value = uiState.phoneNumber,
                onValueChange = { newText -> onValueChange(newText) },
                modifier = Modifier
                    .focusRequester(textFieldFocusRequester)
                    .then(
                        // Shrink to the typed text once chips share the row
                        if (uiState.recipientList.size > 0) Modifier.width(IntrinsicSize.Min)
                        else Modifier.fillMaxWidth()
                    )
                    .padding(start = 5.dp, end = 5.dp)
                    .height(28.dp)
                    .testTag("SMS_recipient_text_box"),
                textStyle = MaterialTheme.typography.body1,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onDone(true) }),
                cursorBrush = SolidColor(ThemeColors.accent()),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
                },
            )
        }
    }
}


@Composable
fun SmsComposerView(
    matterEntry: MatterEntry,
    customerId: String?,
    fileId: String?,
    messageTemplateId: String?,
    clientId: String?,
    model: SMSComposerViewModel = viewModel()
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val uiState = model.smsComposerUiState
    val scope = rememberCoroutineScope()
    // The picker's result is handed straight to the model. The launch itself happens from the add
    // button in HeaderView.
    val recipientPicker = rememberLauncherForActivityResult(PickRecipientContract()) { entry ->
        model.onRecipientDataReceived(entry)
    }
    // Sits in the composable body rather than inside an effect, so it runs again on every
    // recomposition of this function.
    systemUiController.setSystemBarsColor(color = MaterialTheme.colors.background, darkIcons = true)

    // Keyed on Unit, so load runs once when the screen enters composition. Different matterEntry
    // or id arguments passed on a later recomposition do not start it again.
    LaunchedEffect(Unit) {
        model.load(matterEntry, messageTemplateId, customerId, fileId, clientId)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "SMS") },
                modifier = Modifier.padding(end = 16.dp),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (uiState.bodyText.isNotEmpty()) {
                                // Only the body text is checked. A screen with recipients but an
                                // empty body closes at once without asking.
                                model.showDiscardConfirmDialog(true)
                            } else {
                                context.findFragmentActivity()?.finish()
                            }
                        },
                        modifier = Modifier.testTag("SMS_back_button"),
                    ) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (model.canSend()) {
                        // The Send action is present only while canSend returns true. Pressing it
                        // does not send anything itself; it calls onSmsSent, and the isSmsSent
                        // branch below reacts to the resulting state.
                        ActionButton(
                            text = stringResource(id = R.string.send),
                            onClick = { model.onSmsSent() },
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                HeaderView(
                    onPlusIconClick = { scope.launch { recipientPicker.launch(matterEntry) } },
                    onRemoveItem = { index -> model.onRemoveItem(index) },
                    uiState = uiState,
                    onValueChange = { model.onPhoneNumberEdit(it) },
                    onDone = { model.onPhoneNumberConfirm() },
                )
                Spacer(modifier = Modifier.size(8.dp))
                // The 2dp height sets the thickness of the line between the recipient header and
                // the body.
                Divider(modifier = Modifier.height(2.dp))
                BodyView(uiState.bodyText) { model.onMessageChange(it) }
            }
        }
    }

    // Hand the composed message over to the SMS app
    if (uiState.isSmsSent) {
        // This runs once after composition when isSmsSent becomes true. The composer closes and the
        // messaging app opens prefilled; the message is not sent from here, the user sends it
        // there.
        LaunchedEffect(Unit) {
            // The composer activity is finished first, and the intent is then started from the
            // same context.
            context.findFragmentActivity()?.finish()
            val intent =
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + uiState.formattedRecipientString))
            intent.putExtra("sms_body", uiState.bodyText)
            context.startActivity(intent)
        }
    }
    if (uiState.showDiscardConfirmDialog) {
        // All four labels are resolved during composition, before the dialog is built.
        val no = LeapString.ResourceString(R.string.alert_dialog_no).resolveComposable()
        val yes = LeapString.ResourceString(R.string.alert_dialog_yes).resolveComposable()
        val discard = LeapString.ResourceString(R.string.discard_changes).resolveComposable()
        val message = LeapString.ResourceString(R.string.confirm_discard_message).resolveComposable()
        // onDismissRequest does nothing, so a dismiss request outside the two buttons leaves the
        // flag set and the dialog stays open. Yes closes the screen and drops the draft. No clears
        // the flag so the user can keep editing.
        ConfirmationDialog(
            onDismissRequest = {},
            properties = DialogProperties(),
            title = discard,
            message = message,
            confirmText = yes,
            onConfirm = { context.findFragmentActivity()?.finish() },
            cancelText = no,
            onDismiss = { model.showDiscardConfirmDialog(false) },
        )
    }
}
