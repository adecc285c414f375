/*
 * Draws one email row of a contact card: a medium person avatar on the left and, beside it, the
 * contact's display name over their email address. The outer box paints a disabled paper
 * background and clips to 6dp rounded corners. The caller's modifier and a contact test tag built
 * from the display name are chained after that styling. A white padded row sits on top.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.dorrafen.R
import au.com.dorrafen.services.models.email.EmailContact

import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import testing.TestTags
import app.theme.ThemeColors

/**
 * Represents an "email" cell view in contact card.
 *
 * @param emailContact contains the data for this cell view.
 * @param modifier the modifier to apply to this layout.
 */
@Composable
fun EmailContactCellView(
    emailContact: EmailContact,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes after the background and clip, so it cannot replace them, and
    // anything drawn after the clip is cut to the rounded corners.
    Box(
        modifier = Modifier
            .background(color = ThemeColors.bgPaperDisabled())
            .clip(RoundedCornerShape(6.dp))
            .then(modifier)
            .testTag(TestTags.forContact(emailContact.displayName ?: ""))
    ) {
        // The white background is drawn inside the outer clip, so the row shows with rounded
        // corners.
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // Avatar
            Avatar(
                size = AvatarSize.Medium,
                icon = ImageVector.vectorResource(R.drawable.ic_person_28)
            )

            // Keeps a fixed 16dp gap between the avatar and the text column.
            Spacer(modifier = Modifier.width(16.dp))

            // Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                // A null display name shows as empty text, and a long name is cut to one line with
                // an ellipsis.
                Text(
                    text = emailContact.displayName.orEmpty(),
                    color = ThemeColors.bodyText(),
                    style = MaterialTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag("card_name")
                )

                // The email has no line limit, so a long address can wrap onto more lines and make
                // the cell taller.
                Text(
                    text = emailContact.email.orEmpty(),
                    color = ThemeColors.subtleText(),
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.testTag("card_type")
                )
            }
        }
    }
}
