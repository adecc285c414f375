package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.extensions.RoleType
import app.chat.extensions.initials
import app.chat.extensions.tintColorWith
import java.util.logging.Level
import java.util.logging.Logger
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons

/**
 * Used by the agent avatar's layout callback, which logs at INFO on each shrink step and when the
 * initials first fit.
 */
private val logger: Logger = Logger.getLogger("ParticipantAvatar")

// font size below which the initials are no longer scaled down
private val maxSize = 4.sp

/**
 * Sizes the initials by trial: every layout pass that overflows while the font is above maxSize
 * swaps in a 0.85-scaled style, which lays the text out again. Starting at 32.sp, one overflow
 * gives 27.2.sp; if that fits, one more step gives 23.12.sp and drawing is enabled.
 */
@Composable
@Suppress("FunctionNaming")
/**
 * Displays an agent/operator avatar with initials.
 * it will measure the text layout and scale down font size if initials overflow the container.
 */
private fun AgentAvatar(name: String, size: Float, style: TextStyle) {
    // Store computed style and visibility flag to re-render after layout
    // measurement
    var imageState by remember { mutableStateOf(style) }
    // Turns true on the first layout that needs no shrinking and stays true; it gates drawing and
    // limits the extra fit step to one pass.
    var overflowState by remember { mutableStateOf(false) }

    // The circle is drawn at the full size×size dp even while the initials are still hidden, so
    // the disc shows during the measuring passes.
    Box(
        modifier =
           Modifier
                .background(
                        MaterialTheme.chatColors.avatar.background,
                        CircleShape,
                    )
                .size(
                    size.dp,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            // nothing is drawn until the initials are known to fit
            modifier =
                Modifier.drawWithContent {
                    // Skipping drawContent hides the oversized intermediate layouts, while layout
                    // still runs and keeps calling onTextLayout.
                    if (overflowState) {
                        drawContent()
                    }
                },
            text = name.initials(),
            color = MaterialTheme.chatColors.avatar.content,
            lineHeight = imageState.lineHeight,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                val currentFontSize = imageState.fontSize
                val maxAllowedFontSize = maxSize

                // unit check before comparing the sizes
                if (currentFontSize > maxAllowedFontSize &&
                    (textLayoutResult.didOverflowWidth || textLayoutResult.didOverflowHeight)
                ) {
                    // scale down font size
                    logger.log(
                        Level.INFO,
                        "Overflow. Apply Scale: ${imageState.fontSize}",
                    )
                    // The new imageState recomposes the text and triggers another layout callback.
                    // The loop ends when the text fits or the size reaches maxSize or less; in
                    // that case it is drawn even if it still overflows.
                    imageState = scaleImageParams(style = imageState)
                } else {
                    // On the first fitting layout only, one extra 0.85 step is applied, which the
                    // log calls padding. The drawn size is therefore one step below the first size
                    // that fit.
                    if (!overflowState) {
                        logger.log(Level.INFO, "Avatar fits. Apply Padding")
                        imageState = scaleImageParams(style = imageState)
                    }
                    // This is set after the extra step, so the next pass at the smaller size comes
                    // back here without rescaling and finally draws.
                    overflowState = true
                }
            },
            style = imageState,
        )
    }
}



/**
 * Scales font size and line height of the style and centers the text.
 */
private fun scaleImageParams(style: TextStyle, scaleFactor: Float = 0.85F): TextStyle {
    // Font size and line height are scaled by the same factor, which keeps their ratio. For
    // example, 32.sp at 0.85 becomes 27.2.sp.
    val fontSize = style.fontSize
    val scaledFontSize = fontSize * scaleFactor
    val lineHeight = style.lineHeight
    val scaledLineHeight = lineHeight * scaleFactor
    return style.copy(
        fontSize = scaledFontSize,
        textAlign = TextAlign.Center, lineHeight = scaledLineHeight,
    )
}

/**
 * Every variant sits in a size×size dp box. clearAndSetSemantics with an empty block replaces all
 * inner semantics, so neither the icon descriptions nor the initials reach accessibility services.
 */
@Composable
/**
 * Container for different avatar types
 */
@Suppress("FunctionNaming")
private fun AvatarContainer(size: Float, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.clearAndSetSemantics {}.size(size.dp),
        contentAlignment = Alignment.TopStart,
        content = { content() },
    )
}

/**
 * The icon has no inner padding, so it is sized to the full circle, unlike the end-user icon.
 */
@Composable
private fun ChatBotAvatar(size: Float) {
    val icon = MaterialTheme.chatIcons.chatBot
    Icon(
        icon,
        stringResource(ChatStrings.chatBotDescription),
           Modifier.size(size.dp).background(MaterialTheme.chatColors.avatar.background, CircleShape),
            tintColorWith(
                color = MaterialTheme.chatColors.avatar.content,
                painter = MaterialTheme.chatIcons.chatBot,
            ),
    )
}

@Composable
@Suppress("MagicNumber")
private fun EndUserAvatar(size: Float) {
    val icon = MaterialTheme.chatIcons.endUser
    // Background comes before padding, so the circle fills the full size while the icon is inset
    // by dp8.
    Icon(
        icon,
        stringResource(ChatStrings.endUserDescription),
           Modifier
               .size(size.dp)
               .background(MaterialTheme.chatColors.avatar.background, CircleShape)
               .padding(DimenTokens.SpacingScale.dp8),
            tintColorWith(
                color = MaterialTheme.chatColors.avatar.content,
                painter = MaterialTheme.chatIcons.endUser,
            ),
    )
}

/**
 * Agents get measured initials, and end users and chatbots get icons. Any other role, or
 * showAvatar false, leaves the container empty.
 */
@Composable
fun ParticipantAvatar(
    name: String,
    roleType: RoleType,
    showAvatar: Boolean = true,
    size: Float = DimenTokens.SizeScale.avatar,
    style: TextStyle =
        MaterialTheme.typography.labelLarge.copy(
            fontSize = 32.sp,
        ),
) {
    AvatarContainer(
        size = size,
    ) {
        // The empty container still occupies size×size dp.
        if (!showAvatar) return@AvatarContainer
        when (roleType) {
            RoleType.Agent -> {
                AgentAvatar(name, size, style)
            }
            RoleType.EndUser -> {
                EndUserAvatar(size)
            }
            RoleType.Chatbot -> {
                ChatBotAvatar(size)
            }
            else -> { }
        }
    }
}

/**
 * This uses the same circle-and-icon layout as the end-user avatar, with a smaller dp4 inset.
 */
@Composable
fun ParticipantMoreAvatar(size: Float = DimenTokens.SizeScale.avatar) {
    AvatarContainer(
        size = size,
    ) {
        val icon = MaterialTheme.chatIcons.more
        Icon(
            icon,
            stringResource(ChatStrings.endUserDescription),
               Modifier
                   .size(size.dp)
                   .background(MaterialTheme.chatColors.avatar.background, CircleShape)
                   .padding(DimenTokens.SpacingScale.dp4),
                tintColorWith(
                    color = MaterialTheme.chatColors.avatar.content,
                    painter = MaterialTheme.chatIcons.more,
                ),
        )
    }
}
