/*
 * Renders each page of a local PDF as an image in a vertical list. The page count is read once per
 * file. Each page item starts its own coroutine, keyed by file and page index, which renders the
 * page and stores the result. Until rendering finishes, or if the result is not a BitmapDrawable,
 * that item draws nothing.
 */
package attachment.viewer

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.chat.extensions.fileToPageSource
import app.chat.extensions.pdfPageCount
import app.chat.extensions.renderPdfPage
import coil.size.Dimension
import coil.size.Size
import smi.ui.theme.DimenTokens.SpacingScale
import java.io.File

/**
 * Shows a PDF file page under page, each page rendered at the screen's width. A file that is not a
 * PDF shows no pages. The title describes the viewer to accessibility services.
 */
@Composable
fun FileViewer(
    modifier: Modifier = Modifier,
    file: File,
    title: String,
) {
    val context = LocalContext.current
    // A null page count becomes 0, which leaves the list empty. The count is recomputed only when
    // file changes.
    val pageCount = remember(file) { file.pdfPageCount() ?: 0 }
    // The value is the display width in raw pixels. It is used as the render width, and the height
    // is left undefined for the renderer.
    val pageWidth = with(LocalDensity.current) { context.resources.displayMetrics.widthPixels }
    LazyColumn(
        modifier = modifier.fillMaxWidth().semantics { contentDescription = title },
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        // Lazy items are composed only as they come into view, so each page is rendered only when
        // it is reached.
        items(pageCount) { index ->
            val page by produceState<Drawable?>(null, file, index) {
                // A null page source leaves page null, so the item stays blank.
                value = context.fileToPageSource(file, index)?.let { source ->
                    renderPdfPage(context, source, Size(Dimension(pageWidth), Dimension.Undefined))
                }
            }
            (page as? BitmapDrawable)?.let { drawable ->
                Image(
                    bitmap = drawable.bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}
