/*
 * Shows an attachment full size, centred, with pinch zoom and pan but no rotation. Two public
 * overloads differ only in the model type, a File or an untyped Any?. Both wrap
 * ZoomableAttachmentRendering in a BoxWithConstraints container that fills the available space.
 * The container's maximum pixel bounds become the render size.
 */
package attachment.viewer

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import java.io.File
import chat.attachment.ZoomableAttachmentRendering

@Composable
fun AttachmentViewport(
  modifier: Modifier = Modifier,
  file: File,
  onZoomChanged: (Float) -> Unit,
  onClick: () -> Unit,
  accessibilityText: String? = null
) {
  AttachmentPreviewContainer(modifier = modifier) {
    // Pixel maxima of the filling box, for example a 1080 by 1920 box gives IntSize(1080, 1920)
    // for the renderer.
    val contentSize = IntSize(constraints.maxWidth, constraints.maxHeight)

    ZoomableAttachmentRendering(
      model = file,
      placeholder = null,
      description = accessibilityText,
      contentScale = ContentScale.Fit,
      enableZoom = true,
      enableRotate = false,
      enablePan = true,
      size = contentSize,
      onTransform = { zoom, _, _ -> onZoomChanged(zoom) },
      onClick = onClick
    )
  }
}

/**
 * Same as the File overload, but the model is untyped and nullable and is passed through
 * unchecked.
 */
@Composable
fun AttachmentViewport(
  modifier: Modifier = Modifier,
  uri: Any?,
  onZoomChanged: (Float) -> Unit,
  onClick: () -> Unit,
  accessibilityText: String? = null
) {
  AttachmentPreviewContainer(modifier = modifier) {
    val contentSize = IntSize(constraints.maxWidth, constraints.maxHeight)

    ZoomableAttachmentRendering(
      model = uri,
      placeholder = null,
      description = accessibilityText,
      contentScale = ContentScale.Fit,
      enableZoom = true,
      enableRotate = false,
      enablePan = true,
      size = contentSize,
      onTransform = { zoom, _, _ -> onZoomChanged(zoom) },
      onClick = onClick
    )
  }
}

@Composable
private fun AttachmentPreviewContainer(
  modifier: Modifier = Modifier,
  content: @Composable BoxWithConstraintsScope.() -> Unit
) {
  // fillMaxSize is chained after the caller's modifier, so the caller's modifiers come first in
  // the chain.
  BoxWithConstraints(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
    content = content
  )
}
