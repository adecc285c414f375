/*
 * Renders one recent-matter entry from a RecentMatterUI as a white, padded row holding a two-line
 * column. Text colours come from ThemeColors and typography from MaterialTheme. The row and each
 * text node carry a test tag so UI tests can find the item and its title, type and description.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.RecentMatterUI
import app.theme.ThemeColors

/**
 * [RecentMatterCellView] displays a single row entry for a recent matter.
 *
 * The first line shows a leading clock icon next to the matter's title, while the second line
 * shows the matter type followed by the optional second description.
 */
@Composable
fun RecentMatterCellView(recentMatterUI: RecentMatterUI) {
    /**
     * [titleStyle] is the primary text style for the first row.
     */
    val titleStyle = MaterialTheme.typography.body1

    /**
     * [subtitleStyle] styles the metadata row, including type and optional description.
     */
    val subtitleStyle = MaterialTheme.typography.body2

    // The background is applied before the padding, so the white fill also covers the 16dp
    // horizontal and 8dp vertical padding.
    Row(
        modifier = Modifier
            .testTag("recent_matter_item")
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Centring vertically keeps the title aligned with the middle of the icon rather than
            // its top edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services treat the clock as
                // decorative and skip it.
                Icon(
                    painter = painterResource(R.drawable.ic_clock_history),
                    contentDescription = null,
                    tint = ThemeColors.iconTint()
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The title is limited to one line and ellipsized, so a long firstDescription
                // cannot make the entry taller.
                Text(
                    text = recentMatterUI.firstDescription,
                    color = ThemeColors.primaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle,
                    modifier = Modifier.testTag("matter_title")
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A null matterType becomes an empty string, so this Text is still composed with
                // its tag but shows nothing. With a null type and secondDescription "Smith", the
                // line reads " - Smith".
                Text(
                    text = recentMatterUI.matterType ?: "",
                    color = ThemeColors.secondaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = subtitleStyle,
                    modifier = Modifier.testTag("matter_type")
                )

                // The separator and description appear only when secondDescription is non-null and
                // non-empty. For example, type "Conveyancing" with null or "" shows just
                // "Conveyancing", while "Smith" gives "Conveyancing - Smith".
                recentMatterUI.secondDescription
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { second ->
                        Text(
                            text = " - ",
                            color = ThemeColors.secondaryText(),
                            style = subtitleStyle
                        )
                        // Only the description is limited to one line and ellipsized; the " - "
                        // separator has no limit. The tertiary colour sets the description apart
                        // from the type.
                        Text(
                            text = second,
                            color = ThemeColors.tertiaryText(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = subtitleStyle,
                            modifier = Modifier.testTag("matter_description")
                        )
                    }
            }
        }
    }
}
