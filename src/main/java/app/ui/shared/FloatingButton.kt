/*
 * Draws a circular floating button: an elevated surface clipped to a circle wraps a 56 dp
 * accent-colored box with a centered add icon, and taps on the box call onClick.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.docs.util.clickableOnce
import app.theme.ThemeColors

@Composable
fun RoundedFloatingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) is a percentage, so each corner radius is half the side; this turns
    // the 56 dp square into a circle. The caller's modifier applies to this outer surface.
    Surface(
        modifier,
        shape = RoundedCornerShape(50),
        elevation = 3.dp
    ) {
        Box(modifier = Modifier.testTag("floating_add_button")
            .background(ThemeColors.accent())
            .size(56.dp)
            .clickableOnce { onClick() }) {
            // A null contentDescription leaves the icon without an accessibility label.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                tint = MaterialTheme.colors.onBackground,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
