/*
 * Renders a chat attachment image through Coil's AsyncImage, with the shown painter tinted by a
 * theme loading colour until a load succeeds. AttachmentRendering is the plain path, and
 * ZoomableAttachmentRendering falls back to it when zoom, rotation and pan are all disabled.
 * Otherwise zoom, rotation, offset and the measured component size live in remembered state.
 * Multi-pointer gestures update that state through computeZoom, applyRotation and applyPan, and
 * graphicsLayer draws the result. Each change of the transform is reported to onTransform from a
 * LaunchedEffect.
 */
package chat.attachment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.chat.extensions.detectMultiplePointerTransformGestures
import image.imageLoader
import smi.ui.theme.themeColors
import smi.ui.theme.themeImages

@Composable
fun AttachmentRendering(
    modifier: Modifier = Modifier,
    model: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Painter? = MaterialTheme.themeImages.placeholder,
    error: Painter? = placeholder,
    description: String? = null,
) {
    // Flips to true only in onSuccess, so while loading and after a failed load the placeholder or
    // error painter stays tinted.
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val loader = imageLoader(context)
    val request = if (model != null) {
        ImageRequest.Builder(context).data(model).crossfade(true).build()
    } else null

    val circleDrawerValue = MaterialTheme.themeColors.attachment.loadingTint
    val drawer = if (!expanded.value) {
        ColorFilter.tint(circleDrawerValue)
    } else null

    AsyncImage(
        model = request,
        contentDescription = description,
        imageLoader = loader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { expanded.value = true },
        contentScale = contentScale,
        colorFilter = drawer,
    )
}
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZoomableAttachmentRendering(
    modifier: Modifier = Modifier,
    model: Any?,
    contentScale: ContentScale = ContentScale.FillBounds,
    placeholder: Painter? = MaterialTheme.themeImages.placeholder,
    error: Painter? = placeholder,
    description: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    size: IntSize,
    onTransform: ((zoom: Float, offset: Offset, rotation: Float) -> Unit)? = null,
    onClick: () -> Unit = {},
    maxScale: Float = 4f,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val expanded = remember { mutableStateOf(false) }

    if (!enableZoom && !enableRotate && !enablePan) {
        AttachmentRendering(
            modifier = modifier,
            model = model,
            contentScale = contentScale,
            placeholder = placeholder,
            error = error,
            description = description,
        )
        return
    }

    val zoom = remember { mutableFloatStateOf(1f) }
    val rotation = remember { mutableFloatStateOf(0f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val componentSize = remember { mutableStateOf(IntSize.Zero) }
    val width = size.width
    val height = size.height

    // Keyed on the three values, so onTransform runs once with (1, Offset.Zero, 0) on first
    // composition and again only after a value actually changes.
    LaunchedEffect(zoom.floatValue, rotation.floatValue, offset.value) {
        onTransform?.invoke(zoom.floatValue, offset.value, rotation.floatValue)
    }

    val context = LocalContext.current
    val loader = imageLoader(context)

    val imageModifier = Modifier
        .fillMaxSize()
        .clipToBounds()
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            // Double tap resets a zoomed image, otherwise zooms in
            onDoubleClick = {
                val currentZoom = zoom.floatValue
                if (currentZoom > 1f) {
                    // Any zoom above 1, such as 2.5, is reset here together with rotation and pan,
                    // so the image returns to its untransformed state.
                    rotation.floatValue = 0f
                    offset.value = Offset.Zero
                    zoom.floatValue = 1f
                } else {
                    // Here currentZoom is at most 1, so a double tap gives 2, or maxScale when
                    // that is smaller, e.g. 1.5.
                    zoom.floatValue = (currentZoom * 2).coerceIn(1f, maxScale)
                }
            },
            onClick = { onClick() },
        )
        .graphicsLayer(
            scaleX = zoom.floatValue,
            scaleY = zoom.floatValue,
            translationX = offset.value.x,
            translationY = offset.value.y,
            rotationZ = rotation.floatValue,
        )
        .pointerInput(enableZoom, enableRotate, enablePan, maxScale, width, height) {
            // Gestures are taken only while the image is zoomed in or exactly two pointers are
            // down, so single-finger input at scale 1 never moves the image.
            detectMultiplePointerTransformGestures(
                canTransform = {
                    zoom.floatValue > 1f || it.changes.size == 2
                },
                consumeChanges = true,
            ) { _, pan, gestureZoom, gestureRotate ->
                zoom.floatValue = computeZoom(enableZoom, zoom.floatValue, gestureZoom, maxScale)
                rotation.floatValue =
                    applyRotation(enableRotate, rotation.floatValue, gestureRotate)
                offset.value = applyPan(
                    enablePan,
                    offset.value,
                    pan,
                    zoom.floatValue,
                    componentSize.value,
                    width,
                    height,
                )
            }
        }
        .onSizeChanged { componentSize.value = it }

    val request = if (model != null) {
        ImageRequest.Builder(context).data(model).crossfade(true).build()
    } else null

    val circleDrawerValue = MaterialTheme.themeColors.attachment.loadingTint
    val drawer = if (!expanded.value) {
        ColorFilter.tint(circleDrawerValue)
    } else null

    AsyncImage(
        model = request,
        contentDescription = description,
        imageLoader = loader,
        modifier = imageModifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { expanded.value = true },
        contentScale = contentScale,
        colorFilter = drawer,
    )
}

/**
 * The gesture factor multiplies the current zoom and is clamped to [1, maxScale], e.g. 3 × 2 = 6
 * becomes 4 with the default maxScale; when zoom is disabled the current value is returned
 * unchanged.
 */
private fun computeZoom(
    enableZoom: Boolean,
    currentZoom: Float,
    gestureZoom: Float,
    maxScale: Float,
) = if (enableZoom) {
    (currentZoom * gestureZoom).coerceIn(1f, maxScale)
} else {
    currentZoom
}

private fun applyPan(
    enablePan: Boolean,
    currentOffset: Offset,
    gesturePan: Offset,
    zoom: Float,
    compSize: IntSize,
    width: Int,
    height: Int,
) = if (enablePan) {
    // The pan delta is scaled by zoom, so the same finger movement shifts the image further when
    // it is magnified.
    val newOffset = currentOffset + gesturePan * zoom
    // Each axis is clamped to a symmetric bound of (c − (s − c) / 2) × (zoom − 1) / 2, where c is
    // the component size and s the passed size; with c = s = 1000 and zoom 2, x may range over
    // [−500, 500].
    val newX = newOffset.x.coerceIn(
        (-1 * (compSize.width - (width - compSize.width) / 2f) * (zoom - 1) / 2f).coerceAtMost(0f),
        ((compSize.width - (width - compSize.width) / 2f) * (zoom - 1) / 2f).coerceAtLeast(0f)
    )
    // The coerceAtMost and coerceAtLeast calls keep the lower limit at or below the upper; with c
    // = 100, s = 400 and zoom 2 the raw limits are 25 and −25, which become [0, 0].
    val newY =
        newOffset.y.coerceIn((-1 * (compSize.height - (height - compSize.height) / 2f) * (zoom - 1) / 2f).coerceAtMost(0f),
            ((compSize.height - (height - compSize.height) / 2f) * (zoom - 1) / 2f).coerceAtLeast(0f))
    Offset(newX, newY)
} else currentOffset

/**
 * Adds the gesture rotation to the running total without wrapping, so the value can go past 360;
 * when rotation is disabled the current value is kept.
 */
private fun applyRotation(
    enableRotate: Boolean,
    currentRotation: Float,
    gestureRot: Float,
) = if (enableRotate) {
    currentRotation + gestureRot
} else currentRotation
