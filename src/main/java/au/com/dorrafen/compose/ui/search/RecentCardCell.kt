/*
 * Draws one recent-card row for the search screen: a white, padded cell. Its first line shows a
 * clock icon and the card's short name, and its second line shows the card's type and people count
 * in secondary text.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.CardEntryUI
import app.theme.ThemeColors

@Composable
fun RecentCardCellView(cardEntryUI: CardEntryUI) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no content description, screen readers skip the icon and announce only the
                // text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_clock_history),
                    contentDescription = null, // decorative
                    tint = ThemeColors.iconTint()
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null short name shows as an empty string, leaving the icon alone on the first
                // line. A long name is cut to one line that ends in an ellipsis.
                Text(
                    text = cardEntryUI.shortName.orEmpty(),
                    color = ThemeColors.primaryText(),
                    style = MaterialTheme.typography.body1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Follows the same one-line ellipsis rule as the name, while the smaller body2
                // style and secondary colour mark this as the lesser line.
                Text(
                    text = cardEntryUI.getTypeAndPeopleCount(),
                    color = ThemeColors.secondaryText(),
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
