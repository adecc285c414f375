/*
 * DocumentView runs one document preview screen backed by DocumentViewModel. On entry it starts
 * the preview and registers for local "document_updated" broadcasts, and it ends the preview when
 * it leaves composition. Each composition reads defaultPreviewUiState, shows any pending alert,
 * loading dialog or error dialog, and then chooses a viewer by preview type once a local file
 * exists. PDFs go to PdfViewer, which reports the current page back up for printing and prompts
 * for a password. HTML goes to a WebView, and images, plain text and email each have their own
 * viewer. Any other type shows a centred message, and the correspondence action views are drawn
 * over the content.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import app.theme.ThemeColors
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentPreviewUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.PreviewType
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceActionLoadingView
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceActionView
import au.com.dorrafen.compose.ui.matter.correspondence.EmailPreview
import com.github.barteksc.pdfviewer.PDFView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.shockwave.pdfium.PdfPasswordException
import app.ui.shared.showLoadingDialog
import shared.StateAlertDialog
import kotlinx.coroutines.delay
import app.contracts.LeapString
import app.docs.util.findAppCompatActivity
import java.io.File
import java.io.FileReader

/**
 * Main document preview view composable
 */
@Composable
fun DocumentView(
    viewModel: DocumentViewModel,
    onClose: () -> Unit,
) {
    // The same context is used for the local broadcast manager and to look up the hosting
    // activity.
    val context = LocalContext.current

    val intentFilter = IntentFilter().apply {
        addAction("document_updated")
    }
    // A new receiver object is built on each recomposition. Only the instance captured by the
    // first effect run is registered, and that same captured instance is the one unregistered in
    // onDispose.
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "document_updated" -> {
                    // Broadcasts without a "documentId" string extra are ignored.
                    intent.extras?.getString("documentId")?.let {
                        viewModel.documentDidUpdate(it)
                    }
                }
            }
        }
    }

    // With a Unit key, startPreview runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.startPreview()
    }

    // Registered once for the screen's life, and removed with it.
    DisposableEffect(Unit) {
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter)
        onDispose {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
            // Ending the preview here pairs it with the startPreview call made on entry.
            viewModel.endPreview()
        }
    }

    val uiState = viewModel.defaultPreviewUiState
    // The menu button shows only when the state marks the document as actionable and it has
    // already been downloaded.
    val actionable = uiState.isActionable && uiState.isDocumentDownloaded
    // The activity can be null. The actions menu and printing then do nothing when tapped.
    val activity = context.findAppCompatActivity()
    val statusBarColor = ThemeColors.primary()
    val iconColor = ThemeColors.onPrimary()
    val titleColor = ThemeColors.onPrimary()

    // Both system bars take the same primary colour that the top bar uses as its background.
    rememberSystemUiController()
        .setSystemBarsColor(statusBarColor)

    // While the view model holds a pending alert, it is shown on every composition.
    viewModel.pendingAlertState.value?.let {
        StateAlertDialog(it, DialogProperties())
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = uiState.name, color = titleColor)
                },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = null, tint = iconColor)
                    }
                },
                actions = {
                    if (actionable) {
                        IconButton(onClick = { if (activity != null) DocumentViewerLauncher.showActionsMenu(viewModel = viewModel, activity = activity) }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null, tint = iconColor)
                        }
                    }
                },
                backgroundColor = statusBarColor,
                elevation = 0.dp,
            )
        }
    ) { innerPadding ->
        val previewType = uiState.preViewType ?: return@Scaffold

        // onClose is called from composition, so it runs on each composition that sees shouldClose
        // set, and the rest of the content is still composed in that pass.
        if (uiState.shouldClose) {
            onClose()
        }

        // While loading, the loading dialog takes precedence. Otherwise an error message shows a
        // dialog whose OK hands this uiState back to onDialogConfirm.
        LoadingStatusView(
            uiState = uiState,
            onConfirm = { viewModel.onDialogConfirm(uiState) },
        )

        // This page index is updated by the PDF viewer's page callback so the print action can
        // start from the page on screen.
        var currentPage by remember { mutableStateOf(0) }
        var totalPages by remember { mutableStateOf(1) }

        // Nothing is previewed until the state has a local file, whatever the preview type.
        uiState.localFile?.let { file ->
            when (previewType) {
                PreviewType.PDF -> {
                    PdfViewer(
                        file = file,
                        onPageChange = { pageNum, pageCount ->
                            currentPage = pageNum
                            totalPages = pageCount
                        },
                        onPasswordRequired = { viewModel.onPasswordRequired() }
                    )
                }

                PreviewType.WEB_VIEW -> {
                    // The web preview also needs localUrl. Without it, the unsupported message is
                    // shown even though a file exists.
                    uiState.localUrl?.let { url -> WebVieViewer(url = url) }
                        ?: UnsupportedViewer()
                }

                PreviewType.IMAGE -> {
                    ImageViewer(file = file)
                }

                PreviewType.TEXT -> {
                    TextViewer(file = file)
                }

                PreviewType.EMAIL -> {
                    // remember keeps the first email view model for later recompositions. A null
                    // result renders nothing.
                    remember { viewModel.asEmailDocumentViewModel() }?.let { emailViewModel ->
                        EmailPreview(
                            viewModel = emailViewModel,
                            hasAvatar = false,
                        )
                    }
                }

                // Video has no viewer of its own here and shares the unsupported message.
                PreviewType.VIDEO,
                PreviewType.UNSUPPORTED -> UnsupportedViewer()
            }
        }

        // This box is composed after the viewer, so the action views are drawn above it, inside
        // the scaffold padding.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The loading view returns whether it is showing. While it is, the regular action view
            // is not composed.
            val actionSheetShown = CorrespondenceActionLoadingView(viewModel) {
                viewModel.onActionViewClose(it)
            }
            if (!actionSheetShown) {
                CorrespondenceActionView(
                    actionState = viewModel.actionUiState,
                    viewModel,
                    onPrint = { name, file ->
                        if (viewModel.isPDFPrintable() && activity != null && previewType == PreviewType.PDF) {
                            // Printing goes ahead only for a PDF preview that the view model marks
                            // printable and when an activity was found. For example, with the
                            // third page on screen, currentPage is 2.
                            DocumentViewerLauncher.showDocument(activity, name, currentPage, file)
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun LoadingStatusView(
    uiState: DocumentPreviewUiState,
    onConfirm: () -> Unit
) {
    // A loading state hides any error until loading ends.
    if (uiState.isLoading) {
        showLoadingDialog(false) {}
    } else {
        if (uiState.errorMessage != null) {
            // Back presses, outside taps and the empty onDismissRequest cannot close this dialog.
            // Only OK leaves it, through onConfirm.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { onConfirm() }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                title = {
                    uiState.errorMessage.title?.let { message ->
                        Text(message.resolveComposable())
                    }
                },
                text = {
                    uiState.errorMessage.body?.let { message ->
                        Text(message.resolveComposable())
                    }
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }
    }
}

@Composable
private fun ImageViewer(
    modifier: Modifier = Modifier,
    file: File,
) {
    // The file is decoded once per entry into composition, because remember has no key, so a
    // different file arriving later keeps the first bitmap. A null decode result, as for a file
    // that is not an image, falls back to the unsupported message.
    val bitmap = remember {
        BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap()
    } ?: return UnsupportedViewer()
    Image(
        bitmap = bitmap,
        contentDescription = "Image",
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun PdfViewer(
    modifier: Modifier = Modifier,
    file: File,
    onPageChange: (Int, Int) -> Unit,
    onPasswordRequired: () -> Unit,
) {
    // The viewer keeps its own page state for the indicator and also reports each change upward
    // through onPageChange.
    var currentPage by remember { mutableStateOf(0) }
    var totalPages by remember { mutableStateOf(1) }
    // This flag is only ever flipped and used as the indicator effect's key. Its true or false
    // value is not read anywhere else.
    var controlsVisible by remember { mutableStateOf(true) }
    var indicatorVisible by remember { mutableStateOf(false) }
    var requirePassword by remember { mutableStateOf(false) }
    // While this is null, loads pass no password. The password dialog sets it.
    var documentPassword by remember { mutableStateOf<String?>(null) }

    val context = LocalContext.current
    // Flipping the flag restarts the effect that briefly shows the page indicator
    val showPageIndicator = { controlsVisible = !controlsVisible }
    // Returning false leaves taps unconsumed by this listener.
    val onTap: (MotionEvent) -> Boolean = { false }
    // Holds the view built by the factory so a later file change can reload into the same view.
    var currentPdfView: PDFView? by remember { mutableStateOf(null) }
    // Every load, the first, after a password and after a new file, sets the same callbacks.
    val loadPdf = { pdfView: PDFView ->
        pdfView.fromFile(file)
            .onTap(onTap)
            .enableAntialiasing(true)
            .onPageError { _, _ -> }
            .onPageChange { pageNum, pageCount ->
                showPageIndicator()
                // The page index is zero-based, so page 0 of 5 is shown as "1 / 5".
                currentPage = pageNum
                totalPages = pageCount
                onPageChange(pageNum, pageCount)
            }
            .onPageScroll { _, _ ->
                showPageIndicator()
            }
            .onRender { _ ->
                pdfView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_primary))
            }
            .password(documentPassword)
            .spacing(4)
            .onError { e ->
                if (e is PdfPasswordException) {
                    // Setting this flag shows the password dialog on the next composition. Any
                    // other load error only shows a toast.
                    requirePassword = true
                } else {
                    Toast.makeText(context, R.string.cannot_open_document_title, Toast.LENGTH_LONG).show()
                }
            }
            .load()
    }

    // The view's factory loads the first file; only a file that arrives later is loaded here.
    var loadedFile by remember { mutableStateOf(file) }
    // A password is loaded once: the page callbacks recompose the screen, which runs update again.
    var loadedPassword by remember { mutableStateOf<String?>(null) }
    // On the first run, file equals loadedFile and nothing reloads, because the factory has
    // already loaded it.
    LaunchedEffect(file) {
        if (file != loadedFile) {
            loadedFile = file
            currentPdfView?.let(loadPdf)
        }
    }
    if (requirePassword) {
        // This call runs on every composition while the dialog is up, not just once.
        onPasswordRequired()
        // Confirm stores the password and hides the dialog, and the view's update step then
        // reloads with it. Dismiss clears the password, so no reload happens.
        InputDialog(
            InputDialogState(
                title = null,
                message = LeapString.LocalString("Enter the password to open the document:"),
                onConfirm = { password ->
                    documentPassword = password
                    requirePassword = false
                },
                onDismiss = {
                    documentPassword = null
                    requirePassword = false
                },
            ),
            DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
        )
    }
    Box(modifier = modifier.fillMaxSize()) {
        // The factory runs once to create the view and load the first file. Update runs again on
        // later recompositions.
        AndroidView(
            factory = { context ->
                val pdfView = PDFView(context, null)
                currentPdfView = pdfView
                loadPdf(pdfView)
                pdfView
            },
            modifier = Modifier.fillMaxSize().background(Color.White),
            update = { pdfView ->
                totalPages = pdfView.pageCount
                if (documentPassword != null && documentPassword != loadedPassword) {
                    // The password is recorded before loading, so recompositions caused by the
                    // load's own page callbacks do not load it again.
                    loadedPassword = documentPassword
                    loadPdf(pdfView)
                }
            },
        )

        // Each flip of controlsVisible restarts this effect and cancels the pending delay. The
        // indicator therefore stays up until 2 s after the last page change or scroll, and it also
        // shows for 2 s on entry.
        LaunchedEffect(controlsVisible) {
            indicatorVisible = true
            delay(2000L)
            indicatorVisible = false
        }

        // Single-page documents never show the indicator.
        if (totalPages > 1) {
            // The indicator appears at once and fades out over 1 s.
            AnimatedVisibility(
                visible = indicatorVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = EnterTransition.None,
                exit = fadeOut(animationSpec = tween(1000)),
            ) {
                Surface(
                    modifier = Modifier.wrapContentSize().padding(16.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = ThemeColors.primary().copy(alpha = 0.9f),
                    elevation = 0.dp,
                ) {
                    Text(
                        text = "${currentPage + 1} / $totalPages",
                        modifier = Modifier.padding(8.dp),
                        color = Color.White,
                    )
                }
            }
        }
    }
}


@Composable
private fun TextViewer(
    modifier: Modifier = Modifier,
    file: File,
) {
    // The whole file is read once into a string with FileReader's default charset. A missing file
    // shows empty text.
    val text = remember {
        if (file.exists()) {
            FileReader(file).use { it.readText() }
        } else {
            ""
        }
    }
    Text(
        text = text,
        modifier = modifier
            .padding(16.dp),
        color = ThemeColors.textPrimary(),
        style = MaterialTheme.typography.body1,
    )
}

@Composable
private fun UnsupportedViewer() {
    // The centred message fills whatever space the caller leaves.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.document_preview_not_supported),
            color = ThemeColors.textPrimary(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebVieViewer(
    modifier: Modifier = Modifier,
    url: String,
) {
    val context = LocalContext.current
    val activity = context.findAppCompatActivity()
    Column(modifier = modifier.fillMaxSize()) {
        // The WebView is built once and update is empty, so a later change of url does not reload
        // it.
        AndroidView(
            factory = {
                WebView(it).apply {
                    isHorizontalScrollBarEnabled = true
                    isVerticalScrollBarEnabled = true
                    isScrollbarFadingEnabled = false
                    scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                    settings.javaScriptEnabled = true
                    // allowFileAccess lets the view load file-scheme URLs.
                    settings.allowFileAccess = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // A navigation without a request URL is left to the WebView, which
                            // loads it itself.
                            val uri = request?.url ?: return false
                            try {
                                // Every link the page navigates to is handed to another app
                                // through ACTION_VIEW. With no activity, nothing opens.
                                activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link
                            }
                            // Returning true stops the WebView from following the link, even when
                            // no app could open it.
                            return true
                        }
                    }
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {},
        )
    }
}
