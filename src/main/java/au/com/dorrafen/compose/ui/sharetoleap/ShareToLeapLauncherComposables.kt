/*
 * Holds the launcher's loading UI. placeholderContent draws a centred progress indicator, and
 * previewContent wraps it in LEAPTheme so it can be passed straight to setContent.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.CircularProgressIndicator as ProgressIndicator
import app.theme.LEAPTheme
import app.theme.ThemeColors

object ShareToLeapLauncherComposables {

    val placeholderContent = @Composable {
        // Centered progress indicator shown while the launcher decides where to go

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ProgressIndicator(color = ThemeColors.progress())
        }

    }

    val previewContent = @Composable {
        LEAPTheme {
            // placeholderContent applies no theme itself, so it depends on this wrapper or on one
            // from its caller.
            placeholderContent()
        }
    }
}
