/*
 * Lays out a collapsing header that is driven by nested scrolling. A nested scroll connection
 * feeds each vertical pre-scroll delta into a saved CollapsingToolbarState and snaps that state
 * after a fling. The layout then reads the state's progress and offsets to cross-fade the expanded
 * and collapsed toolbars and to move the content down. The pixel height range is synced into the
 * state before the connection is built.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import app.activity.CollapsingToolbarState

private val CollapsedHeight = 50.dp

private val ExpandedHeight = 200.dp

@Composable
fun CollapsingToolbarContent(
    modifier: Modifier = Modifier,
    collapsedHeight :Dp = CollapsedHeight,
    expandedHeight : Dp = ExpandedHeight,
    expandedToolbar : @Composable () -> Unit,
    collapsedToolbar: @Composable () -> Unit,
    scrollTopReached: () -> Boolean,
    content: @Composable  () -> Unit
) {
  // Converts both heights to pixels for the current density; at density 2 the defaults give
  // 100..400.
  val heightRange = with(LocalDensity.current) {
    collapsedHeight.roundToPx()..expandedHeight.roundToPx()
  }

  val state = rememberToolbarState(heightRange)
  // The saved state keeps the range it was created with, so a changed density or height parameter
  // is pushed in here during recomposition.
  if (heightRange.first != state.maxHeight || heightRange.last != state.minHeight) {
    state.update(heightRange)
  }
  // Built once and kept across recompositions, so it reads the same remembered state object on
  // every callback.
  val connection = remember {
    object : NestedScrollConnection {
      override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Snap to one end depending on how far the toolbar has been collapsed
        if (state.progress > 0.25) {
          state.offset = state.expandedOffset - state.maxHeight
        } else {
          state.offset = state.minHeight - state.expandedOffset
        }
        return super.onPostFling(consumed, available)
      }

      /**
       * Samples scrollTopReached before shifting the offset, so the state sees the child's
       * position for this delta; the vertical value returned is reported to the parent as
       * consumed.
       */
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        state.reached = scrollTopReached()
        state.offset -= available.y
        return Offset(0f, state.expandedOffset)
      }
    }
  }

  Box(
    Modifier
      .nestedScroll(connection)
      .then(modifier)) {

    // Expanded toolbar
    Box(
        Modifier
          .fillMaxWidth()
          .height(expandedHeight)
          .graphicsLayer { alpha = (1f * state.progress).coerceIn(0f, 1f) }
              ,
        contentAlignment = Alignment.TopStart
      ) {
        expandedToolbar()
      }

    // Content, filling the screen below the current toolbar offset
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    // Shrinks the content by the offset it is moved down, so its bottom stays at the screen's
    // bottom: 800dp screen, 150dp offset gives 650dp, ending at 800dp.
    val contentHeight = screenHeight - with(LocalDensity.current) { state.collapsedOffset.toDp() }
    Box(
  Modifier
    .background(Color.White)
    .size(DpSize(screenWidth, contentHeight))
    .graphicsLayer {
      translationY = state.collapsedOffset
    },
        contentAlignment = Alignment.TopStart) { content() }

    // Collapsed toolbar, faded in while the expanded toolbar collapses
    val alpha = (0.25f - state.progress) * 4
      // Maps progress 0 to 1 and 0.125 to 0.5; 0.25 or more gives 0.
      val contentAlpha = alpha.coerceIn(0f, 1f)
    // Leaves the collapsed toolbar out once fully transparent, at the same 0.25 progress that
    // onPostFling snaps on.
    if (contentAlpha > 0f)
    Box(
      modifier = Modifier
        .height(collapsedHeight)
        .graphicsLayer { this.alpha = contentAlpha },
      contentAlignment = Alignment.TopStart,
    ) {
      collapsedToolbar()
    }
  }
}

@Composable
private fun rememberToolbarState(heightRange: IntRange): CollapsingToolbarState {
  // Restored by the Saver after recreation, so heightRange is used only for the first creation.
  return rememberSaveable(saver = CollapsingToolbarState.Saver) {
    CollapsingToolbarState(heightRange)
  }
}
