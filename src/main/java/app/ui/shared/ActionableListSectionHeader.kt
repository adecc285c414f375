/*
 * Draws a full-width header row with a title on the left and one icon button on the right that
 * invokes the callback on click. The row's test tag is built from the resolved title, so tests can
 * locate each header by its title.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.keys.ActionableListSectionKeys

@Composable
fun ActionableListSectionHeader(
    modifier: Modifier = Modifier,
    title: LeapString,
    actionIcon: ImageVector,
    onActionClick: () -> Unit
) {
    // The caller's modifier is chained after the built-in width and tag modifiers, so it adds to
    // them rather than replacing them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(ActionableListSectionKeys.actionableListSectionKey(title.resolveComposable()))
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the title take all the width the button leaves, which pushes the button to
        // the row's end.
        Text(
            text = title.resolveComposable(),
            modifier = Modifier.weight(1f)
        )
        // This tag is the same for every header, so tests tell buttons apart through the enclosing
        // row's title-based tag.
        IconButton(
            onClick = onActionClick,
            modifier = Modifier.testTag("actionable_list_add_button")
        ) {
            Icon(
                actionIcon,
                contentDescription = null,
                tint = ThemeColors.iconTint()
            )
        }
    }

}
