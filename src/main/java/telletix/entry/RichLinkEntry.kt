/*
 * Renders a link preview inside a chat bubble, with an optional attachment image above an info bar
 * that shows the title, the URL's host and a trailing link icon. RichLinkEntry picks the bar's
 * width modifier from whether a file is present and passes it to InfoBar. InfoBar applies that
 * modifier to each text line rather than to its outer Box. In that Box the texts sit in a padded
 * column and the icon is pinned to the end.
 */
package telletix.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.chat.extensions.tintColorWith
import chat.attachment.AttachmentRendering
import chat.attachment.MessageBubble
import au.com.dorrafen.R
import smi.ui.theme.Dimens
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons
import java.io.File
import java.net.URL

@Composable
fun RichLinkEntry(
    isOutbound: Boolean,
    isLast: Boolean,
    title: String,
    url: URL?,
    file: File? = null,
) {
    // With an attachment the bar spans the full width, otherwise it only gets a minimum width
    val barSize =
        when (file != null) {
            true -> Modifier.fillMaxWidth()
            false -> Modifier.widthIn(min = Dimens.RichLink.minWidth)
        }
    // isOutbound is handed to the bubble as isLocal, and the bubble's padding uses the shared
    // content padding.
    MessageBubble(
        isLocal = isOutbound,
        padding = PaddingValues(Dimens.contentPadding),
        content = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The image is drawn only when a file is given; it fills the width while its
                // height is held between the rich link image min and max heights.
                file?.let {
                    AttachmentRendering(
                        modifier =
                            Modifier.fillMaxWidth()
                                .sizeIn(
                                    maxHeight = Dimens.RichLink.imageMaxHeight,
                                    minHeight = Dimens.RichLink.imageMinHeight,
                                ),
                        model = it,
                        placeholder = painterResource(R.drawable.image_placeholder),
                    )
                }
                // The width modifier chosen above is applied to each Text inside the bar, not to
                // the bar's Box.
                InfoBar(
                    modifier = barSize,
                    title = title,
                    url = url,
                )
            }
        },
    )
}

@Composable
private fun InfoBar(
    modifier: Modifier = Modifier,
    title: String,
    url: URL?,
) {
    // Title and host use the same secondary text color and differ only in typography style.
    val textColor = MaterialTheme.chatColors.text.secondary
    // The same size sets the icon and the column's reserved end space, so changing it keeps the
    // text clear of the icon.
    val iconSize = Dimens.Icon.size
    // CenterEnd alignment places the icon at the end, centered vertically against the column of
    // texts.
    Box(
        modifier = Modifier.padding(Dimens.InfoBar.padding),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The end padding keeps the texts clear of the trailing icon
        Column(
            modifier = Modifier.padding(end = Dimens.InfoBar.iconSpacing + iconSize),
            verticalArrangement = Arrangement.spacedBy(Dimens.InfoBar.textSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = modifier,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium,
            )
            url?.let {
                Text(
                    text = it.host,
                    modifier = modifier,
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // A null contentDescription leaves the icon out of accessibility announcements.
        Icon(
            MaterialTheme.chatIcons.link,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tintColorWith(MaterialTheme.chatColors.icon.tint, MaterialTheme.chatIcons.link),
        )
    }
}
