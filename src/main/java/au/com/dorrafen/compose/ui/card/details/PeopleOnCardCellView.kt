/*
 * Renders one row for a person linked to a card: an avatar, the person's name above their contact
 * details, and a trailing icon button that reports a tap through onAction. All content comes from
 * the PeopleOnCardUi passed in, so the row holds no state of its own.
 */
package au.com.dorrafen.compose.ui.card.details

import app.theme.ThemeColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.PeopleOnCardUi
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize

@Composable
fun PeopleOnCardCellView(
    modifier: Modifier = Modifier,
    peopleOnCardUi: PeopleOnCardUi,
    onAction: () -> Unit
) {
    // The test tag is applied first and the caller's modifier is chained after it with then, so
    // the tag is kept whatever modifier is passed in.
    Row(
        modifier = Modifier
            .testTag("people_on_card_item")
            .then(modifier)
    ) {
        Box(
            modifier = Modifier
                .padding(12.dp)
        ) {
            // Falls back to the default person icon when no avatar bitmap is available
            peopleOnCardUi.avatar?.let {
                Avatar(size = AvatarSize.Medium, bitmap = it)
            } ?: Avatar(size = AvatarSize.Medium, icon = ImageVector.vectorResource(
                    R.drawable.ic_person_28))
        }
        // weight(1f) gives the text column whatever width the padded avatar and the button leave,
        // so long text is cut with an ellipsis instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
        ) {
            // A null name or contact detail shows as an empty line, and each text is capped at one
            // line.
            Text(
                text = peopleOnCardUi.name ?: "",
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                color = ThemeColors.textPrimary(),
                modifier = Modifier.testTag("people_on_card_name"),
                maxLines = 1
            )
            Text(
                text = peopleOnCardUi.contactDetails ?: "",
                style = MaterialTheme.typography.caption,
                color = ThemeColors.textSecondary(),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("people_on_card_contact_details"),
                maxLines = 1
            )
        }

        // onAction takes no arguments, so the caller has to bind which person the tap refers to.
        IconButton(
            onClick = onAction,
            content = PeopleOnCardComposables.moreIcon
        )
    }
}
