/*
 * Draws one document row of a correspondence list in two forms: a plain cell with a trailing more
 * button, and a picker cell with a leading checkbox and an optional row-wide click. Both forms
 * build the row from the same three private pieces, left to right. The first is a type icon. The
 * second is a text column that takes the remaining width. The third is an actions box holding a
 * pin marker and, outside the picker, the more button. The text column reads every label and
 * status flag from the DocumentViewModel and can add a single row of chips. Chip helpers draw
 * nothing when a status has no display title.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import app.docs.util.displayTitle
import testing.TestTags
import app.ui.shared.ChipView
import app.ui.shared.AttachmentChipView

/**
 * The two 16dp spacers frame the icon. The weighted text body then pushes the actions to the
 * trailing edge. isDocumentPicker is false, so the more button is shown and receives onMoreClick,
 * whose default does nothing.
 */
@Composable
fun DocumentCellView(viewModel: DocumentViewModel, onMoreClick: (DocumentViewModel) -> Unit = { }) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.wrapContentHeight()
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        SharedIcon(viewModel = viewModel)
        Spacer(modifier = Modifier.width(16.dp))
        SharedTextBody(viewModel = viewModel)
        SharedActions(viewModel = viewModel, isDocumentPicker = false, onMoreClick = onMoreClick)

    }
}

/**
 * Selection is controlled by the caller. isSelected drives both the checkbox and the highlighted
 * background, and checkbox changes only reach onSelectionChange, so the row never flips its own
 * state. A non-null onMoreClick makes the whole row clickable, passing the view model. A null one
 * adds no click handling. The actions get isDocumentPicker = true, which hides the more button.
 */
@Composable
fun DocumentPickerCellView(isSelected: Boolean, viewModel: DocumentViewModel, onSelectionChange: (Boolean) -> Unit, onMoreClick: ((DocumentViewModel) -> Unit)?) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .wrapContentHeight()
            .then(
                onMoreClick?.let {
                    Modifier.clickable {
                        onMoreClick(viewModel)
                    }
                } ?: run { Modifier }
            )
            .then(
                if (isSelected) {
                    // A selected row is marked twice, by the checked box and by this background.
                    Modifier.background(ThemeColors.secondaryBackground())
                } else Modifier
            )


    ) {
        // The centred checkbox takes the place of the leading 16dp spacer of DocumentCellView, and
        // its 8dp padding gives the gap before the icon.
        Checkbox(
            checked = isSelected,
            onCheckedChange = onSelectionChange,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(8.dp),
            colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.secondary)
        )

        SharedIcon(viewModel = viewModel)
        Spacer(modifier = Modifier.width(16.dp))
        SharedTextBody(viewModel = viewModel)
        SharedActions(viewModel = viewModel, isDocumentPicker = true)

    }
}

/**
 * Returns without drawing when displayTitle() yields null. Otherwise Shared, Commented and Viewed
 * each get a fixed colour pair, and any other status draws nothing even when it has a title.
 */
@Composable
private fun ShareStatusChipView(doxStatus: MatterDocument.MatterDoxStatus) {

    val title = doxStatus.displayTitle() ?: return

    when(doxStatus) {
        MatterDocument.MatterDoxStatus.Shared ->
            ChipView(
                title = title,
                backgroundColor = Color(0x263A72A6),
                contentColor = Color(0xFF3A72A6)
            )
        MatterDocument.MatterDoxStatus.Commented ->
            ChipView(
                title = title,
                backgroundColor = Color(0x267B73BE),
                contentColor = Color(0xFF7B73BE)
            )
        MatterDocument.MatterDoxStatus.Viewed ->
            ChipView(
                title = title,
                backgroundColor = Color(0x2666AECD),
                contentColor = Color(0xFF66AECD)
            )
        else -> {}
    }
}

/**
 * Puts a 2dp spacer before every chip except the first, so n statuses give n-1 gaps. For example,
 * [Shared, Viewed] draws a chip, a spacer, then a chip. An empty list draws nothing. The title
 * check runs inside ShareStatusChipView, so a status without a title still leaves its spacer.
 */
@Composable
private fun ShareStatusChipViews(doxStatuses: List<MatterDocument.MatterDoxStatus>) {

    for ((index, doxStatus) in doxStatuses.withIndex()) {
        if (index != 0) {
            Spacer(modifier = Modifier.size(2.dp))
        }
        ShareStatusChipView(doxStatus = doxStatus)
    }
}

/**
 * Uses the same early return on a missing title. Received and Sent take their colours from the
 * themed colour functions, and every other mode draws nothing.
 */
@Composable
private fun TransferModeChipView(transferMode: MatterDocument.TransferMode) {

    val title = transferMode.displayTitle() ?: return

    when(transferMode) {
        MatterDocument.TransferMode.Received -> ChipView(
            title = title,
            backgroundColor = receivedBackground(),
            contentColor = receivedContent()
        )
        MatterDocument.TransferMode.Sent-> ChipView(
            title = title,
            backgroundColor = sentBackground(),
            contentColor = sentContent()
        )
        else -> {}
    }
}

/**
 * The drawable comes from CorrespondenceIconMapper.iconFor. The 16dp top spacer sets the icon near
 * the title's first line, since the text column opens with 14dp. The test tag is built from the
 * type's string form, so tests can find the icon for each document type.
 */
@Composable
private fun SharedIcon(viewModel: DocumentViewModel) {

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(id = CorrespondenceIconMapper.iconFor(viewModel)),
            contentDescription = "",
            modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .testTag(TestTags.forDocumentType(viewModel.type.toString())),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Declared on RowScope so weight can apply. As the only weighted child, it takes all width left
 * after the icon and actions, and one-line texts ellipsize inside that width.
 */
@Composable
private fun RowScope.SharedTextBody(viewModel: DocumentViewModel) {
    Column(
        modifier = Modifier.weight(2f),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(14.dp))

        Text(
            text = viewModel.title,
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("correspondence_name"),
            color = ThemeColors.titleColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h5
        )

        // A null subtitle still renders an empty line that keeps its height. A null tertiary
        // title, by contrast, removes its line entirely.
        Text(
            text = viewModel.subtitle ?: "",
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("correspondence_date"),
            color = ThemeColors.secondaryText(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )

        viewModel.tertiaryTitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag("correspondence_extra_text"),
                color = ThemeColors.secondaryText(),
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
        }

        // The chip row only appears when showsStatusView is true, and its fixed 18dp height keeps
        // rows with and without chips aligned the same way.
        if (viewModel.showsStatusView) {

            Spacer(modifier = Modifier.height(4.dp))

            Row(modifier = Modifier.height(18.dp), verticalAlignment = Alignment.CenterVertically) {
                // Draft mode shows the draft chip instead of the transfer-mode chip. Share
                // statuses and attachments are still drawn after it.
                if (viewModel.isDraftMode) {
                    ChipView(
                        title = stringResource(id = R.string.document_type_email_draft),
                        backgroundColor = draftBackground(),
                        contentColor = draftContent()
                    )
                } else {
                    viewModel.transferMode?.let {
                        TransferModeChipView(transferMode = it)
                    }
                }
                // These spacers are drawn even when the group beside them is absent, so a row with
                // only attachments still starts with 4dp of gap.
                Spacer(modifier = Modifier.size(2.dp))
                viewModel.displayShareStatus?.let {
                    ShareStatusChipViews(doxStatuses = it)
                }
                Spacer(modifier = Modifier.size(2.dp))
                // Only a positive count shows the chip. Zero or a negative count draws nothing.
                viewModel.attachmentSize.takeIf { it > 0 }?.let { size ->
                    AttachmentChipView(count = size)
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A pinned row outside the picker widens the box to 60dp so the pin at the start and the more
 * button at the end fit together. Otherwise the box is 48dp square. In the picker a pinned row
 * shows only the pin, at the start of the box.
 */
@Composable
private fun SharedActions(viewModel: DocumentViewModel, isDocumentPicker: Boolean = false, onMoreClick: (DocumentViewModel) -> Unit = {}) {

    Column(
        modifier = Modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.End
    ) {
        val isPinned = viewModel.isPinned

        Box(modifier = Modifier
            .size(if (isPinned && !isDocumentPicker) 60.dp else 48.dp, 48.dp),
            contentAlignment = Alignment.Center) {

            if (isPinned) {
                Image(
                    painter = painterResource(id = R.drawable.ic_document_pin),
                    contentDescription = "",
                    modifier = Modifier
                        .height(20.dp)
                        .width(20.dp)
                        .align(Alignment.CenterStart)
                        .testTag("correspondence_pinned"),
                    contentScale = ContentScale.FillWidth
                )
            }

            if (!isDocumentPicker) {
                IconButton(
                    onClick = { onMoreClick(viewModel) },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("correspondence_more_button")) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more),
                        contentDescription = "",
                        tint = Color.DarkGray
                    )
                }
            }
        }
    }

}
