/*
 * Builds the screen for writing or viewing a comment: an app bar with close, stamp and save
 * actions, an author and date row, an assignee row, and a native EditText hosted through
 * AndroidView. The view model holds all state. The screen reads uiState, requestState and
 * activityState on each recomposition and acts on one-shot flags (pending comment file, save
 * request, focus request, toast, finish), clearing each flag through the model so it fires once.
 * The EditText reference is captured by AndroidView's update callback, and saving, stamping, file
 * loading and focusing all reach the text through it. Typed edits flow back to the model through a
 * TextWatcher, except while loadCommentFile sets the "kotlin" tag to suppress that callback.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contracts.StaffPickerContract
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import app.ui.shared.ActionButton
import shared.PromptAlertDialog
import app.ui.shared.showLoadingDialog
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.android.awaitFrame
import java.io.File

/**
 * Lays out a 60dp row with a "to" label, the current assignee and an add button. The caller
 * decides what the two clicks do; in CommentView the plus icon opens the staff picker and tapping
 * the name removes the assignee.
 */
@Composable
fun AssigneeView(
    model: ComposeCommentViewModel = viewModel(),
    onPlusIconClick: () -> Unit,
    onAssigneeClick: () -> Unit,
) {
    // Read from the model's uiState on every composition, so the row shows whatever name the model
    // last set.
    val assignee = model.uiState.assignee

    Row(
        modifier = Modifier
            .height(60.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.sms_to),
                color = ThemeColors.primaryText(),
                style = MaterialTheme.typography.body1,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // A weight of 2f lets the name column take the width left over between the fixed label and
        // the button, which pushes the button to the end of the row.
        Column(
            modifier = Modifier.weight(2f, fill = true),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = assignee,
                color = ThemeColors.primaryText(),
                style = MaterialTheme.typography.body1,
                modifier = Modifier
                    .clickable(onClick = onAssigneeClick)
                    .testTag("comment_assignee_name"),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Aligned to the bottom of the row rather than centred like the text columns.
        Column(
            modifier = Modifier.align(Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                IconButton(
                    onClick = { onPlusIconClick() },
                    modifier = Modifier.testTag("comment_add_assignee_button"),
                ) {
                    CommentViewComposables.commentAddIcon()
                }
            }
        }
    }
}

/**
 * The parameters only seed the model through loadComment on first composition. After that,
 * everything shown comes from the model's state objects.
 */
@Composable
fun CommentView(
    commentId: String? = null,
    username: String? = null,
    document: MatterDocument? = null,
    entry: MatterEntry? = null,
    dateString: String? = null,
    isReadOnly: Boolean? = false,
    model: ComposeCommentViewModel = viewModel(),
) {
    // Holds the EditText created by AndroidView. It stays null until the update callback has run,
    // so every action that reads it must tolerate null.
    val editTextState = remember { mutableStateOf(value = null as EditText?) }
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Runs on every recomposition and gives the system bars the same onBackground colour used by
    // the app bar and scaffold.
    systemUiController.setSystemBarsColor(MaterialTheme.colors.onBackground, darkIcons = true)

    // Keyed on Unit, so the comment loads once when the screen enters composition. If the
    // parameters change later, the comment does not reload.
    LaunchedEffect(Unit) {
        model.loadComment(commentId, username, document, entry, dateString, isReadOnly)
    }

    // A null result, such as a cancelled picker, leaves the current assignee unchanged.
    val staffPickerLauncher = rememberLauncherForActivityResult(contract = StaffPickerContract()) { staff ->
        if (staff != null) {
            model.onAssigneeSelected(staff)
        }
    }

    val ui = model.uiState

    // The loading dialog is composed only while the model reports ui.loading as true.
    if (ui.loading) {
        showLoadingDialog(cancelable = true, onDismissRequest = { })
    }
    ActivityStateHandler(model = model)
    PromptAlertDialog(state = model.alertState)

    val requestState = model.requestState
    // Save reads the text twice: styled for the saved body, and plain so nameFrom can derive the
    // raw comment, with the empty_comment string supplied as its fallback. clearComposingText runs
    // first so the keyboard's in-progress composing spans are removed before the text is read.
    val onSaveClicked = {
        val editText = editTextState.value
        editText?.clearComposingText()
        val text = CommentTextHelper.textOf(editText, styled = true)
        val plainText = CommentTextHelper.textOf(editText, styled = false)
        val emptyComment = context.getString(R.string.empty_comment)
        val rawComment = CommentTextHelper.nameFrom(plainText, emptyComment)
        model.onSaveButtonClicked(text, rawComment)
    }
    // Handles a one-shot request to load a comment file. The flag is cleared before loading so the
    // next recomposition does not load the file again. If the file cannot be parsed,
    // loadCommentFile returns null and the model is not told.
    val pendingComment = requestState.pendingComment
    if (pendingComment != null) {
        model.clearPendingComment()
        editTextState.value?.let { editText ->
            val fileContent = loadCommentFile(editText, pendingComment)
            if (fileContent != null) {
                model.onInitialCommentLoaded(fileContent)
            }
        }
    }
    // Lets the model trigger the same path as the save button. The flag is cleared before saving
    // so the save runs once.
    if (requestState.saveRequest) {
        model.clearSaveRequest()
        onSaveClicked()
    }

    // Keyed on the flag, so the effect restarts each time it changes. Only a true value does any
    // work. clearFocusRequest sets it back to false, which restarts the effect without acting.
    LaunchedEffect(requestState.focusEditText) {
        if (requestState.focusEditText) {
            val editText = editTextState.value
            editText?.requestFocus()
            // Give the view a frame to take focus before showing the keyboard.
            awaitFrame()
            // SHOW_IMPLICIT asks for the keyboard as a non-explicit request. If the EditText is
            // still null, no view is focused.
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            model.clearFocusRequest()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(
                            text = stringResource(id = R.string.comment),
                            color = ThemeColors.onPrimary(),
                            style = MaterialTheme.typography.h3,
                            modifier = Modifier.testTag("comment_appbar_title"),
                        )

                        Text(
                            text = ui.subtitle,
                            color = ThemeColors.onPrimary(),
                            style = MaterialTheme.typography.h6,
                            modifier = Modifier.testTag("comment_appbar_subtitle"),
                        )
                    }
                },
                modifier = Modifier.height(60.dp + 20.dp),
                navigationIcon = {
                    IconButton(
                        onClick = { model.onCloseButtonClicked() },
                        modifier = Modifier.testTag("comment_appbar_close_button"),
                    ) {
                        CommentViewComposables.closeCommentButton()
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            val stamp = model.prepareStampString()
                            CommentTextHelper.appendStamp(editTextState.value, stamp)
                            model.onStampButtonClicked()
                        },
                        modifier = Modifier.testTag("comment_appbar_stamp_button"),
                    ) {
                        CommentViewComposables.commentStampIcon()
                    }
                    Box(modifier = Modifier.padding(16.dp)) {
                        // Enabled only when the model allows saving. It shares the onSaveClicked
                        // lambda with the model-driven saveRequest path.
                        ActionButton(
                            text = stringResource(id = R.string.save),
                            enabled = ui.isSaveButtonEnabled,
                            onClick = onSaveClicked,
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.onBackground,
                elevation = 0.dp,
            )
        },
        backgroundColor = MaterialTheme.colors.onBackground,
    ) { paddingValues ->
        Column(modifier = Modifier
            .clip(MaterialTheme.shapes.large)
            .fillMaxSize()
            .padding(paddingValues)) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
            ) {
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Row {
                        Text(
                            text = "By:",
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = ui.username,
                            modifier = Modifier.testTag("comment_username"),
                        )
                    }
                    Text(
                        text = ui.dateString,
                        modifier = Modifier.testTag("comment_date"),
                    )
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
            ) {
                // Tapping the assignee name clears it through onRemoveAssignee; it does not open
                // the picker.
                AssigneeView(
                    model = model,
                    onPlusIconClick = { staffPickerLauncher.launch(Unit) },
                    onAssigneeClick = { model.onRemoveAssignee() },
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = MaterialTheme.shapes.small,
            ) {
                Column {
                    Text(
                        text = "Comment",
                        style = MaterialTheme.typography.h5,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    )
                    // factory runs once to build the EditText. update runs after creation and on
                    // later recompositions, and stores the view so the rest of the screen can
                    // reach it.
                    AndroidView(
                        factory = { ctx ->
                            EditText(ctx).apply {
                                hint = ctx.getString(R.string.new_comment)
                                setBackgroundColor(Color.Gray.toArgb())
                                addTextChangedListener(object : TextWatcher {
                                    override fun afterTextChanged(s: Editable?) {
                                        // Reports each edit to the model unless the tag is
                                        // "kotlin". loadCommentFile sets that tag while it fills
                                        // the field from a file, so loaded text is not reported as
                                        // a user change.
                                        if (editTextState.value?.tag != "kotlin") {
                                            model.onCommentTextChanged(s.toString())
                                        }
                                    }

                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                        // No-op
                                    }

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                        // No-op
                                    }
                                })
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .testTag("comment_android_view"),
                        update = { view ->
                            editTextState.value =
                                view
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ActivityStateHandler(model: ComposeCommentViewModel) {
    val state = model.activityState
    val matter = model.getMatter()
    val context = LocalContext.current
    val activity = context.findAppCompatActivity() ?: return
    // The toast state is cleared first so the toast shows once. The message uses the literal text
    // if present, then the resource id, and falls back to unknown_error when both are null.
    if (state.showToast) {
        model.clearToastState()
        val message = state.toastMessage
            ?: context.getString(state.toastMessageId ?: R.string.unknown_error)
        Toast.makeText(context, message, state.toastLength).show()
    }

    // The effect finishes once when the flag is set, not on every recomposition.
    if (state.finishActivity) {
        // Keyed on Unit, so the finish sequence runs once even if the flag stays set across
        // recompositions.
        LaunchedEffect(Unit) {
            val resultCode = state.resultCode
            val resultData = state.resultData
            // A result is set only when the model supplied a code. Otherwise the activity finishes
            // without calling setResult.
            if (resultCode != null) {
                activity.setResult(resultCode, resultData)
            }
            activity.finish()

            // Navigation starts after finish() has been called and uses the captured context. It
            // runs only when navigation was requested and getMatter returned a matter at
            // composition time.
            if (state.navigateToMatter && matter != null) {
                IntentNavigator.openZalleVex(context, matter, 1)
            }
        }
    }
}

/**
 * Fills the EditText with the parsed comment file and returns its text without spans. Any
 * exception while parsing returns null and leaves the field untouched, and the tag is never set in
 * that case.
 */
private fun loadCommentFile(editText: EditText, commentFile: File): String? {
    val htmlText: Spanned = try {
        CommentTextHelper.htmlFromFile(commentFile)
    } catch (e: Exception) {
        return null
    }
    // Set tag to "kotlin" to ensure afterTextChanged callback is not fired.
    editText.tag = "kotlin"
    // The SPANNABLE buffer type keeps the styling spans from the parsed content in the field.
    editText.setText(htmlText, TextView.BufferType.SPANNABLE)
    // Moves the cursor to the end of the loaded text.
    editText.setSelection(editText.text.length)

    // Reset tag.
    editText.tag = null

    // toString drops the spans, so the model receives the plain characters of the loaded comment.
    return htmlText.toString()
}
