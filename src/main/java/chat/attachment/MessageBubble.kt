/*
 * Draws chat message bubbles and their loading placeholders, with local (outbound) bubbles pushed
 * to the end of the row and inbound ones to the start. MessageBubble and MessageBubblePlaceholder
 * both wrap their content in MessageContainer for side insets and alignment, and both take their
 * corners from createBubbleShape, so a placeholder has the same outline as the bubble that
 * replaces it. MessageBubble keeps its colors in Animatables so a highlighted message can fade
 * back to its normal look, and its border width follows the outline color. The color and padding
 * builders give the defaults MessageBubble uses when its caller passes none.
 */
package chat.attachment

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import smi.ui.theme.DimenTokens
import smi.ui.theme.DimenTokens.BorderWidths
import smi.ui.theme.DimenTokens.PaddingScale
import smi.ui.theme.DimenTokens.SpacingScale
import smi.ui.theme.chatColors
import app.ui.motion.shimmerBackground

/**
 * The given modifier goes on the inner Surface, not on the full-width container row, so it sizes
 * or decorates only the bubble itself; colors and shape default by isLocal, so callers usually
 * pass just isLocal and content.
 */
@Composable
fun MessageBubble(
    modifier: Modifier = Modifier,
    isLocal: Boolean,
    colors: BubbleColors = if (isLocal) defaultOutboundColors() else defaultInboundColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    padding: PaddingValues = paddingOf(),
    spacing: Dp = DimenTokens.compact,
    isHighlighted: Boolean = false,
    withIntrinsicWidth: Boolean = true,
    shape: Shape = createBubbleShape(isLocal),
    content: @Composable () -> Unit,
) {

    // remember has no key, so each Animatable takes its starting color only on first composition;
    // a later change to isHighlighted or colors does not restart or retarget these values.
    val animatedContainerOutlineColor = remember {
        Animatable(if (isHighlighted) colors.containerOutlineHighlightColor else colors.containerOutlineColor)
    }
    val animatedContainerColor = remember {
        Animatable(if (isHighlighted) colors.containerHighlightColor else colors.containerColor)
    }
    val animatedContent = remember {
        Animatable(if (isHighlighted) colors.contentHighlightColor else colors.contentColor)
    }
    // The border width is derived from the current outline color: while it still equals the
    // highlight outline color the width targets BorderWidths.highlight, and as soon as the fade
    // moves it off that color the target flips to BorderWidths.regular and animateDpAsState eases
    // the width down.
    val dp by animateDpAsState(
        targetValue = when (animatedContainerOutlineColor.value) {
            colors.containerOutlineHighlightColor ->
                BorderWidths.highlight

            else -> {
                BorderWidths.regular
            }
        },
        label = "highlightAnimation"
    )

    // A highlighted bubble fades back to its regular colors after a short delay
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, the effect runs once for as long as the bubble stays in composition; a
        // bubble that was not highlighted at that point does nothing here.
        when {
            isHighlighted -> {
                // The bubble holds full highlight for 2000 ms and then fades over 3000 ms, so it
                // reaches its regular colors about 5000 ms after appearing; if it leaves
                // composition first, the effect is cancelled along with the delay or the running
                // fades.
                delay(2000L)
                // Each fade runs in its own async child of the effect's scope so the three colors
                // change together, and awaitAll keeps the effect alive until all three finish;
                // with equal 3000 ms tweens they end at the same moment.
                listOf(
                    async {
                        animatedContainerOutlineColor.animateTo(
                            targetValue = colors.containerOutlineColor,
                            animationSpec = tween(durationMillis = 3000)
                        )
                    },
                    async {
                        animatedContainerColor.animateTo(
                            targetValue = colors.containerColor,
                            animationSpec = tween(durationMillis = 3000)
                        )
                    },
                    async {
                        animatedContent.animateTo(
                            targetValue = colors.contentColor,
                            animationSpec = tween(durationMillis = 3000)
                        )
                    }
                ).awaitAll()
            }
        }
    }

    MessageContainer(isLocal) {
        // Reading each Animatable's value here makes the Surface recompose on every animation
        // frame, which is what makes the fade visible.
        Surface(
            modifier = modifier
                .semantics {
                    testTag = "MESSAGE_BUBBLE_SURFACE_TEST_TAG"
                },
            shape = shape,
            color = animatedContainerColor.value,
            contentColor = animatedContent.value,
            border = BorderStroke(dp, animatedContainerOutlineColor.value)
        ) {

            // IntrinsicSize.Max makes the row take the max intrinsic width of its children, so the
            // bubble hugs its content; with plain Modifier the row takes whatever width its parent
            // gives it.
            Row(modifier = when (withIntrinsicWidth) {
                true -> {
                    Modifier.width(
                        IntrinsicSize.Max
                    )
                }
                else -> {
                    Modifier
                }
            },
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            )  {

                // Optional leading content sits before the padded box, separated from it by
                // spacing; the padding applies only around the main content.
                if (leadingContent != null) {
                    leadingContent()
                }
                Box(modifier = Modifier.padding(padding)) {
                    content()
                }
            }
        }
    }
}

/**
 * Shows a shimmering block of the given size in the same container and bubble shape as a real
 * message, colored for inbound or outbound.
 */
@Composable
fun MessageBubblePlaceholder(
    isLocal: Boolean,
    width: Dp,
    height: Dp,
) {
    val color = when (isLocal) {
        true -> {
            MaterialTheme.chatColors.placeholder.outbound
        }
        false -> {
            MaterialTheme.chatColors.placeholder.inbound
        }
    }
    MessageContainer(content = {
        Box(
            modifier = Modifier
                .size(width, height)
                .shimmerBackground(
                    color,
                    createBubbleShape(isLocal),
                )
        )
    }, isLocal = isLocal
    )
}

/**
 * Example: for a local bubble the row pads SpacingScale.sideInset at the start and
 * DimenTokens.compact at the end and arranges content at End, so the bubble sits near the end edge
 * with a wide gap on the other side; inbound bubbles get the mirror image.
 */
@Composable
private fun MessageContainer(
    isLocal: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = when (isLocal) {
                true -> {
                    SpacingScale.sideInset
                }
                else -> {
                    DimenTokens.compact
                }
            },
            end = when (isLocal) {
                true ->  DimenTokens.compact
                else -> {
                    SpacingScale.sideInset
                }
            }
        ),
        horizontalArrangement = when (isLocal) {
            true -> {
                Arrangement.End
            }
            else -> {
                Arrangement.Start
            }
        },
        verticalAlignment = Alignment.Top,
        content = content
    )
}

/**
 * Three corners are PaddingScale.large and one bottom corner is DimenTokens.compact: bottomEnd for
 * local bubbles and bottomStart for inbound ones, which is the corner on the side MessageContainer
 * aligns the bubble to.
 */
private fun createBubbleShape(isLocal: Boolean): RoundedCornerShape {
    return RoundedCornerShape(
        topStart = PaddingScale.large,
        topEnd = PaddingScale.large,
        bottomStart = if (isLocal) {
            PaddingScale.large
        }  else {
            DimenTokens.compact
        },
        bottomEnd = if (isLocal) {
            DimenTokens.compact
        }  else {
            PaddingScale.large
        }
    )
}

/**
 * The leading colors default to the content and outline colors, so overriding contentColor or
 * containerOutlineColor also changes the leading colors unless they are given too.
 */
@Composable
fun defaultInboundColors(
    containerColor: Color = MaterialTheme.chatColors.bubble.inboundContainer,
    contentColor: Color = MaterialTheme.chatColors.bubble.inboundContent,
    disabledContainerColor: Color = MaterialTheme.chatColors.disabled.container,
    disabledContentColor: Color = MaterialTheme.chatColors.disabled.content,
    containerOutlineColor: Color = MaterialTheme.chatColors.bubble.inboundOutline,
    containerLeadingColor: Color = contentColor,
    containerLeadingOutlineColor: Color = containerOutlineColor,
    containerHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.inboundContainer,
    containerOutlineHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.inboundOutline,
    contentHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.inboundContent,
): BubbleColors = BubbleColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    containerOutlineColor = containerOutlineColor,
    containerLeadingColor = containerLeadingColor,
    containerLeadingOutlineColor = containerLeadingOutlineColor,
    containerHighlightColor = containerHighlightColor,
    containerOutlineHighlightColor = containerOutlineHighlightColor,
    contentHighlightColor = contentHighlightColor
)

/**
 * Only the base and highlight colors are set here; the other BubbleColors parameters keep the
 * values BubbleColors itself defaults to.
 */
@Composable
fun defaultOutboundColors(
    containerColor: Color = MaterialTheme.chatColors.bubble.outboundContainer,
    contentColor: Color = MaterialTheme.chatColors.bubble.outboundContent,
    containerHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.outboundContainer,
    containerOutlineHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.outboundOutline,
    contentHighlightColor: Color = MaterialTheme.chatColors.bubbleHighlight.outboundContent,
):
    BubbleColors = BubbleColors(
    containerColor = containerColor,
    contentColor = contentColor,
    containerHighlightColor = containerHighlightColor,
    containerOutlineHighlightColor = containerOutlineHighlightColor,
    contentHighlightColor = contentHighlightColor,
)

/**
 * Each side defaults to SpacingScale.content, so paddingOf() gives equal padding on all four sides
 * and a caller can override just one side by name.
 */
fun paddingOf(
    start: Dp = SpacingScale.content,
    top: Dp = SpacingScale.content,
    end: Dp = SpacingScale.content,
    bottom: Dp = SpacingScale.content,
): PaddingValues = PaddingValues(start, top, end, bottom)
