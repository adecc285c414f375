/*
 * Draws a pill-shaped search button with a leading search icon and a centred label, coloured by
 * the given theme mode. The colours are picked first and then passed into the Button, its icon and
 * its text. A click is forwarded unchanged to onClick.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R

@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    theme: ThemeMode,
    text: String = "Search",
    onClick: () -> Unit
){
    // Dark colours are the default, so every ThemeMode other than LIGHT renders the dark variant.
    var backgroundColor = ThemeColors.darkBackground()
    var textColor = ThemeColors.darkContent()
    var iconColor = ThemeColors.darkContent()

    // LIGHT overrides all three colours, with separate theme entries for text and icon. The dark
    // variant uses one content colour for both.
    if (theme == ThemeMode.LIGHT){
        backgroundColor = ThemeColors.lightBackground()
        textColor = ThemeColors.lightText()
        iconColor = ThemeColors.lightIcon()
    }

    // RoundedCornerShape(50) is a percentage, rounding each corner by half the height to give a
    // pill outline.
    Button(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        shape = RoundedCornerShape(50)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description. The text label beside it names the action.
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                tint = iconColor,
                modifier = Modifier.height(18.dp).width(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            // fillMaxWidth takes the row width left after the 18 dp icon and 8 dp spacer, so the
            // centring applies within that remainder. The 2 dp bottom padding lifts the label
            // slightly relative to the icon.
            Text(
                modifier = Modifier.padding(bottom = 2.dp).fillMaxWidth(),
                text = text,
                color = textColor,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
