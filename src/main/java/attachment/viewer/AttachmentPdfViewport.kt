package attachment.viewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.File

/**
 * Shows a local PDF file's pages filling the parent, for the attachment viewer. The pages scroll
 * rather than zoom, so the zoom level reported stays 1; a tap reaches [onClick].
 */
@Composable
fun AttachmentPdfViewport(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    accessibilityText: String? = null,
) {
    FileViewer(
        modifier = modifier.fillMaxSize().clickable(onClick = onClick),
        file = file,
        title = accessibilityText.orEmpty(),
    )
}
