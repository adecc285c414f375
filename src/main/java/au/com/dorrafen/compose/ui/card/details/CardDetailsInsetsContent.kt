/*
 * Builds the card sheet inside a Surface padded by the given insets: a collapsing toolbar over a
 * segmented control and a horizontal pager of detail pages. The segmented control and the pager
 * share pagerState. Tapping a title animates the pager on scope, and the pager's current page
 * feeds back as the selected segment, so swipes and taps stay in step. sectionState and childState
 * go into both toolbar slots and into the actions built for the details and related-matters pages.
 * The extra view models are handed to their page views and are not read here.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel
import app.ui.shared.CollapsingToolbarContent
import app.ui.shared.SegmentedControl
import app.theme.ThemeColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Renders card sheet content and handles navigation between details/documents/related matters pages
 * @param model [CardDetailsContainerViewModel] instance
 * @param lazyListState [LazyListState] checked by the collapsing toolbar
 * @param scope [CoroutineScope] to launch pager animations
 * @param childState callback handed to the details and related matters pages
 * @param permissionsState [MultiplePermissionsState] for handling permission flow
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalPermissionsApi::class)
class CardDetailsInsetsContent(
    private val model: CardDetailsContainerViewModel,
    private val lazyListState: LazyListState,
    private val scope: CoroutineScope,
    private val childState: () -> Job,
    private val permissionsState: MultiplePermissionsState,
    private val sectionState: MutableState<DetailsSection>,
    private val pagerState: PagerState,
    // sub viewModels for specific pages of the container
    private val detailsViewModel: CardDetailsViewModel,
    private val documentsViewModel: CardDocumentsViewModel,
    private val relatedMattersViewModel: RelatedMattersViewModel,
) {
    /**
     * The PaddingValues are applied after fillMaxSize, so the sheet takes the whole available
     * space and its content is inset by them.
     */
    @Composable
    fun renderContent(it: PaddingValues) {
        // The background modifier comes before padding, so the surface colour also fills the inset
        // area around the content.
        Surface(
            modifier = Modifier
                .background(color = ThemeColors.surface())
                .fillMaxSize()
                .padding(it)
        ) {
            // quick actions need a taller expanded toolbar
            val height = if (model.cardDetailsUi.hasQuickActions) 242.dp else 180.dp
            //overall sheet content
            CollapsingToolbarContent(
                modifier = Modifier.background(ThemeColors.surface()),
                collapsedHeight = 60.dp,
                expandedHeight = height,
                expandedToolbar = {
                    CardDetailsUiContent(model, scope, childState, permissionsState, sectionState)()
                },
                collapsedToolbar = {
                    CardTitleContent(model, childState, sectionState)()
                },
                scrollTopReached = remember(lazyListState) { { lazyListState.firstVisibleItemIndex == 0 } },
                content = {
                    Column(
                        modifier = Modifier.background(ThemeColors.surface()),
                    ) {
                        // height fixes this row at 48dp, and wrapContentHeight then lets the
                        // control measure at its own height and centres it vertically inside those
                        // 48dp.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .height(48.dp)
                                .wrapContentHeight()
                        ) {
                            // Pages whose pageTitle is null are left out of the titles. Both
                            // selectedIndex and externalIndex read pagerState.currentPage, so a
                            // swipe also moves the highlight. animateScrollToPage is a suspend
                            // call, so the tap handler launches it in scope.
                            SegmentedControl(
                                titles = model.pageViewList.mapNotNull { it.pageTitle },
                                selectedIndex = pagerState.currentPage,
                                onIndexChange = { scope.launch { pagerState.animateScrollToPage(it) } },
                                externalIndex = pagerState.currentPage,
                                backgroundColor = ThemeColors.surface(),
                                indicatorColor = ThemeColors.primary().copy(alpha = .25f),
                                selectedTextColor = ThemeColors.primary(),
                            )
                        }
                        //page content
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                                .background(Color.White)
                        ) {
                            // One page is created per entry in pageViewList. The content for each
                            // index is chosen by the when block below.
                            HorizontalPager(
                                count = model.pageViewList.size,
                                state = pagerState
                            ) {
                                // Each page fills the pager's full size, whichever view it shows.
                                Box(modifier = Modifier.fillMaxSize()) {
                                    // Pages are matched by index. With four entries in
                                    // pageViewList, index 3 would render only this empty Box.
                                    when (it) {
                                        0 -> {
                                            // remember(childState) keeps the same ChildStateAction
                                            // across recompositions and rebuilds it only when
                                            // childState changes. sectionState is not a key, so a
                                            // different state object alone does not rebuild it.
                                            CardDetailsTabView(
                                                detailsViewModel,
                                                remember(childState) { ChildStateAction(childState, sectionState) },
                                            ) {
                                                // This trailing lambda animates the pager to index
                                                // 1, which renders the documents page.
                                                scope.launch { pagerState.animateScrollToPage(1) }
                                            }
                                        }
                                        1 -> {
                                            // The documents page gets only its view model, with no
                                            // childState or sectionState.
                                            CardDocumentsTabView(viewModel = documentsViewModel)
                                        }
                                        2 -> {
                                            // As on page 0, the action is remembered with
                                            // childState as its only key, but here it is a
                                            // ChildStateDelegateAction.
                                            RelatedMattersTabView(
                                                relatedMattersViewModel,
                                                remember(childState) { ChildStateDelegateAction(childState, sectionState) }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
