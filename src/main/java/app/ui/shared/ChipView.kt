/*
 * Draws small chip views in Compose. A compact pill chip shows an uppercased title with an
 * optional icon, and a count chip is built on top of it. A taller bordered chip has optional
 * leading and trailing icons, each with its own click handler. The pill chip handles no clicks at
 * all. The bordered chip is clickable as a whole only when isEnabled is true, and each icon's
 * click is enabled by its own flag. Both chips tag their surface "chip_view" and their text
 * "chip_text" for UI tests.
 */
package app.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.theme.scaledDp
import au.com.dorrafen.R

/**
 * The count becomes the title through toString, so 0 shows as "0" and a negative count keeps its
 * minus sign.
 */
@Composable
internal fun AttachmentChipView(count: Int) {
    ChipView(
        title = count.toString(),
        icon = ImageVector.vectorResource(R.drawable.ic_attachment_grey)
    )
}

/**
 * The colors default to the theme's chip colors, so callers pass them only to use a different
 * palette.
 */
@Composable
internal fun ChipView(
    title: String,
    icon: ImageVector? = null,
    contentColor: Color = ThemeColors.chipContent(),
    backgroundColor: Color = ThemeColors.chipBackground()
) {
    // RoundedCornerShape(50) is a percentage, so each corner radius is half the height, which
    // gives fully round ends. The height comes from scaledDp(18), while the padding and icon size
    // use plain dp.
    Surface(
        modifier = Modifier
            .height(scaledDp(18))
            .testTag("chip_view"),
        shape = RoundedCornerShape(50),
        color = backgroundColor
    ) {
        // Vertical padding is zero because the surface already fixes the height. With no icon, the
        // chip is the text width plus 16dp of horizontal padding.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = "Favorite",
                    tint = contentColor
                )
            }
            // The title is uppercased and kept to one line, so a long title never wraps and the
            // chip height stays fixed.
            Text(
                text = title.uppercase(),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = 1.dp)
                    .testTag("chip_text"),
                color = contentColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.overline
            )
        }
    }
}

/**
 * An icon shows only when its getter returns non-null. Its visibility flag only enables that
 * icon's click and does not hide the icon.
 */
@Composable
fun TextChipWithCancel(
    getLeadingIconPainter: () -> ImageVector? = { null },
    isLeadingIconVisible: Boolean = false,
    leadingIconContentColor: Color = Color.Unspecified,
    onLeadingIconClicked: () -> Unit = {},
    getTrailingIconPainter: () -> ImageVector? = { null },
    isTrailingIconVisible: Boolean = false,
    trailingIconContentColor: Color = Color.Unspecified,
    onTrailingIconClicked: () -> Unit = {},
    contentDescription: String,
    label: String,
    isEnabled: Boolean = false,
    textColor: Color = ThemeColors.chipText(),
    onClick: () -> Unit = {}
) {
    // The wrapper lambda is remembered per onClick instance, so clickable gets the same lambda
    // object until onClick changes.
    val onClickAction = remember(onClick) {
        { onClick() }
    }

    // With isEnabled false, which is the default, taps on the chip body do nothing.
    Surface(
        modifier = Modifier
            .height(28.dp)
            .clickable(
                enabled = isEnabled,
                onClick = onClickAction
            )
            .testTag("chip_view"),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, SolidColor(ThemeColors.chipBorder()))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both getters run again on every recomposition of the Row.
            val leadingIcon = getLeadingIconPainter()
            val trailingIcon = getTrailingIconPainter()

            if (leadingIcon != null) {
                Icon(
                    imageVector = leadingIcon,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .clickable(
                            enabled = isLeadingIconVisible,
                            onClick = onLeadingIconClicked
                        )
                        .padding(horizontal = 4.dp),
                    tint = leadingIconContentColor
                )
            }

            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .testTag("chip_text"),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )

            if (trailingIcon != null) {
                // The outer 6dp padding sits outside clickable, but the inner 4dp sits inside it.
                // With the default 24dp icon, that gives a 32dp-wide tap target inside a 44dp-wide
                // slot.
                Icon(
                    imageVector = trailingIcon,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(6.dp)
                        .clickable(
                            enabled = isTrailingIconVisible,
                            onClick = onTrailingIconClicked
                        )
                        .padding(horizontal = 4.dp)
                        .testTag("chip_cancel_button"),
                    tint = trailingIconContentColor
                )
            }
        }
    }
}
