/*
 * Lets code holding an androidx.core ComponentActivity call Compose setContent by casting it to
 * the androidx.activity ComponentActivity; the cast throws for any other receiver.
 */
package au.com.dorrafen.leapdoc.view.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

fun androidx.core.app.ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    (this as ComponentActivity).setContent(
        parent,
        content
    )
}
