/*
 * Renders a multi-page wizard: a top bar with title, description, a back or close button, an
 * optional secondary icon and a main action button, then a progress bar, then a navigation host
 * with one destination per page. A single remembered WizardViewUiState drives all of it. The back
 * button swaps it for previous() and the action button for next(), and each then reads the new
 * state to either leave through a callback or move the NavHostController one page back or forward.
 * The progress bar's fill width is the track's measured width times the state's progressFraction.
 */
package app.wizard

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.shared.ActionButton
import app.ui.shared.SharedIconButton
import app.theme.ThemeColors
import app.theme.ThemeSizes

/**
 * pages must be non-empty, since WizardNavHost reads pages.first() for its start destination and
 * that throws on an empty array. The state is built from pages once and is not rebuilt if a
 * different array arrives later.
 */
@Composable
fun WizardViewContainer(
    dismiss: () -> Unit,
    onActionButtonClick: () -> Unit,
    pages: Array<WizardViewPage>
) {
    val navController = rememberNavController()

    // Despite its name, this holds the track's measured width in pixels, written by
    // onGloballyPositioned below. It starts at 0, so the filled bar has zero width until the first
    // layout pass.
    var pageIndex by remember {
        mutableStateOf(0)
    }

    // Holding the whole UI state in one MutableState means each assignment from previous() or
    // next() recomposes the top bar and the progress bar together.
    val currentPageState = remember {
        mutableStateOf(WizardViewUiState.create(pages))
    }

    // Read on every recomposition, so the icons, button title and enabled flag always follow the
    // latest state.
    val currentPage = currentPageState.value.getCurrentPage()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = currentPageState.value.title.resolveComposable(),
                            color = MaterialTheme.colors.onSurface
                        )
                        Text(
                            text = currentPageState.value.getDescriptionOrDefault().resolveComposable(),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body1
                        )
                    }
                },
                navigationIcon = {
                    TextButton(
                        onClick = {
                            currentPageState.value = currentPageState.value.previous()

                            if(currentPageState.value.shouldDismiss) {
                                // Reached when stepping back from the state returned by previous()
                                // asks to close, so nothing is popped from the nav stack.
                                dismiss()
                            } else {
                                // The state is replaced before this branch runs, so the check and
                                // the pop both use the state after previous().
                                navController.popBackStack()
                            }
                        }
                    ) {
                        // The same slot serves both back and close, and the icon comes from the
                        // current page.
                        Icon(
                            currentPage.navigationIcon,
                            contentDescription = "Back or Close",
                            modifier = Modifier.padding(bottom = 16.dp),
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                },
                actions = {
                    AnimatedVisibility(visible = currentPage.secondaryActionIcon != null) {
                        Box(
                            modifier = Modifier.padding(bottom = 16.dp)
                        ) {
                            // Checked again because AnimatedVisibility keeps its content composed
                            // while it animates out. By then the icon may be null, and this draws
                            // nothing.
                            currentPage.secondaryActionIcon?.let { icon ->
                                SharedIconButton(
                                    icon = rememberVectorPainter(icon),
                                    onClick = {
                                        currentPage.onSecondaryAction?.let {
                                            // With no onSecondaryAction set on the page, a tap
                                            // does nothing.
                                            it()
                                        }
                                    }
                                )
                            }
                        }
                    }
                    Box(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                    ) {
                        // Disabled while the page's isActionButtonEnabled is false, so next()
                        // cannot run until the page allows it.
                        ActionButton(
                            text = currentPage.actionButtonTitle.resolveComposable(),
                            enabled = currentPage.isActionButtonEnabled,
                            onClick = {
                                currentPageState.value = currentPageState.value.next()

                                if (currentPageState.value.shouldFinish) {
                                    // The finish callback runs in place of navigating, so no
                                    // destination past the last page is requested.
                                    onActionButtonClick()
                                } else {
                                    // Indexes pages with the progress value of the new state. That
                                    // value must be a valid index whenever shouldFinish is false.
                                    navController.navigate(
                                        currentPageState.value.pages[currentPageState.value.progress].pageName
                                    )
                                }
                            }
                        )
                    }
                },
                modifier = Modifier.padding(top = 16.dp),
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier.padding(contentPadding)
        ) {
            // Progress bar: the divider is the full-width track, the box on top of it the filled part.
            Box(
                modifier = Modifier.padding(12.dp).clip(MaterialTheme.shapes.small)
            ) {
                Divider(
                    modifier = Modifier
                        .background(ThemeColors.progressTrack())
                        .onGloballyPositioned {
                            // Runs after layout, and writing state here triggers another
                            // composition that sizes the fill. For example, 1080 px at density
                            // 2.75 is about 392.7 dp.
                            pageIndex = it.size.width
                        },
                    thickness = 8.dp,
                )
                // The width is the track width in dp times progressFraction. For example, 392.7 dp
                // × 0.5 is about 196 dp. animateContentSize smooths the change between steps. The
                // colour switches only on an exact float match with 1.0f.
                Box(
                    modifier = Modifier
                        .height(8.dp)
                        .clip(MaterialTheme.shapes.small)
                        .background(
                            if (currentPageState.value.progressFraction == 1.0f) {
                                ThemeColors.progressComplete()
                            } else {
                                ThemeColors.progressActive()
                            }
                        )
                        .animateContentSize()
                        .width(
                            with(LocalDensity.current) { pageIndex.toDp() } * currentPageState.value.progressFraction
                        )
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = ThemeSizes.largeSpacing,
                            topEnd = ThemeSizes.largeSpacing
                        )
                    ).background(
                        color = MaterialTheme.colors.background
                    )
            ) {
                // The spread operator passes the array to the vararg parameter.
                WizardNavHost(
                    navController = navController,
                    pages = *pages
                )
            }
        }
    }
}

@Composable
fun WizardNavHost(
    navController: NavHostController,
    vararg pages: WizardViewPage
) {
    // The start destination is the first page's pageName, so the stack begins on the page the
    // initial state is expected to show.
    NavHost(
        navController = navController,
        startDestination = pages.first().pageName
    ) {
        pages.forEach {
            val page = it
            // Each pageName becomes a route. Duplicate names would register the same route twice.
            composable(page.pageName) {
                // Consume system back presses; paging back goes through the top bar button.
                BackHandler {
                }
                // Page content is drawn inside the destination, so the rounded background box
                // above wraps whichever page is on top of the stack.
                page.content()
            }
        }
    }
}
