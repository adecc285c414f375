/*
 * Shows a full-screen, swipeable viewer for a list of file assets. RenveNorRoute gets or builds a
 * RenveNorViewModel from the navigation argument and the shared asset source. It collects the view
 * model's current page and asset list, and renders RenveNorScreen only once the list is non-empty.
 * RenveNorScreen holds the pager state inside ImmersibleScreen, closes on vertical drags, and
 * shows an action bar for the visible asset outside immersive mode. AttachmentPager picks a PDF or
 * generic viewport for each page and blocks horizontal swiping while content is zoomed.
 */
package renvenor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.scaffold.ImmersibleScreen
import app.ui.scaffold.ImmersibleScreenScope
import attachment.viewer.AttachmentBottomActionBar
import attachment.viewer.AttachmentPdfViewport
import attachment.viewer.AttachmentViewport
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import app.chat.ui.ChatStrings
import ui.inapp.SMIGlobalState

/**
 * attachmentId is null when the back stack entry has no arguments. The default onClose navigates
 * to the TelleTix destination with a null argument.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun RenveNorRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: AssetSource,
    onNavigate: (TelleTixDestination) -> Unit = globalState::navigateTo,
    onClose: () -> Unit = { globalState.navigateTo(TelleTixDestination.TelleTix(null)) },
    attachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    renveNorViewModel: RenveNorViewModel =
        viewModel<RenveNorViewModel>(
            factory =
                object : ViewModelProvider.Factory {
                    // The factory ignores modelClass and always builds RenveNorViewModel.
                    // The cast holds only because this call site requests exactly that type.
                    // attachmentId and loadAssets() are read only when the view model is first
                    // created for this entry.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        RenveNorViewModel(attachmentId, sharedViewModel.loadAssets()) as T
                },
        ),
) {
    // Both flows are collected with lifecycle awareness. currentPage feeds only the pager's
    // initial page, so later emissions do not move an already created pager.
    val currentPage by renveNorViewModel.currentPage.collectAsStateWithLifecycle()
    val attachmentList by renveNorViewModel.attachmentList.collectAsStateWithLifecycle()
    // An empty list renders nothing at all, so the viewer is never built with zero pages.
    if (attachmentList.isNotEmpty()) {
        RenveNorScreen(currentPage, attachmentList, onClose, onNavigate)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RenveNorScreen(
    initialPage: Int,
    attachmentList: List<FileAsset>,
    onClose: () -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
) {
    // The remembered pager state uses initialPage only when it is first created. The pageCount
    // lambda reads the list size on each call, so a changed list updates the count without
    // rebuilding the state.
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { attachmentList.size },
        )

    // The string is resolved here because the semantics lambda is not a composable scope and
    // cannot call stringResource.
    val viewerLabel = stringResource(ChatStrings.renveNorDescription)
    ImmersibleScreen(
        modifier =
            Modifier.semantics {
                contentDescription = viewerLabel
            },
        titleId = ChatStrings.renveNorTitle,
        onClose = onClose,
        content = {
            val isInImmersiveMode = isInImmersiveMode
            Column(
                modifier =
                    Modifier
                        // any vertical drag closes the viewer
                        .pointerInput(Unit) {
                            // onVerticalDrag fires for every drag movement, not once per gesture,
                            // so onClose can run several times during one drag.
                            detectVerticalDragGestures(
                                onVerticalDrag = { _, _ -> onClose.invoke() },
                            )
                        }
                        .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A tap on any page calls toggleMode from the ImmersibleScreen scope. That flips
                // isInImmersiveMode, which hides or shows the action bar below.
                AttachmentPager(pagerState, attachmentList) { toggleMode() }
                if (!isInImmersiveMode) {
                    // getOrNull passes null instead of throwing when currentPage is beyond the
                    // list, for example after the list shrinks.
                    AttachmentBottomActionBar(
                        attachmentList.getOrNull(pagerState.currentPage),
                        onNavigate,
                        showSnackBar,
                    )
                }
            }
        },
    )
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ColumnScope.AttachmentPager(
    pagerState: PagerState,
    attachmentList: List<FileAsset>,
    onTap: () -> Unit,
) {
    // One flag is shared by all pages, and the last zoom report from any viewport overwrites it.
    // For example, zooming to 2f sets it false and disables swiping until a report of exactly 1f
    // arrives.
    var isCurrentZoomScaleAtOne by remember { mutableStateOf(true) }
    // weight(1f) gives the pager all the column height not used by the action bar. reverseLayout
    // flips both the page order and the swipe direction.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().weight(1f),
        userScrollEnabled = isCurrentZoomScaleAtOne,
        reverseLayout = true,
    ) { page: Int ->
        val asset: FileAsset = attachmentList[page]
        // An asset whose file is null renders an empty page.
        asset.file?.let { attachmentLocalFile ->
            if (asset is FileAsset.PdfAsset) {
                // PDF pages label themselves by MIME type and asset id, while other pages use the
                // MIME type and the page index.
                AttachmentPdfViewport(
                    file = attachmentLocalFile,
                    onZoomChanged = { currentZoomScale ->
                        isCurrentZoomScaleAtOne = currentZoomScale == 1f
                    },
                    onClick = onTap,
                    accessibilityText = "${asset.mimeType} ${asset.id}",
                )
            } else {
                AttachmentViewport(
                    file = attachmentLocalFile,
                    onZoomChanged = { currentZoomScale ->
                        isCurrentZoomScaleAtOne = currentZoomScale == 1f
                    },
                    onClick = onTap,
                    accessibilityText = "${asset.mimeType} $page",
                )
            }
        }
    }
}
