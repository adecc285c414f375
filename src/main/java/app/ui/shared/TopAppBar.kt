/*
 * Draws a flat top app bar with a close button at the start, a title, and a row of trailing
 * actions built from a list. The theme flag picks the colors for the background, the title and the
 * icons. Unless ignoreSystemBars is true, the same background color is also applied to the system
 * bars. Each action becomes a text button or an icon button depending on whether it has an icon,
 * and one index in the list is replaced by a more-actions button. Clicks are reported through
 * onClose, onItemClick and onMoreActionsClick.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.keys.TopAppBarKeys
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import au.com.dorrafen.R

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: List<TopAppBarAction>? = null,
    moreActionsIndex: Int = 1,
    isDarkTheme: Boolean = false,
    ignoreSystemBars: Boolean = false,
    onItemClick: (TopAppBarAction) -> Unit = {},
    onMoreActionsClick: () -> Unit = {},
    onClose: () -> Unit
) {
    // In dark theme the background is onSurface and the title and icons are white. In light theme
    // the background is surface, the title is onSurface and the icons are primary.
    val backgroundColor = if (isDarkTheme) ThemeColors.onSurface() else ThemeColors.surface()
    val titleColor = if (isDarkTheme) Color.White else ThemeColors.onSurface()
    val actionColor = if (isDarkTheme) Color.White else ThemeColors.primary()

    // While this flag is false, the system bar color is set again on every recomposition. Passing
    // true leaves whatever color another screen last set.
    if (!ignoreSystemBars) {
        val systemUiController = rememberSystemUiController()
        systemUiController.setSystemBarsColor(color = backgroundColor)
    }

    TopAppBar(
        title = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title column has a fixed height of 80.dp and its content is wrapped to
                // center-start, so the title sits vertically centered within that height.
                Column(
                    modifier = Modifier
                        .height(80.dp)
                        .wrapContentSize(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        color = titleColor,
                        style = MaterialTheme.typography.h6
                    )
                }
            }
        },
        modifier = Modifier.then(modifier),
        navigationIcon = {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .testTag("top_app_bar_close_button")
            ) {
                // The close icon uses the same actionColor tint as the trailing icon actions.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "Action button",
                    tint = actionColor
                )
            }
        },
        actions = {
            if (!actions.isNullOrEmpty()) {
                // This row is only composed when actions is non-null and non-empty. A null or
                // empty list leaves the trailing slot blank, with no more-actions button either.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The slot at moreActionsIndex renders a more-actions button. With the
                    // default of 1 and four actions, indices 0, 2 and 3 become buttons and index 1
                    // becomes the more-actions button. The action object at that index
                    // is never passed to onItemClick.
                    actions.forEachIndexed { index, action ->
                        // The slot at moreActionsIndex shows the more-actions button instead
                        if (index != moreActionsIndex) {
                            val actionIcon = action.actionIcon
                            // The resolved title is both the label of a text button and the input
                            // for an icon button's test tag.
                            val actionTitle = action.title.resolveComposable()
                            // An action without an icon becomes a text button with 16.dp end
                            // padding, and a null isEnabled counts as enabled. Icon buttons do not
                            // read isEnabled.
                            if (actionIcon == null) {
                                Box(
                                    modifier = Modifier.padding(end = 16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    ActionButton(
                                        text = actionTitle,
                                        enabled = action.isEnabled ?: true,
                                        onClick = {
                                            onItemClick(action)
                                        }
                                    )
                                }
                            } else {
                                // The test tag is built from the resolved title, so two icon
                                // actions with the same title get the same tag.
                                IconButton(
                                    onClick = {
                                        onItemClick.invoke(action)
                                    },
                                    modifier = Modifier
                                        .testTag(TopAppBarKeys.topAppBarButtonKey(actionTitle))
                                ) {
                                    Icon(
                                        painter = painterResource(id = actionIcon),
                                        contentDescription = "Action button",
                                        tint = actionColor
                                    )
                                }
                            }
                        } else {
                            // When moreActionsIndex is negative or not below the list size, no
                            // slot matches and no more-actions button appears. For example, with
                            // one action and the default index 1, only that action is shown.
                            IconButton(
                                onClick = {
                                    onMoreActionsClick()
                                },
                                modifier = Modifier
                                    .testTag("top_app_bar_more_actions_button")
                            ) {
                                // This icon has no explicit tint, so it uses the default content
                                // color rather than actionColor, and its content description is
                                // empty.
                                androidx.compose.material.Icon(
                                    Icons.Filled.MoreVert,
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                }
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}
