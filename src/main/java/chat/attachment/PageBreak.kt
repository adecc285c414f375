package chat.attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import smi.ui.theme.DimenTokens.SpacingScale

/**
 * A full-width break in the chat feed: its lines are stacked and centred between the entries
 * above and below.
 */
@Composable
fun PageBreak(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingScale.dp8),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
