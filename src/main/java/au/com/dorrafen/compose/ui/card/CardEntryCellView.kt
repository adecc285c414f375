/*
 * Renders one card row: a leading icon, the card's description with short-name words in bold, and
 * a caption with the type and people count. The icon is a default vector picked by card type. For
 * cards that are not People cards, it is replaced by a remote image that Glide fetches using the
 * host of iconUrl. Glide writes that image into the remembered bitmap state, and the change
 * recomposes the row and swaps the Avatar for a circular Image. A failed load sets the state back
 * to null, so the Avatar stays.
 */
package au.com.dorrafen.compose.ui.card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import au.com.dorrafen.compose.domain.viewmodel.card.CardEntryUI
import au.com.dorrafen.docservices.models.card.Card
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import au.com.dorrafen.R
import app.theme.ThemeColors
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import testing.TestTags
import app.net.UrlUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.platform.testTag
import java.util.StringTokenizer

/**
 * CheckResult is suppressed because the target returned by Glide's into call is not kept.
 */
@SuppressLint("CheckResult")
@Composable
fun CardEntryCellView(modifier: Modifier = Modifier, cardEntryUI: CardEntryUI) {
    // Holds the downloaded icon across recompositions, and null means the default Avatar is shown.
    // It is set from Glide callbacks, so a value only arrives after an earlier composition.
    var bitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }

    val context = LocalContext.current

    // A null description becomes empty, so the test tag can still be built from it.
    val desc = cardEntryUI.description ?: ""

    Box(
        Modifier
            .background(color = ThemeColors.cardBackground())
            .clip(
                RoundedCornerShape(
                    6.dp
                )
            )
            .testTag(TestTags.fromText(desc))
            .then(modifier)
    ) {

        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(all = 16.dp)
                .fillMaxWidth()
        ) {

            // Fallback icon by type: People uses the group icon only when peopleCount exceeds 1,
            // so a count of 0 or 1 shows the single-person icon, and Unknown shares that
            // single-person icon.
            val defaultIcon: Int = when (cardEntryUI.type) {
                Card.Type.Business -> R.drawable.ic_business_28
                Card.Type.People -> if (cardEntryUI.peopleCount > 1)
                    R.drawable.ic_people_28
                else
                    R.drawable.ic_person_28
                Card.Type.Company -> R.drawable.ic_company_28
                Card.Type.Government -> R.drawable.ic_government_28
                Card.Type.Trust -> R.drawable.ic_trust_28
                Card.Type.Unknown -> R.drawable.ic_person_28
            }

            val defaultIconResource = ImageVector.vectorResource(id = defaultIcon)

            // People cards never fetch a remote image. Other types fetch one only when iconUrl is
            // non-null and non-empty, and every other case falls back to the same Avatar.
            if (cardEntryUI.type != Card.Type.People) {
                cardEntryUI.iconUrl?.let {
                    if (it.isNotEmpty()) {
                        // Only the host of iconUrl is used, so different URLs on the same site
                        // produce the same image request.
                        val siteName = UrlUtils.getHost(it)
                        val url = "https://api.faviconkit.com/%s/144".format(siteName)

                        // The request is issued during composition, each time this branch runs.
                        // The default resource id doubles as Glide's placeholder and error image
                        // for the target.
                        Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .placeholder(defaultIcon)
                            .error(defaultIcon)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // On failure the state is cleared so the Avatar branch is
                                    // shown. Returning false leaves Glide to carry on with its own
                                    // failure handling.
                                    bitmap = null
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    model: Any,
                                    target: Target<Bitmap>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide deliver the bitmap to the target
                                    // below, which stores it in state.
                                    return false
                                }
                            })
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Writing the state triggers recomposition, which then takes
                                    // the Image branch.
                                    bitmap = resource
                                }

                                // Left empty, so clearing the request does not reset bitmap and
                                // the last image stays shown.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })

                        // Until the request completes, bitmap is null and the Avatar renders. A
                        // loaded image is shown at 48dp, clipped to a circle with a 1dp border.
                        bitmap?.let {
                            Image(
                                bitmap = it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .border(BorderStroke(1.dp, ThemeColors.avatarBorder()), CircleShape)
                            )
                        } ?: run {
                            Avatar(
                                size = AvatarSize.Medium,
                                icon = defaultIconResource
                            )
                        }
                    } else {
                        Avatar(
                            size = AvatarSize.Medium,
                            icon = defaultIconResource
                        )
                    }
                } ?: run {
                    Avatar(
                        size = AvatarSize.Medium,
                        icon = defaultIconResource
                    )
                }
            } else {
                Avatar(
                    size = AvatarSize.Medium,
                    icon = defaultIconResource
                )
            }


            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                // Bold every word of the short name that appears in the description
                val name = buildAnnotatedString {
                    append(cardEntryUI.description ?: "")
                    // shortName is split on whitespace, which is StringTokenizer's default
                    // delimiter set.
                    val tokenizer = StringTokenizer(cardEntryUI.shortName)
                    while (tokenizer.hasMoreTokens()) {
                        val token = tokenizer.nextToken()
                        // indexOf is case-sensitive and returns only the first match. A word
                        // repeated in the description is bolded once, a differently cased word is
                        // not bolded, and a null description gives -1.
                        val index = cardEntryUI.description?.indexOf(token) ?: -1
                        if (index > -1) {
                            // The span covers the token's first occurrence. For example,
                            // description "Acme Pty Ltd" with shortName "Acme Ltd" bolds 0..4 and
                            // 9..12.
                            addStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold
                                ),
                                start = index,
                                end = token.length + index
                            )
                        }
                    }
                }
                // Single line with ellipsis, so long descriptions are cut and any bold spans past
                // the cut are hidden.
                Text(
                    modifier = Modifier.testTag("card_name"),
                    text = name,
                    color = ThemeColors.primaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
                // The caption comes from the entry's getTypeAndPeopleCount and has no line limit.
                Text(
                    modifier = Modifier.testTag("card_type"),
                    text = cardEntryUI.getTypeAndPeopleCount(),
                    color = ThemeColors.secondaryText(),
                    style = MaterialTheme.typography.caption
                )

            }
        }
    }
}
