/*
 * Draws a pill-shaped label: a rounded box filled with the background color holds a centered row
 * with an optional tinted icon and then the text in upper case.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.theme.scaledDp

@Composable
fun BadgeText(
    text: String,
    textColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
    icon: Painter? = null
) {
    // RoundedCornerShape(50) rounds each corner by half the box's smaller side, giving fully round
    // ends; background comes before padding, so the 8 dp side gaps are filled with color too.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .padding(start = 8.dp, end = 8.dp)
            .height(scaledDp(18))
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 2 dp spacer appear only when a painter is given; the icon is tinted
            // with the text color so both match.
            if (icon != null) {
                Icon(
                    icon,
                    "icon",
                    modifier = Modifier.size(12.dp),
                    tint = textColor
                )
                Spacer(Modifier.width(2.dp))
            }
            // Upper-casing follows the current locale list, so casing rules track the device
            // language; the test tag lets UI tests find the text.
            Text(
                text.toUpperCase(LocaleList.current),
                modifier = Modifier.testTag("badge_text"),
                color = textColor,
                style = MaterialTheme.typography.caption
            )
        }

    }
}
