package app.ui.scaffold

import androidx.compose.runtime.Composable
import x.o0_2
import x.w0_2

/**
 * Each is one shared empty lambda, so every caller passes the same reference.
 */
val fabSing: @Composable w0_2.((String) -> Unit) -> Unit = { }
val fabUnSing: @Composable w0_2.((String) -> Unit) -> Unit = { }
val fabDoubleTapSing: @Composable w0_2.((String) -> Unit) -> Unit = { }
val toolbarDefaultSubSing: @Composable (o0_2, (String) -> Unit) -> Unit = { _, _ -> }

/**
 * Both slots get empty lambdas and onBack does nothing; only the title varies.
 */
val titledDefaultScaffold: @Composable () -> Unit = {
    TitledScreenScaffold(
        title = "Title Text",
        onBack = {},
        actions = fabDoubleTapSing,
        content = toolbarDefaultSubSing
    )
}
