/*
 * Provides two shared Compose buttons: a pill-shaped filled text button and a small circular
 * tappable icon. Each attaches a test tag built by ActionButtonKeys from its label or icon
 * description, so UI tests find them by that text. Colours come from ThemeColors and the Material
 * theme.
 */
package app.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.keys.ActionButtonKeys

/**
 * The label serves as both the visible text and the test tag key. minHeight is a floor rather than
 * a fixed height, so larger text can grow the button.
 */
@Composable
fun ActionButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = 28.dp)
            .testTag(ActionButtonKeys.actionButtonKey(text)),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ThemeColors.primary(),
            disabledBackgroundColor = ThemeColors.primaryDisabled()
        )
    ) {
        Text(text = text, style = MaterialTheme.typography.button, color = MaterialTheme.colors.onPrimary)
    }
}

/**
 * Selection changes only the icon tint. There is no separate background or border for the selected
 * state.
 */
@Composable
fun SharedIconButton(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconDesc: String = "Icon Button",
    selected: Boolean = false,
    tint: Color = ThemeColors.primary(),
    contentAlignment: Alignment = Alignment.Center,
    size: Dp = 36.dp
) {
    // The caller's modifier goes to the Icon, not to this Box, so size, clip and click handling
    // always come from here. Clip comes before clickable so the press indication is drawn inside
    // the circle.
    val buttonModifier = Modifier
        .testTag(ActionButtonKeys.sharedIconButtonKey(contentDescription = iconDesc))
        .size(size = size)
        .clip(shape = CircleShape)
        .clickable(onClick = onClick)
    Box(modifier = buttonModifier, contentAlignment = contentAlignment) {
        Icon(
            painter = icon,
            contentDescription = iconDesc,
            modifier = modifier,
            tint = if (selected) Color.White else tint
        )
    }
}
