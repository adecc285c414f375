package au.com.dorrafen.compose.ui.evsafen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * The matter's status as a small chip at the end of a matter row: a completed matter's chip is
 * greyed, an unconfirmed matter's status is set in italics.
 */
@Composable
fun MatterStatusView(status: String, isCompleted: Boolean, isConfirmed: Boolean) {
    if (status.isEmpty()) return
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(if (isCompleted) ThemeColors.bgPaperDisabled() else ThemeColors.chipBackground())
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .testTag("matter_entry_status"),
        text = status,
        color = ThemeColors.chipText(),
        fontStyle = if (isConfirmed) FontStyle.Normal else FontStyle.Italic,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium
    )
}
