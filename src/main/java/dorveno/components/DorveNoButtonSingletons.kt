/*
 * Holds a shared composable lambda for a button's row content, showing the localized button text
 * as large label text with eight-step padding.
 */
package dorveno.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens

object DorveNoButtonSingletons {
    /**
     * Kept as a val in an object, so callers reuse one lambda instance.
     */
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(ChatStrings.dorveNoButtonText),
            modifier = Modifier.padding(DimenTokens.SpacingScale.dp8),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
