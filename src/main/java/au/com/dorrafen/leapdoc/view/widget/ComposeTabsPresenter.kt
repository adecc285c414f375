package au.com.dorrafen.leapdoc.view.widget

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import app.theme.LEAPTheme
import app.ui.shared.PageViewTabs

/**
 * Shows a screen's page titles as a Compose tab strip (PageViewTabs) inside a classic layout, and
 * keeps it in step with the screen's ViewPager: a tapped tab is reported to onTabSelected, and
 * selectTab moves the highlight when the pager is swiped.
 */
class ComposeTabsPresenter {

    private var selectedIndex by mutableStateOf(0)

    /**
     * With notifyInitialSelection, onTabSelected is called at once with the initial index.
     */
    fun setupTabs(
        titles: List<String>,
        initialIndex: Int,
        notifyInitialSelection: Boolean,
        composeView: ComposeView,
        onTabSelected: (Int?) -> Unit
    ) {
        selectedIndex = initialIndex
        composeView.setContent {
            LEAPTheme {
                PageViewTabs(titles, selectedIndex) { index ->
                    selectedIndex = index
                    onTabSelected(index)
                }
            }
        }
        if (notifyInitialSelection) {
            onTabSelected(initialIndex)
        }
    }

    fun selectTab(index: Int) {
        selectedIndex = index
    }
}
