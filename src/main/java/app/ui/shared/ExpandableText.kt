/*
 * Shows a block of text clipped to a line limit, with a toggle link beneath it. Two remembered
 * flags drive it. One is flipped by the user's taps and picks the line limit. The other is
 * refreshed from every text layout and decides whether the expand link appears. The links
 * therefore follow the measured layout, not the length of the string.
 */
package app.ui.shared

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import au.com.dorrafen.R

/**
 * maxLines is the collapsed limit, 3 by default. It is lifted entirely while the text is expanded.
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 3,
    style: TextStyle,
){
    // True once the user has expanded the text. remember has no key here, so a new text value does
    // not reset it.
    val hasMoreText = remember { mutableStateOf(false) }
    // Set from the layout result when the text does not fit its line limit
    val isCollapsable = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
    ) {
        // animateContentSize eases the height change when the line limit flips between maxLines
        // and Int.MAX_VALUE.
        Text(
            text = text,
            modifier = Modifier.animateContentSize(),
            maxLines = if (hasMoreText.value) Int.MAX_VALUE else maxLines,
            style = style,
            onTextLayout = { result ->
                isCollapsable.value = result.hasVisualOverflow
            }
        )

        // Visible only while the laid-out text is cut off. After expanding, the unlimited layout
        // reports no overflow, so this link hides and only the view-less link remains. Collapsing
        // brings the overflow, and this link, back. Text that fits within maxLines shows neither
        // link.
        if (isCollapsable.value) {
            // Paired with indication = null below so a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            Text(
                text = LeapString.ResourceString(R.string.view_more).resolveComposable(),
                color = Color(0xFF0060A9),
                modifier = Modifier
                    .background(
                        color = Color.White
                    )
                    .padding(top = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // From the collapsed state this toggle expands the text.
                        hasMoreText.value = !hasMoreText.value
                    },
                style = MaterialTheme.typography.h6
            )
        }

        // Keyed on the user's choice rather than on overflow, because expanded text never
        // overflows.
        if (hasMoreText.value) {
            val interactionSource = remember { MutableInteractionSource() }

            Text(
                text = LeapString.ResourceString(R.string.view_less).resolveComposable(),
                color = Color(0xFF0060A9),
                modifier = Modifier
                    .background(
                        color = Color.White
                    )
                    .padding(top = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        hasMoreText.value = !hasMoreText.value
                    },
                style = MaterialTheme.typography.h6
            )
        }
    }
}
