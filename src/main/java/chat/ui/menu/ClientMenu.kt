/*
 * Shows participant client menu options as a themed card of tappable rows. Each row passes its own
 * option to onSelectMenuItem when clicked.
 */
package chat.ui.menu

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import au.com.dorrafen.R
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.ui.scaffold.CardMenu
import app.ui.scaffold.CardMenuItem
import smi.ui.theme.appColors

@Composable
fun showClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val clientMenuAContentDescription = stringResource(R.string.client_menu_content_description)

    // The same menu background is the card's container color and each row's button container
    // color, so rows blend into the card.
    val cardMenuColors = (
        MaterialTheme.appColors
        .menu
        .background
    )

    // Rows follow list order, and an empty list adds no rows; only the last row hides its divider,
    // e.g. with three items, index 2 gives 2 + 1 == 3.
    CardMenu(
        modifier =
            modifier.semantics {
                // Lets accessibility services announce the menu as a pane.
                paneTitle = clientMenuAContentDescription
                // Keeps the menu's rows together in accessibility traversal order.
                isTraversalGroup = true
                contentDescription = clientMenuAContentDescription
            },
        colors = CardDefaults.cardColors(cardMenuColors),
        content = {
            menuItems.forEachIndexed { index, entry ->
                CardMenuItem(
                    text = entry.titleItem.title,
                    textAlign = TextAlign.Start,
                    hideDivider = index + 1 == menuItems.size,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal),
                    colors =
                        ButtonDefaults.textButtonColors(
                            MaterialTheme.appColors.menu.background,
                            MaterialTheme.appColors.menu.content,
                        ),
                    onClick = {
                        onSelectMenuItem(entry)
                    },
                )
            }
        },
    )
}
