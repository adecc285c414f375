/*
 * Draws a pill-shaped track of equal segments with a sliding indicator behind the titles. The
 * selection lives in local state seeded from selectedIndex, and it changes on taps, which also
 * call onIndexChange, or on a new externalIndex. The indicator's own measured width, stored once,
 * serves as the segment width. Each change of index or width restarts an animation that moves the
 * indicator to index times that width. The state helpers at the end of the file wrap all access to
 * the two state holders.
 */
package app.ui.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.keys.TabNameKeys

/**
 * Composable to display a segmented control with evenly sized segments.
 *
 * Parameters:
 * - [titles]: tab titles
 * - [selectedIndex]: initially selected segment
 * - [onIndexChange]: callback when selection changes
 * - Optional colors for background, indicator and text states.
 */
@Composable
fun SegmentedControl(
    titles: List<String>,
    selectedIndex: Int,
    onIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    externalIndex: Int? = null,
    backgroundColor: Color = MaterialTheme.colors.background,
    indicatorColor: Color = MaterialTheme.colors.primary,
    selectedTextColor: Color = MaterialTheme.colors.onPrimary,
    unselectedTextColor: Color = ThemeColors.unselectedText(),
) {
    // Seeded once from selectedIndex; remember has no key, so a later selectedIndex from the
    // caller does not move the selection, only taps and externalIndex do.
    val selectedWrapper = remember { mutableStateOf(selectedIndex) }
    val localDensity = LocalDensity.current
    // Segment width in dp, 0 until the indicator is first measured; while it is 0 every offset
    // computes to 0, so the indicator stays at the start.
    val itemWidthDpWrapper = remember { mutableStateOf(0.dp) }
    val animatedOffsetX = remember { Animatable(0f) }
    // Shared by every segment; the clicks use no indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Runs on first composition and whenever externalIndex changes; null leaves the selection
    // alone, and onIndexChange is not called. If externalIndex stays 1 while a tap selects 3, the
    // effect does not rerun and the tap wins.
    LaunchedEffect(externalIndex) {
        externalIndex?.let { writeSelectedIndex(selectedWrapper, it) }
    }

    val totalItems = titles.size
    // The share of the width for one segment, e.g. 4 titles give 0.25.
    val fraction = 1f / totalItems

    // Restarts on every selection change and once the segment width is measured, so the indicator
    // slides to index × segment width. For example, index 2 with 100 dp segments gives 200.
    LaunchedEffect(readSelectedIndex(selectedWrapper), readOffsetDp(itemWidthDpWrapper)) {
        val offset = offsetFor(readSelectedIndex(selectedWrapper), readOffsetDp(itemWidthDpWrapper))
        // animateTo suspends; a key change cancels and restarts the effect, so the new animation
        // starts from wherever the indicator is at that moment.
        animatedOffsetX.animateTo(offset)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(4.dp)
            .then(modifier),
    ) {
        // Animated indicator
        Box(
            modifier = Modifier
                .offset(x = animatedOffsetX.value.dp)
                .height(28.dp)
                .onGloballyPositioned { coords ->
                    val w = coords.size.width
                    // Stored only while still 0, so later size changes are not picked up; the size
                    // seen here is the one after fillMaxWidth(fraction) further down the chain,
                    // converted from pixels to dp.
                    if (readOffsetDp(itemWidthDpWrapper) == 0f) {
                        writeOffsetDp(itemWidthDpWrapper, with(localDensity) { w.toDp() }.value)
                    }
                }
                .fillMaxWidth(fraction)
                .shadow(1.dp, CircleShape)
                .clip(CircleShape)
                .background(indicatorColor),
        )

        // Title buttons
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each title gets an equal weighted slot that matches the indicator width, so slot i
            // starts at i segment widths.
            titles.forEachIndexed { index, title ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction)
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                writeSelectedIndex(selectedWrapper, index)
                                onIndexChange(index)
                            },
                        )
                        .testTag(TabNameKeys.tabNameKey(title)),
                ) {
                    // Reads the selection state, so the text recomposes with its new color as soon
                    // as the selection changes.
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = if (readSelectedIndex(selectedWrapper) == index) selectedTextColor else unselectedTextColor,
                        style = MaterialTheme.typography.caption,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

private fun getSelectedIndex(ref: MutableState<Int>): Int = ref.value

private fun setSelectedIndex(ref: MutableState<Int>, value: Int) {
    ref.value = value
}

/**
 * Returns the raw dp number, which the offset arithmetic and the zero check use.
 */
private fun getOffsetDp(ref: MutableState<Dp>): Float = ref.value.value

private fun setOffsetDp(ref: MutableState<Dp>, value: Float) {
    ref.value = Dp(value)
}

/**
 * SegmentedControl reaches its state only through these public wrappers.
 */
fun readSelectedIndex(ref: MutableState<Int>): Int = getSelectedIndex(ref)
fun writeSelectedIndex(ref: MutableState<Int>, value: Int) = setSelectedIndex(ref, value)
fun readOffsetDp(ref: MutableState<Dp>): Float = getOffsetDp(ref)
fun writeOffsetDp(ref: MutableState<Dp>, value: Float) = setOffsetDp(ref, value)
fun offsetFor(index: Int, itemWidth: Float): Float = computeOffset(index, itemWidth)

private fun computeOffset(index: Int, itemWidth: Float): Float = index * itemWidth
