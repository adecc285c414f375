/*
 * Renders one matter as a card row in Compose from a MatterEntryUI. The top row holds an optional
 * lock icon, the file number and a status view. Below it, up to three description texts sit in a
 * column beside an optional staff-initials avatar. Whether the matter is accessible controls both
 * the lock icon and a half-opacity fade. The first description line comes from a private helper
 * that falls back from the short text to the long one, and a test tag on each part lets UI tests
 * find it.
 */
package au.com.dorrafen.compose.ui.evsafen

import app.theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterEntryUI
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize

/**
 * Everything shown comes from the passed MatterEntryUI. Null description fields are drawn as empty
 * text, and null or empty initials leave the avatar out.
 */
@Composable
fun MatterEntryCell(matterEntryUI: MatterEntryUI) {
    // Matters the user cannot access are shown faded
    val alpha = if (matterEntryUI.isAccessible) 1.0f else 0.5f
    Box(
        modifier = Modifier
            .background(ThemeColors.itemBackground())
            .clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The white background comes before alpha in the modifier chain, so a locked matter fades
        // its content while the card fill stays solid white. Padding also comes before alpha, so
        // the 16dp inset is the same in both states.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(16.dp)
                .fillMaxWidth()
                .alpha(alpha)
                .testTag("matter_entry_item"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top

        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only inaccessible matters get the lock icon and its 4dp gap, which moves the
                // file number right by their width.
                if (!matterEntryUI.isAccessible) {
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = "",
                        modifier = Modifier.testTag("matter_entry_locked"),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.outline)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // Weight 1f gives the file number all the width left after the lock and the status
                // view. A long number is then cut with an ellipsis instead of pushing the status
                // off the row.
                Text(
                    modifier = Modifier
                        .weight(1f).testTag("matter_entry_number"),
                    text = matterEntryUI.fileNumber,
                    color = ThemeColors.secondaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                MatterStatusView(
                    matterEntryUI.status,
                    matterEntryUI.isCompleted,
                    matterEntryUI.isConfirmed
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    FirstDescriptionText(matterEntryUI)
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            modifier = Modifier.testTag("matter_entry_description_2"),
                            text = matterEntryUI.customDescription ?: "",
                            color = ThemeColors.descriptionColor(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The separator depends only on secondDescription. With custom text "Sale"
                        // and second text "Smith" the line reads "Sale - Smith", and with no
                        // second text it reads just "Sale".
                        if (!matterEntryUI.secondDescription.isNullOrEmpty()) {
                            Text(
                                text = " - ",
                                color = ThemeColors.descriptionColor(),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Text(
                            modifier = Modifier.testTag("matter_entry_description_3"),
                            text = matterEntryUI.secondDescription ?: "",
                            color = ThemeColors.descriptionColor(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // Copying the property to a local lets the null-and-empty check smart-cast it to a
                // non-null String for Avatar.
                val staffInitials = matterEntryUI.staffInitials
                if (!staffInitials.isNullOrEmpty()) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // This spacer moves the avatar 16dp down from the top edge of the row.
                        Spacer(modifier = Modifier.height(16.dp))
                        Avatar(
                            AvatarSize.XSmall,
                            staffInitials,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Picks the first line: firstDescription when it is non-null and non-empty, otherwise
 * firstDescriptionLong, otherwise an empty string. For example, firstDescription "" with
 * firstDescriptionLong "Conveyance" shows "Conveyance". An empty firstDescriptionLong is not
 * skipped, so it is shown as empty text.
 */
@Composable
private fun FirstDescriptionText(matterEntryUI: MatterEntryUI) {
    Text(
        modifier = Modifier.testTag("matter_entry_description_1"),
        text = matterEntryUI.firstDescription?.takeIf { it.isNotEmpty() }
            ?: matterEntryUI.firstDescriptionLong ?: "",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge
    )
}
