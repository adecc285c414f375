/*
 * Stateless building blocks for the new-document wizard: template rows, recipient rows, a preview
 * card and a bottom-anchored dialog. Each one only draws what its arguments say and reports taps
 * through callbacks. Which item is selected, and which person is picked, is owned by the caller.
 * Both row cells follow the same pattern: a highlighted background while selected, the whole
 * padded row tappable, and a trailing check mark.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.document

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.shared.ActionButton
import au.com.dorrafen.R

/**
 * One document template in the new-document wizard: its icon and name, with a check mark while it
 * is the chosen one.
 */
@Composable
fun NewDocumentTypeCell(
    iconName: Int,
    docType: LeapString,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // Background and clickable come before padding, so the highlight and the touch target both
    // cover the 16 dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) ThemeColors.secondaryBackground() else ThemeColors.surface())
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the template name in the text carries the meaning.
        Image(
            painter = painterResource(iconName),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Spacer(Modifier.width(16.dp))
        // The weight gives the name all the remaining width, so the check mark, when present,
        // stays pinned to the end.
        Text(
            text = docType.resolveComposable(),
            modifier = Modifier.weight(1f),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.body1,
        )
        // The check mark only appears while this cell is the selected one.
        if (isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = ThemeColors.selectedIcon())
        }
    }
}

/**
 * One card the new document can be addressed to. The chosen card shows a check mark and, when it
 * has several people, which of them is picked and a link to pick another.
 */
@Composable
fun NewDocumentRecipientCell(
    title: LeapString,
    subTitle: LeapString?,
    leadingIcon: Int?,
    onTap: () -> Unit,
    isSelected: Boolean = false,
    hasMultiplePeople: Boolean = false,
    selectedPersonNumber: Int = 0,
    onBrowseClick: () -> Unit = {},
) {
    // Uses the same selected-background and whole-row tap arrangement as the template cell.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) ThemeColors.secondaryBackground() else ThemeColors.surface())
            .clickable { onTap() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon, the spacer is skipped too, so the text starts right at the padding.
        leadingIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Spacer(Modifier.width(16.dp))
        }
        // The weighted column keeps the check mark at the end and lets long titles ellipsize
        // rather than push it off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title.resolveComposable(),
                color = ThemeColors.textPrimary(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body1,
            )
            subTitle?.let {
                Text(
                    text = it.resolveComposable(),
                    color = ThemeColors.textSecondary(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body2,
                )
            }
            // The person picker link shows only on the selected card, and only when that card has
            // several people. The default onBrowseClick does nothing.
            if (isSelected && hasMultiplePeople) {
                TextButton(onClick = onBrowseClick) {
                    // selectedPersonNumber counts from zero, so 0 is shown as 1. The parentheses
                    // matter: without them, string concatenation would append 0 and then 1, giving
                    // "01".
                    Text(
                        text = stringResource(R.string.person) + " " + (selectedPersonNumber + 1),
                        color = ThemeColors.accent(),
                    )
                }
            }
        }
        if (isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = ThemeColors.selectedIcon())
        }
    }
}

/**
 * How the new document will be addressed: the recipient's name and address under its card icon,
 * with a close button and the button that creates the document.
 */
@Composable
fun NewDocumentPreviewCard(
    title: LeapString,
    description: LeapString,
    leadingIcon: Int,
    onCloseButtonClick: () -> Unit,
    onAddButtonClick: () -> Unit,
) {
    // clip comes before background, so the surface colour takes the rounded top corners; the
    // bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(ThemeColors.surface())
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(leadingIcon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            // The weighted spacer pushes the close button to the far end, away from the icon.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onCloseButtonClick) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = ThemeColors.iconTint())
            }
        }
        Text(
            text = title.resolveComposable(),
            modifier = Modifier.padding(top = 8.dp),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = description.resolveComposable(),
            modifier = Modifier.padding(top = 4.dp),
            color = ThemeColors.textSecondary(),
            style = MaterialTheme.typography.body2,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // The create button sits at the end of the row because of Arrangement.End.
            ActionButton(text = stringResource(R.string.create), onClick = onAddButtonClick)
        }
    }
}

/**
 * A dialog sheet held to the bottom of the screen. The down arrow above the content, when shown,
 * closes it as a tap outside does.
 */
@Composable
fun BottomDialog(
    onDismiss: () -> Unit,
    showDismissImage: Boolean,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth set to false lets the content span the full window width instead of
    // the platform's narrower dialog width. Back presses are routed to onDismiss through
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The box fills the dialog window and aligns its column to the bottom centre, which holds
        // the sheet against the bottom edge.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // When shown, the arrow sits above the content and calls the same onDismiss as
                // other dismissals.
                if (showDismissImage) {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = ThemeColors.onPrimary())
                    }
                }
                content()
            }
        }
    }
}
