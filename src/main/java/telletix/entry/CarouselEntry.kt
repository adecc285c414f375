/*
 * Draws a carousel message as a horizontal lazy row of fixed-width cards, coloured by the carousel
 * branding of the current composition. Cards come from carousel.items, and each card takes its
 * image from carousel.images at the same index, so the two lists are paired only by position.
 * Every option button reports its item through onSelection. Once a reply exists, all buttons are
 * disabled and drawn in the disabled text colour.
 */
package telletix.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import branding.CarouselBranding
import chat.attachment.AttachmentRendering
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import smi.ui.theme.DimenTokens
import ui.theme.colors.SMIColorSchemes

/**
 * A carousel message: a row of cards, each with its image, title and the options it offers. The
 * options can be picked until the carousel has a reply.
 */
@Composable
internal fun CarouselEntry(
    carousel: ChoicesFormat.CarouselFormat,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // Reads the branding that AppTheme provides through SMIColorSchemes.defaultBranding for the
    // current light or dark mode.
    val branding: CarouselBranding = SMIColorSchemes.defaultBranding.current.carousel
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DimenTokens.SpacingScale.dp8),
    ) {
        itemsIndexed(carousel.items) { index, item ->
            Card(
                modifier = Modifier.width(DimenTokens.ImageSizes.dp240),
                shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16),
                colors = CardDefaults.cardColors(containerColor = branding.carouselBackground),
            ) {
                // An item with no image at its index has no image area at all, such as the third
                // of three items when only two images exist. The local file is used in preference
                // to the URL when both are set.
                carousel.images.getOrNull(index)?.let { image ->
                    AttachmentRendering(
                        modifier = Modifier.fillMaxWidth().height(DimenTokens.ImageSizes.dp128),
                        model = image.file ?: image.url,
                        description = image.name,
                    )
                }
                // Only a DefaultTitleItem carries a subtitle, so any other title item, or a null
                // subtitle, leaves the title alone in this column.
                Column(modifier = Modifier.padding(DimenTokens.SpacingScale.dp12)) {
                    Text(
                        text = item.title,
                        color = branding.carouselTitleText,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    (item.titleItem as? TitleItem.DefaultTitleItem)?.subTitle?.let {
                        Text(
                            text = it,
                            color = branding.carouselSubTitleText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // Each option becomes a full-width button. Its enabled state is recomputed from
                // reply on every recomposition, so all buttons lock as soon as a reply message is
                // passed in.
                item.interactionItems.forEach { option ->
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = reply == null,
                        onClick = { onSelection(option) },
                    ) {
                        // Only a TitleOptionItem has a title to show. Any other option type
                        // renders a button with empty text that can still be clicked while there
                        // is no reply.
                        Text(
                            text = (option as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title.orEmpty(),
                            color = if (reply == null) branding.carouselButtonText else branding.carouselButtonTextDisabled,
                        )
                    }
                }
            }
        }
    }
}
