/*
 * Renders an email document preview: a header with the sender's avatar, name, recipients line and
 * date, an optional horizontal strip of attachment buttons, and the message body loaded from a
 * file URL into a WebView. EmailPreview asks the view model to load its data once. It then draws
 * EmailPreviewView from previewUiState and lays a loading dialog or an error alert from
 * actionUiState over it. EmailPreviewView keeps the created WebView in remembered state, so the
 * page loads only once both the URL and the WebView exist. Link taps inside the body go to
 * EmailWebViewClient.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.EmailDocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.EmailPreviewUiState
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.showLoadingDialog
import app.docs.util.findAppCompatActivity

/**
 * Draws one attachment as an outlined button with its file-type icon and name. The name uses a
 * platform TextView truncated in the middle, so a long name keeps both its start and its end, such
 * as the extension, visible.
 */
@Composable
fun AttachmentView(
    filename: String,
    @DrawableRes fileIcon: Int,
    onClick: () -> Unit = { },
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .wrapContentWidth()
            .height(40.dp),
        border = BorderStroke(1.dp, Color(0xFFF3F3F3)),
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = fileIcon),
                contentDescription = "File Type",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The factory builds the TextView once, and update runs on recomposition, so a changed
            // filename replaces the text without creating a new view. The width stays between 60
            // and 180 dp, so long names truncate and short names still take at least 60 dp.
            AndroidView(
                modifier = Modifier
                    .wrapContentWidth()
                    .requiredWidthIn(min = 60.dp, max = 180.dp),
                factory = { context ->
                    TextView(context).apply {
                        textSize = 14F
                        setTextColor(resources.getColor(R.color.text_primary, context.theme))
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.MIDDLE
                    }
                },
                update = {
                    it.text = filename
                }
            )
        }
    }
}

@Composable
fun EmailPreview(
    modifier: Modifier = Modifier,
    viewModel: EmailDocumentViewModel,
    hasAvatar: Boolean,
) {
    // The key is a constant, so loadData runs once each time EmailPreview enters composition and
    // is not rerun on recomposition, whichever view model is passed.
    LaunchedEffect(key1 = "load email preview") {
        viewModel.loadData()
    }
    // The caller's modifier is applied after fillMaxSize, so it can add padding or other modifiers
    // on top of the full-size box.
    Box(modifier = Modifier
        .fillMaxSize()
        .then(modifier)) {
        EmailPreviewView(viewModel.previewUiState, viewModel, hasAvatar)

        // Loading takes priority: while isLoading is true only the loading dialog shows. The error
        // alert appears only when showDialog is set and the error message is present and not
        // empty.
        val loadingUiState = viewModel.actionUiState.loadingUiState
        if (loadingUiState.isLoading) {
            showLoadingDialog(false) { }
        } else if (loadingUiState.showDialog) {
            val errorMsg = loadingUiState.errorMessage
            if (errorMsg != null && !errorMsg.isEmpty) {
                // The dismiss request does nothing and back-press and outside clicks are disabled,
                // so the OK button, which calls onDialogClose(true), is the only way to close the
                // alert.
                AlertDialog(onDismissRequest = {
                }, confirmButton = {
                    TextButton(onClick = {
                        loadingUiState.onDialogClose(true)
                    }) {
                        Text(text = "OK", style = MaterialTheme.typography.button)
                    }
                }, title = {
                    errorMsg.title?.let {
                        Text(it.resolveComposable())
                    }
                }, text = {
                    errorMsg.body?.let {
                        Text(it.resolveComposable())
                    }
                }, properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                )
                )
            }

        }
    }
}

@Composable
fun EmailPreviewHeader(
    initials: String,
    title: String,
    subtitle: String,
    displayDateString: String?,
    hasAvatar: Boolean = true,
    avatarBgColor: Color = ThemeColors.background()
) {
    // With an avatar, the white row gets 24 dp top corners, so avatarBgColor from the outer Box
    // shows in the cut corners; without one, the corners stay square and no background shows.
    val cornerRadius = if (hasAvatar) 24.dp else 0.dp
    Box(
        Modifier
            .wrapContentSize()
            .background(color = avatarBgColor)
    ) {
        // The row is at least 64 dp tall, and taller when the recipients line wraps to more lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .requiredHeightIn(min = 64.dp)
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(Color.White)
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Column {
                Spacer(modifier = Modifier.size(20.dp))
                Avatar(AvatarSize.Small, initials)
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            ) {
                Spacer(modifier = Modifier.size(14.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the title all the width the date leaves, which pushes the
                    // date to the end; with no date the title fills the row.
                    Text(title, modifier = Modifier.weight(1f), color = ThemeColors.primaryText(), style = MaterialTheme.typography.body1)
                    displayDateString?.let {
                        Text(it, color = ThemeColors.secondaryText(), style = MaterialTheme.typography.caption)
                    }
                }
                Spacer(modifier = Modifier.size(4.dp))
                // The recipients line wraps to at most three lines, then ends with an ellipsis.
                Text(
                    subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.secondaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.body2
                )
            }
            Spacer(modifier = Modifier.size(2.dp))
        }
    }
}

@Composable
fun EmailPreviewView(uiState: EmailPreviewUiState, viewModel: EmailDocumentViewModel, hasAvatar: Boolean) {
    val emailPreviewMetaData = uiState.metaData
    // The activity can be null. Attachment taps are then ignored, and the web client gets null.
    val activity = LocalContext.current.findAppCompatActivity()
    // Set once the WebView has been created, so the file URL can be loaded into it
    var webView by remember {
        mutableStateOf<WebView?>(null)
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {

        Row(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()) {
            // The sender name falls back from display name to address to an empty string. For
            // example, a sender with no display name but an address shows the address.
            val contactName = emailPreviewMetaData?.from?.displayName ?: emailPreviewMetaData?.from?.address ?: ""
            val contactAvatar = emailPreviewMetaData?.from?.initials ?: ""
            val to = EmailPreviewHelper.buildToLine(emailPreviewMetaData?.to)

            EmailPreviewHeader(contactAvatar, contactName, to, viewModel.dateString, hasAvatar)
        }

        // A null list and an empty list both become an empty list, so the single size check below
        // covers both cases.
        val attachments: List<AttachmentDocument> = uiState.attachmentList.takeIf { it?.isNotEmpty() == true } ?: listOf()
        val attachmentsCount = attachments.size
        if(attachmentsCount > 0) {

            LazyRow(
                modifier = Modifier
                    .requiredHeight(70.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(attachments) { attachment ->
                    AttachmentView(
                        filename = attachment.fileNameWithExtension ?: "Attachment",
                        fileIcon = EmailPreviewHelper.getAttachmentIcon(attachment),
                        onClick = {
                            uiState.matter?.let { matter ->
                                if (matter.matterId != null && activity != null) {
                                    EmailPreviewHelper.openAttachment(activity, matter, attachment)
                                }
                            }
                        }
                    )
                }
            }
        } else {
            // Without attachments this spacer keeps a 16 dp gap between the header and the body.
            Spacer(modifier = Modifier.height(16.dp))
        }
        Row(modifier = Modifier.fillMaxSize()) {
            val fileUrl = uiState.fileUrl()
            // The effect is keyed on both the URL and the WebView. On the first pass webView is
            // still null, so loadUrl is skipped. Update then stores the view, the state change
            // restarts the effect, and the URL loads. A later URL change reloads the page.
            LaunchedEffect(key1 = fileUrl, key2 = webView, block = {
                fileUrl?.let { url ->
                    webView?.loadUrl(url)
                }
            })
            AndroidView(factory = { ctx ->
                WebView(ctx).apply {
                    isHorizontalScrollBarEnabled = true
                    isVerticalScrollBarEnabled = true
                    isScrollbarFadingEnabled = false
                    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    // JavaScript is off. The WebView may open file URLs, but pages loaded from
                    // file URLs may not read other files or reach other origins.
                    settings.javaScriptEnabled = false
                    settings.allowFileAccess = true
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false

                    webViewClient = EmailWebViewClient(activity)
                }
            },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                update = {
                    webView = it
                })
        }
    }
}
