/*
 * Draws the home screen's collapsed header. A full-size column holds an app bar with a title and
 * subtitle, then a row with an icon and a search button. A null title or subtitle is shown as
 * empty text. The view keeps no state, and clicks on the search button go straight to the caller's
 * onSearchClicked.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.theme.ThemeColors
import app.theme.scaledDp
import app.ui.shared.SearchButton
import app.ui.shared.ThemeMode

@Composable
fun HomeCollapsedToolbarView(
    title: String?,
    subtitle: String?,
    onSearchClicked: () -> Unit
) {

    // The column's background uses the same color as the TopAppBar's backgroundColor, and the
    // bar's elevation is zero, so the bar casts no shadow and blends into the area below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.topBarBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopAppBar(
            title = {
                Column(
                    modifier = Modifier
                        .height(80.dp)
                        .wrapContentSize(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A long title is cut to one line with an ellipsis, but the subtitle below has
                    // no line limit and may wrap.
                    Text(
                        text = title ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h3
                    )

                    Text(
                        text = subtitle ?: "",
                        style = MaterialTheme.typography.h6
                    )
                }
            },
            backgroundColor = ThemeColors.topBarBackground(),
            elevation = 0.dp,
        )

        // This 8dp spacer plus the row's 4dp top padding gives 12dp between the app bar and the
        // search row.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription makes accessibility services skip the icon as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ic_leap_leg_44),
                contentDescription = null,
                modifier = Modifier.size(38.dp),
            )

            Spacer(modifier = Modifier.width(16.dp))

            // requiredHeight forces the scaledDp(38) height whatever the parent's constraints,
            // while the icon beside it uses plain 38.dp; the test tag lets UI tests find the
            // button.
            SearchButton(
                modifier = Modifier
                    .requiredHeight(scaledDp(38))
                    .testTag("home_search_bar"),
                theme = ThemeMode.DARK,
                text = stringResource(R.string.search_matters_or_cards),
                onClick = onSearchClicked,
            )
        }
    }
}
