/*
 * Fills a lazy list with one icon button per contact method. An instance is passed wherever a
 * LazyListScope content lambda is expected. invoke adds one item for each entry in contactMethods,
 * in list order, and each button reports its own ContactMethod to onClick. Every button is a round
 * 52 dp icon on the theme's item background. Each one carries a test tag built from the method's
 * name.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cardids.CardActionButtonIds
import app.theme.ThemeColors

class CardDetailsLazyRowContent(
    private val contactMethods: List<ContactMethod>,
    private val onClick: (ContactMethod) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // contentType returns null for every item, so all items share one content type. No key is
        // given, so items are tracked by their position.
        lazyRow.items<ContactMethod>(
            items = contactMethods,
            contentType = { null },
        ) { item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 26 dp corner radius is half of the 52 dp size, so the clip turns the button
                // into a circle.
                IconButton(
                    onClick = { onClick(item) },
                    modifier = Modifier
                        .size(52.dp)
                        .clip(RoundedCornerShape(26.dp))
                        .background(ThemeColors.itemBackground())
                        .testTag(CardActionButtonIds.actionButtonId(item.name))
                    ,
                ) {
                    // Color.Unspecified draws the icon in its own colours instead of tinting it.
                    // contentDescription is null, so accessibility services get no label.
                    Icon(
                        painter = painterResource(item.getIconRes()),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}
