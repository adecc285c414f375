package app.chat.extensions

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import smi.ui.theme.DimenTokens
import kotlin.math.PI
import kotlin.math.abs

/**
 * composed gives each use its own remembered interaction source. A null indication removes the
 * ripple and any other visual press feedback.
 */
fun Modifier.subtleClickable(onClick: () -> Unit) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null, // disables ripple
        onClick = onClick,
    )
}

/**
 * The condition is read once, when the chain is built, so a change only takes effect on
 * recomposition.
 */
fun Modifier.showIf(condition: () -> Boolean, visible: Modifier.() -> Modifier): Modifier {
    return this.then(
        if (condition()) {
            Modifier.visible()
        } else {
            Modifier.height(DimenTokens.BorderWidths.dp1)
        },
    )
}

/**
 * The flag is captured at call time.
 */
fun Modifier.showIfFlag(flag: Boolean, visible: Modifier.() -> Modifier) = showIf(
    condition = { flag },
    visible = visible,
)

/**
 * Detects pan, zoom and rotation gestures made with any number of pointers.
 *
 * Uses [awaitEachGesture] to detect input. Gestures are reported only after the accumulated
 * zoom, rotation or pan motion exceeds the touch slop. A gesture ends when a change was
 * already consumed, when [canTransform] returns `false`, or when no pointer is pressed anymore.
 *
 * @param panZoomLock When `true`, rotation is ignored if the rotation motion was still under
 * the touch slop when the slop was passed.
 * @param canTransform A function to check if a transformation should still continue. If
 * this returns `false`, the ongoing transformation will end.
 * @param consumeChanges When `true`, position changes are consumed once the touch slop is passed.
 * @param onGesture A callback with information about the current gesture.
 */
suspend fun PointerInputScope.detectMultiplePointerTransformGestures(
    panZoomLock: Boolean = false,
    canTransform: (PointerEvent) -> Boolean = { true },
    consumeChanges: Boolean = true,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    awaitEachGesture {
        // New state for each gesture, so the accumulated values and slop flags reset between
        // gestures.
        val state = TransformState(viewConfiguration.touchSlop, consumeChanges, panZoomLock)
        // The gesture starts even if a child already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // If another handler consumed any change, or canTransform refuses, the gesture ends at
            // once and this event is not applied.
            val canceled = event.changes.any { it.isConsumed } || !canTransform(event)
            if (!canceled) {
                val transformDiff = TransformDiff(event)
                accumulateTransform(state, event, transformDiff)
                onGestureIfPastTouchSlop(state, event, transformDiff, onGesture)
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

private fun consumePositionChanges(state: TransformState, event: PointerEvent) {
    if (state.consumeChanges) {
        event.changes.forEach {
            if (it.positionChanged()) {
                it.consume()
            }
        }
    }
}

// The gesture passes the touch slop once its zoom, rotation or pan motion exceeds it.
private fun updatePastTouchSlop(event: PointerEvent, state: TransformState) {
    // The centroid size turns zoom and rotation into pixel motion comparable with the slop. With
    // size 200 px, a zoom of 1.1 is 20 px, and 6 degrees of rotation is an arc of about 20.9 px.
    val centroidSize = event.calculateCentroidSize(useCurrent = false)
    val zoomMotion = abs(1 - state.zoom) * centroidSize
    val rotationMotion = abs(state.rotation * PI.toFloat() * centroidSize / 180f)
    val panMotion = state.pan.getDistance()
    if (zoomMotion > state.touchSlop || rotationMotion > state.touchSlop || panMotion > state.touchSlop) {
        state.pastTouchSlop = true
        // The lock is decided once, at the moment the slop is crossed, and holds for the rest of
        // the gesture.
        state.lockedToPanZoom = state.panZoomLock && rotationMotion < state.touchSlop
    }
}

private fun onGestureIfPastTouchSlop(
    state: TransformState,
    event: PointerEvent,
    transformDiff: TransformDiff,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    if (state.pastTouchSlop) {
        val centroid = event.calculateCentroid(useCurrent = false)
        val effectiveRotation = if (state.lockedToPanZoom) 0f else transformDiff.rotation
        // Frames with no effective change do not trigger the callback.
        if (effectiveRotation != 0f || transformDiff.zoom != 1f || transformDiff.pan != Offset.Zero) {
            onGesture(centroid, transformDiff.pan, transformDiff.zoom, effectiveRotation)
        }
        // Consuming only after the slop lets small movements still reach other handlers.
        consumePositionChanges(state, event)
    }
}

private fun accumulateTransform(state: TransformState, event: PointerEvent, transformDiff: TransformDiff) {
    // Accumulation stops once past the slop. Motion below the slop is never reported; only the
    // per-event diffs from the crossing frame onward are.
    if (!state.pastTouchSlop) {
        state.zoom = state.zoom * transformDiff.zoom
        state.rotation = state.rotation + transformDiff.rotation
        state.pan = state.pan + transformDiff.pan
        updatePastTouchSlop(event, state)
    }
}

/**
 * What one transform gesture has gathered so far: the motion accumulated before the touch slop,
 * and whether the slop was passed and rotation locked.
 */
private class TransformState(val touchSlop: Float, val consumeChanges: Boolean, val panZoomLock: Boolean) {
    var zoom = 1f
    var rotation = 0f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var lockedToPanZoom = false
}

/**
 * The zoom, rotation and pan that one pointer event adds.
 */
private class TransformDiff(event: PointerEvent) {
    val zoom = event.calculateZoom()
    val rotation = event.calculateRotation()
    val pan = event.calculatePan()
}
