/*
 * Shows a one-line bar inside an elevated surface, with a title on the left and an already
 * formatted amount on the right; only the title is upper-cased, using the current locale.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

@Composable
fun BalanceBar(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        elevation = 3.dp,
        modifier = modifier
    ) {
        // Background comes before padding, so the tint (onSurface at 25% alpha) covers the full 32
        // dp bar including its 16 dp side insets; SpaceBetween pushes the two texts to opposite
        // ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.25f))
                .padding(horizontal = 16.dp)
                .testTag("balance_bar"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = MaterialTheme.typography.body2

            // Both texts share the body2 style and color, and their separate test tags let tests
            // read the field and the value independently.
            Text(
                text = title.toUpperCase(LocaleList.current),
                modifier = Modifier.testTag("balance_bar_field"),
                color = ThemeColors.onSurface(),
                style = textStyle
            )

            Text(
                text = amount,
                modifier = Modifier.testTag("balance_bar_value"),
                color = ThemeColors.onSurface(),
                style = textStyle
            )
        }
    }


}
