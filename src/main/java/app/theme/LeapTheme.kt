/*
 * Wraps composable content in a Material theme built from the shared palette, typography and
 * shapes. There are two variants: one also turns on test-tag-as-resource-id semantics for the
 * wrapped subtree, and the other applies only the theme.
 */
package app.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// Exposes test tags as resource ids to UI automation
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LEAPTheme(content: @Composable () -> Unit) {

    // The flag is set on an enclosing Box so it reaches every descendant, and tags set anywhere
    // inside content show up as resource ids.
    Box(modifier = Modifier.semantics {
        testTagsAsResourceId = true
    }) {
        MaterialTheme(
                colors = themeColors,
                typography = themeFonts(),
                shapes = shape,
                content = content
        )
    }
}

@Composable
fun LEAPThemeWithoutTestTag(content: @Composable () -> Unit) {
    MaterialTheme(
            colors = themeColors,
            typography = themeFonts(),
            shapes = shape,
            content = content
    )
}

/**
 * isLight is fixed to true, and both onBackground and onSurface use textPrimary, so text on
 * screens and on surfaces matches.
 */
private val themeColors = Colors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = textPrimary,
        onSurface = textPrimary,
        onError = onError,
        isLight = true

)
