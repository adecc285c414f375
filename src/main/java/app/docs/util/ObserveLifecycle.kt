/*
 * Adds the observer to the lifecycle while the composable is in composition and removes it on
 * disposal. Passing a different lifecycle re-runs the effect.
 */
package app.docs.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

@Composable
fun <T : LifecycleObserver> T.observeLifecycleEvents(lifecycle: Lifecycle) {
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@observeLifecycleEvents)
        onDispose { lifecycle.removeObserver(this@observeLifecycleEvents) }
    }
}
