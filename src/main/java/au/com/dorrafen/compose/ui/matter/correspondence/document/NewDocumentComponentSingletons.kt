/*
 * Holds ready-made composable lambdas: a check icon for animated-visibility content, a
 * create-button label, and sample screens that run the document type cell, recipient cell, preview
 * card and bottom dialog with placeholder text and no-op callbacks. Each value is a property of a
 * Kotlin object, so it is created once, on first access, and every caller gets that same lambda
 * instance. The dialog sample nests three of them: bottomDialogPreview wraps bottomDialogContent
 * in a Scaffold, and bottomDialogContent passes previewCard into BottomDialog, so editing
 * previewCard changes the dialog sample too.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.document

import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.contracts.LeapString
import au.com.dorrafen.R

internal object NewDocumentComponentSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this lambda only fits slots that expect
     * AnimatedVisibility content, and the null contentDescription makes the icon decorative to
     * accessibility services.
     */
    val checkIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            Icons.Filled.Check,
            contentDescription = null
        )
    }
    /**
     * Same body as checkIcon, but kept as a separate instance.
     */
    val checkIconAlt: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            Icons.Filled.Check,
            contentDescription = null
        )
    }
    /**
     * The RowScope receiver matches a button's content slot, and the label is read from string
     * resources when it composes.
     */
    val createButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.new_document_create)
        )
    }
    /**
     * A top-start Column stacks the cell variants in the order written.
     */
    val cellsPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The final true is passed by position, so it binds to whichever parameter follows
            // onClick in NewDocumentTypeCell.
            NewDocumentTypeCell(
                iconName = R.drawable.ic_template_blank_document,
                docType = LeapString.LocalString("Title"),
                onClick = {},
                true
            )
            NewDocumentRecipientCell(
                title = LeapString.LocalString("Title"),
                subTitle = LeapString.LocalString("Description"),
                leadingIcon = R.drawable.ic_civ_org,
                hasMultiplePeople = true,
                onTap = {}
            )
            // Null subtitle and icon, with other arguments left at their defaults, give the
            // plainest recipient cell.
            NewDocumentRecipientCell(
                title = LeapString.LocalString("Title"),
                subTitle = null,
                leadingIcon = null,
                onTap = {}
            )
            // Combines a selectedPersonNumber of 2 with hasMultiplePeople false.
            NewDocumentRecipientCell(
                title = LeapString.LocalString("Title"),
                subTitle = LeapString.LocalString("Description"),
                leadingIcon = R.drawable.ic_civ_org,
                hasMultiplePeople = false,
                onTap = {},
                selectedPersonNumber = 2
            )
            // The very long title shows how the cell lays out text that overflows one line, here
            // while selected.
            NewDocumentRecipientCell(
                title = LeapString.LocalString("Title Title Title Title Title Title Title Title Title Title Title Titlele Title Title Title Title Title Title"),
                subTitle = LeapString.LocalString("Description"),
                leadingIcon = R.drawable.ic_civ_org,
                selectedPersonNumber = 1,
                isSelected = true,
                hasMultiplePeople = true,
                onTap = {}
            )
        }

    }
    /**
     * The newline splits the title into two lines.
     */
    val previewCard: @Composable () -> Unit = {
        NewDocumentPreviewCard(
            title = LeapString.LocalString("Mr. John Citizen & Mrs. Jane Citizen\n123456789"),
            leadingIcon = R.drawable.ic_civ_org,
            description = LeapString.LocalString("1 Sample Road, Exampleton NSW 0000"),
            onCloseButtonClick = {},
            onAddButtonClick = {}
        )
    }
    /**
     * The sender card is the previewCard instance, so the dialog shows the same sample card.
     */
    val bottomDialogContent: @Composable (PaddingValues) -> Unit = {
        BottomDialog(
            onDismiss = {},
            showDismissImage = true,
            content = previewCard
        )

    }
    val bottomDialogPreview: @Composable () -> Unit = {
        Scaffold(
            content = bottomDialogContent
        )
    }
}
