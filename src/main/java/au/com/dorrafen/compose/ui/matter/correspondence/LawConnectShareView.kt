/*
 * Hosts a LawConnect web page in a WebView under a top bar with a close button.
 * LawConnectShareView asks its view model to load data once, then wraps the web content in
 * LoadingContent, passing the URL and action type from the view model's lcUiState. Commands from
 * the page arrive through LeapHostClient and are routed by action type. For SHARE and
 * MANAGE_ACCESS, a no-op event closes the screen, an open-URL event hands the link to another app
 * through a VIEW intent, and a dialog event goes to showAlert. Other action types ignore every
 * command.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareViewModel
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.integration.LeapHostClient
import au.com.dorrafen.leapdoc.integration.NoopIntegrationEvent
import au.com.dorrafen.leapdoc.integration.OpenUrlEvent
import au.com.dorrafen.leapdoc.integration.SystemOpenDialog
import app.ui.shared.LoadingContent
import app.theme.ThemeColors

/**
 * Silences the lint warning triggered by turning on JavaScript in the factory below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LawConnectShareContentView(
    url: String,
    lawConnectShareType: LawConnectActionType,
    onQuit: () -> Unit,
    showAlert: (String, String) -> Unit,
) {
    // AndroidView runs factory once to build the WebView, so the client keeps the action type and
    // callbacks captured at creation. The update block runs after creation and again on
    // recomposition.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                this.isHorizontalScrollBarEnabled = true
                this.isVerticalScrollBarEnabled = true
                // Keeps the scrollbars visible instead of fading them out, and draws them over the
                // content inside the padding.
                this.isScrollbarFadingEnabled = false
                this.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                // JavaScript and DOM storage are enabled so the hosted page's scripts and web
                // storage can run.
                this.settings.javaScriptEnabled = true
                this.settings.domStorageEnabled = true
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Each command the page sends is logged, then dispatched by its event class.
                // Unknown event classes fall through to the empty else branch.
                webViewClient = LeapHostClient { command ->
                    Log.d("LCView", "command: $command")
                    when (command) {
                        is NoopIntegrationEvent -> {
                            // A no-op event from the page is treated as a signal to close the
                            // screen, but only for share and manage-access flows.
                            when (lawConnectShareType) {
                                LawConnectActionType.SHARE -> {
                                    onQuit()
                                }
                                LawConnectActionType.MANAGE_ACCESS -> {
                                    onQuit()
                                }
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                        is OpenUrlEvent -> {
                            when (lawConnectShareType) {
                                LawConnectActionType.SHARE -> {
                                    // The URL is parsed as sent and passed to the system as a VIEW
                                    // intent, so the link opens outside this WebView. The intent
                                    // is started with the WebView's own context.
                                    val intent = Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(command.url)
                                    )
                                    this.context.startActivity(intent)
                                }
                                LawConnectActionType.MANAGE_ACCESS -> {
                                    val intent = Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(command.url)
                                    )
                                    this.context.startActivity(intent)
                                }
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                        is SystemOpenDialog -> {
                            when (lawConnectShareType) {
                                LawConnectActionType.SHARE -> {
                                    // The page's dialog title and message are forwarded to the
                                    // caller, which decides how to display them.
                                    showAlert(command.title, command.message)
                                }
                                LawConnectActionType.MANAGE_ACCESS -> {
                                    showAlert(command.title, command.message)
                                }
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        },
        update = {
            if (url.isNotEmpty()) {
                // An empty URL is skipped, so nothing loads until the view model supplies one.
                // Every update call that has a non-empty URL loads that page again.
                it.loadUrl(url)
            }
        }
    )
}

@Composable
fun LawConnectShareView(
    matterEntry: MatterEntry,
    documents: List<MatterDocument>?,
    recipients: List<LawConnectShareRecipient>?,
    matterId: String?,
    actionType: LawConnectActionType,
    viewModel: LawConnectShareViewModel = viewModel(),
    showAlert: (String, String) -> Unit,
    onQuit: () -> Unit,
) {
    // Because the key is constant, loadData runs once while this composable stays in composition.
    // It does not rerun on recomposition or when the parameters change.
    LaunchedEffect("Law Connect Share") {
        viewModel.loadData(matterEntry, documents, recipients, matterId, actionType)
    }

    // The close icon calls the same onQuit callback the web page triggers. The title is left
    // empty, and elevation is zero.
    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onQuit()
                        },
                        content = {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    )
                },
                title = {},
                backgroundColor = ThemeColors.topBarBackground(),
                elevation = 0.dp
            )
        },
        content = {
            LoadingContent(
                uiState = viewModel.loadingUiState,
                onRefresh = {},
            ) {
                // The URL and action type come from lcUiState rather than from the actionType
                // parameter, so the web view reflects whatever the view model derived in loadData.
                LawConnectShareContentView(
                    viewModel.lcUiState.webUrl,
                    viewModel.lcUiState.lawConnectActionType,
                    onQuit,
                    showAlert
                )
            }
        }
    )
}
