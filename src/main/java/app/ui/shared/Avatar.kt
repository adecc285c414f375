/*
 * Draws a circular avatar in one of the AvatarSize diameters, showing a caller's bitmap, an icon,
 * or initials over a background. The overload taking name, icon and isActive chooses the fill
 * colour and inner content from those arguments. The bitmap overload has no active state. Icons
 * and bitmaps are clipped to a circle one dp smaller than the outer one, so a thin rim of
 * background shows around them.
 */
package app.ui.shared

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.StringUtils
import app.theme.ThemeColors
import au.com.dorrafen.R
import java.util.Locale

@Composable
fun Avatar(
    size: AvatarSize,
    name: String? = null,
    icon: ImageVector? = null,
    count: Int? = null,
    isActive: Boolean = false,
) {
    val avatarSize = size.toDp()

    // Initials come from StringUtils.substringSafe over indexes 0 to 2. They are uppercased with
    // Locale.ROOT so the result does not depend on the device locale. A null name gives an empty
    // string, so the initials Text shows nothing.
    val text =
        name?.let { StringUtils.substringSafe(it, 0, 2).uppercase(Locale.ROOT) } ?: ""
    val textStyle = size.textStyle(MaterialTheme.typography)

    if (count != null && count >= 1) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
        }
        return
    }

    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(
                color = if (isActive) MaterialTheme.colorScheme.primary else ThemeColors.avatarBackground(),
            ),
    ) {
        if (icon != null) {
            Box(contentAlignment = Alignment.Center) {
                // Inactive avatars draw the ic_avatar drawable behind the content. Active ones get
                // a full-size Spacer instead, so the inner Box keeps the circle's size and the
                // centred icon stays centred.
                if (!isActive)
                    Image(
                        painterResource(id = R.drawable.ic_avatar),
                        contentDescription = null,
                    ) else {
                    Spacer(
                        modifier = Modifier
                            .size(avatarSize)
                    )
                }
                Image(
                    imageVector = icon,
                    contentDescription = "avatar icon",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .size(avatarSize - 1.dp)
                        .testTag("avatar_icon"),
                )
            }
        } else {
            Box(contentAlignment = Alignment.Center) {
                // This uses the same drawable-or-Spacer choice as the icon branch.
                if (!isActive)
                    Image(
                        painterResource(id = R.drawable.ic_avatar),
                        contentDescription = null,
                    ) else {
                    Spacer(
                        modifier = Modifier
                            .size(avatarSize)
                    )
                }
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("avatar_initials"),
                    text = text,
                    color = Color.White,
                    style = textStyle.copy(fontSize = textStyle.fontSize * 0.8f),
                )
            }
        }
    }
}

/**
 * The photo variant always sits on ThemeColors.avatarBackground(). The bitmap is converted to an
 * ImageBitmap and clipped like icons.
 */
@Composable
fun Avatar(size: AvatarSize, bitmap: Bitmap) {
    val avatarSize = size.toDp()
    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(ThemeColors.avatarBackground()),
    ) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "avatar photo",
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .size(avatarSize - 1.dp)
        )
    }
}
