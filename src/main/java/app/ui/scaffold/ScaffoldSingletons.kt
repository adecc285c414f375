/*
 * Defines composable lambdas that draw nothing and ignore their arguments, and a scaffold that
 * passes two of them to TitledScreenScaffold with a fixed title and a no-op back action.
 */
package app.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

/**
 * Each fab lambda runs with a RowScope receiver and gets a String callback that it never calls.
 */
val fabSing: @Composable RowScope.((String) -> Unit) -> Unit = { }
val fabUnSing: @Composable RowScope.((String) -> Unit) -> Unit = { }
val fabDoubleTapSing: @Composable RowScope.((String) -> Unit) -> Unit = { }
val toolbarDefaultSubSing: @Composable (PaddingValues, (String) -> Unit) -> Unit = { _, _ -> }

val titledDefaultScaffold: @Composable () -> Unit = {
    TitledScreenScaffold(
        title = "Title Text",
        onBack = {},
        topBar = fabDoubleTapSing,
        content = toolbarDefaultSubSing
    )
}
