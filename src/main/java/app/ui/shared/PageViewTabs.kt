/*
 * Draws a horizontally scrollable row of tab titles whose selected index is owned by the caller: a
 * click only reports the tab's index through onTabSelected, and the row changes once the caller
 * passes the new index back in. The row hands the measured tab positions and the current index to
 * drawTabIndicator, which animates a translucent rounded pill behind the selected tab. Tabs sit at
 * zIndex 2 and the pill at zIndex 1, so the pill is drawn under the titles.
 */
package app.ui.shared

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ThemeColors
import app.ui.keys.ViewTabsKeys
import java.util.Locale

@Composable
fun PageViewTabs(
        titles: List<String>,
        selectedTabIndex: Int,
        onTabSelected: (Int) -> Unit
) {
    val colors = MaterialTheme.colors
    val background = colors.surface

    // The empty divider lambda removes the row's default bottom divider, and edgePadding keeps
    // 16dp before the first tab and after the last.
    ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = background,
            contentColor = ThemeColors.tabUnselected(),
            edgePadding = 16.dp,
            indicator = { tabPositions ->
                drawTabIndicator(tabPositions, selectedTabIndex, MaterialTheme.colors.primary)
            },
            divider = {}
    ) {
        // Each tab's test tag is built from its title, so two identical titles would get the same
        // tag.
        titles.forEachIndexed { index, title ->
            val isSelected = index == selectedTabIndex
            // Only the selected tab uses the primary color; all other tabs share the unselected
            // theme color that is also passed as the row's contentColor.
            val textColor = if (isSelected) MaterialTheme.colors.primary else ThemeColors.tabUnselected()
            // Titles are uppercased with Locale.ROOT, so the text does not change with the device
            // language.
            Tab(
                    selected = isSelected,
                    onClick = { onTabSelected(index) },
                    modifier =
                            Modifier.zIndex(2f).testTag(ViewTabsKeys.viewTabsKey(title)),
                    text = {
                        Text(
                                title.uppercase(Locale.ROOT),
                                color = textColor,
                                style = MaterialTheme.typography.button
                        )
                    }
            )
        }
    }
}

// Highlight box that springs between the left and right bounds of the selected tab.
@Composable
private fun drawTabIndicator(tabPositions: List<TabPosition>, selectedTabIndex: Int, color: Color) {
    // The transition is keyed on the selected index, so a new index makes both edge animations
    // below run from the old tab's bounds to the new tab's bounds.
    val transition = updateTransition(selectedTabIndex, label = "")

    val indicatorStart by transition.animateDp(
            transitionSpec = { spring(stiffness = 1500f) },
            label = ""
    ) { tabPositions[it].left }

    // Both edges use the same spring, so the width changes smoothly between tabs: moving from a
    // tab at 0–100dp to one at 120–260dp widens the pill from 100dp to 140dp.
    val indicatorEnd by transition.animateDp(
            transitionSpec = { spring(stiffness = 1500f) },
            label = ""
    ) { tabPositions[it].right }

    // The box sits at the bottom-left of the row and is shifted by the animated left edge. Its
    // width is the right edge minus the left edge. The 4dp padding shrinks the 40dp-high slot to a
    // 32dp pill that is 8dp narrower than the tab.
    Box(
            Modifier.zIndex(1f)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = indicatorStart.value.dp)
                    .width((indicatorEnd.value - indicatorStart.value).dp)
                    .height(40.dp)
                    .padding(4.dp)
                    .fillMaxWidth()
                    .background(color = color.copy(alpha = 0.25f), shape = RoundedCornerShape(20.dp))
    )
}
