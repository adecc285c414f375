/*
 * Renders a settings screen for picking the tab that opens by default. DefaultTabView collects the
 * view model's selected tab as Compose state and draws two TabView entries, for HOME and MATTERS.
 * A tap on either entry goes to model.selectTab, and the check marks redraw from whatever the flow
 * then emits. The close icon, and the Done button when showTabChooser is true, both call
 * model.close with the current context. The title, description and bottom text are read straight
 * from the view model on each recomposition.
 */
package au.com.dorrafen.compose.ui.settings

import app.theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabViewModel
import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabs
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.shared.ChipView
import testing.TestTags

@Composable
fun DefaultTabView(
    showTabChooser: Boolean = false,
    model: DefaultTabViewModel = viewModel()
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Before the flow's first emission the value is null, and null equals no DefaultTabs value, so
    // both checkboxes start unchecked.
    val selectedTab by model.selectedTab.collectAsState(initial = null)

    // This runs on every recomposition, not once. It paints the status and navigation bars in the
    // same primary color as the top bar, with dark icons.
    systemUiController.setSystemBarsColor(
        color = MaterialTheme.colors.primary,
        darkIcons = true
    )

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.primary,
                navigationIcon = {
                    IconButton(onClick = { model.close(context) }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "Close"
                        )
                    }
                },
                title = {},
                elevation = 0.dp
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .fillMaxHeight()
                .background(MaterialTheme.colors.surface)
                .padding(paddings),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // The HOME entry always gets true here, whatever the screen's own showTabChooser
                // is, so the "NEW" chip is visible only above HOME.
                TabView(
                    showTabChooser = true,
                    selectedTab = selectedTab,
                    icon = ImageVector.vectorResource(id = R.drawable.ic_home_tab),
                    tab = DefaultTabs.HOME, {
                        // The lambda is passed by position as onClick and receives the tab that
                        // the TabView reports.
                        model.selectTab(it)
                    }
                )
                // The MATTERS entry gets false, so its chip is laid out but invisible, and both
                // columns keep the same height under SpaceAround.
                TabView(
                    showTabChooser = false,
                    selectedTab = selectedTab,
                    icon = ImageVector.vectorResource(id = R.drawable.ic_matter_tab),
                    tab = DefaultTabs.MATTERS,
                    {
                        model.selectTab(it)
                    }
                )
            }
            // A null title shows as an empty string, so the Text stays in the column and the
            // elements below it do not move up.
            Text(
                modifier = Modifier,
                text = model.title ?: "",
                color = ThemeColors.titleColor(),
                style = MaterialTheme.typography.h6

            )
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = model.description ?: "",
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )

            // showTabChooser defaults to false, so the Done button, its spacers and the bottom
            // text appear only when a caller passes true.
            if (showTabChooser) {
                Spacer(modifier = Modifier.height(16.dp))
                // The test tag lets UI tests find this button. Tapping it closes the screen just
                // like the top-bar close icon; it does not save anything beyond what selectTab
                // already did.
                Button(
                    onClick = { model.close(context) },
                    modifier = Modifier
                        .testTag("default_tab_done")
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.accent())
                ) {
                    Text(text = "Done")
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = model.bottomText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}


/**
 * One selectable tab entry: an optional chip, an icon and a checkbox, stacked in a column. It
 * holds no state of its own. It shows as checked only when selectedTab equals tab, and every tap
 * reports tab back through onClick.
 */
@Composable
internal fun TabView(
    showTabChooser: Boolean,
    selectedTab: DefaultTabs?,
    icon: ImageVector,
    tab: DefaultTabs,
    onClick: (DefaultTabs) -> Unit,
) {
    // Because the whole column is clickable, a tap on the chip, the icon or the gap between them
    // also selects this tab.
    Column(
        modifier = Modifier
            .clickable { onClick(tab) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hidden chips stay transparent so both tabs keep the same layout
        Box(modifier = Modifier.alpha(if (showTabChooser) 1f else 0f)) {
            ChipView("NEW", backgroundColor = ThemeColors.chipBackground(), contentColor = ThemeColors.chipContent())
        }
        Spacer(modifier = Modifier.height(8.dp))
        Image(
            imageVector = icon,
            contentDescription = "Empty state holder image"
        )
        // With selectedTab = HOME, this box is checked for HOME and unchecked for MATTERS.
        // onCheckedChange ignores the new boolean and reports tab again, so tapping a box that is
        // already checked calls onClick instead of clearing it.
        Checkbox(
            checked = selectedTab == tab,
            onCheckedChange = { onClick(tab) },
            modifier = Modifier.testTag(TestTags.tabTag(tab)),
            colors = CheckboxDefaults.colors(checkedColor = ThemeColors.accent())
        )
    }
}
