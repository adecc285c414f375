/*
 * Provides two Compose modifiers for touch handling. The first passes a click through and then
 * ignores clicks for 300 ms, using a remembered ready flag: the click handler clears it and a
 * LaunchedEffect keyed on it sets it back. The second, when enabled, consumes every pointer
 * change.
 */
package app.docs.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.delay

/**
 * A special modifier used to prevent click event from being consumed more than once
 */
fun Modifier.clickableOnce(onClick: () -> Unit) = composed(
    inspectorInfo = {
        name = "clickableOnce"
        value = onClick
    }
) {
    var isReady by remember { mutableStateOf(true) }
    // The effect restarts whenever isReady changes; only a change to false starts the 300 ms wait
    // before re-enabling.
    LaunchedEffect(isReady) {
        if (!isReady) {
            delay(300)
            isReady = true
        }
    }
    Modifier.clickable(
        onClick = remember(onClick) {
            {
                // Clicks during the wait are dropped, and the flag is cleared before onClick so a
                // click raised inside onClick is ignored too.
                if (isReady) {
                    isReady = false
                    onClick()
                }
            }
        }
    )
}

/**
 * A special modifier used to prevent click events from propagating up to parent composable
 */
fun Modifier.consumeTapEvents(enabled: Boolean): Modifier = if (enabled) {
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // Consuming in the Initial pass marks each change consumed before any handler sees
                // it in the Main pass.
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach(
                    PointerInputChange::consume
                )
            }
        }
    }
} else {
    // When disabled, no pointer handler is added at all.
    Modifier
}
