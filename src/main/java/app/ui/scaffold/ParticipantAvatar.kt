package app.ui.scaffold

import a3.v_2
import a3.w_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.chat.extensions.RoleType
import app.chat.extensions.initials
import app.chat.extensions.tintColorWith
import i2.i_2
import java.util.logging.Level
import java.util.logging.Logger
import k2.o_2
import m2.m0_2
import m2.r0_2
import resources.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatColors
import smi.ui.theme.chatIcons
import app.metric.h3_2
import app.metric.i1_2
import app.metric.n1_2

private val logger: Logger = Logger.getLogger("ParticipantAvatar")

// font size below which the initials are no longer scaled down
private val maxSize = w_2.f(4)

@Composable
@Suppress("FunctionNaming")
/**
 * Displays an agent/operator avatar with initials.
 * it will measure the text layout and scale down font size if initials overflow the container.
 */
private fun AgentAvatar(name: String, size: Float, style: r0_2) {
    // Store computed style and visibility flag to re-render after layout
    // measurement
    var imageState by remember { mutableStateOf(style) }
    // This flag becomes true once the size has settled, and only then is the text drawn. Both
    // states are remembered without keys, so a later change of name or style keeps the style that
    // was already scaled.
    var overflowState by remember { mutableStateOf(false) }

    Box(
        modifier =
           r_2
                .u(
                   androidx.compose.foundation.b_2.c(
                        Modifier,
                        n1_2.a.chatColors.avatar.background,
                        e0.j_2.f(),
                    ),
                    size,
                ),
        contentAlignment = i1.c_2.a.e(),
    ) {
        h3_2.b(
            // nothing is drawn until the initials are known to fit
            modifier =
                Modifier.drawWithContent {
                    if (overflowState) {
                        N1()
                    }
                },
            text = initials(name),
            color = n1_2.a.chatColors.avatar.content,
            lineHeight = imageState.s(),
            textAlign = x2.j_2.b.a(),
            softWrap = false,
            maxLines = 1,
            onTextLayout = { textLayoutResult: m0_2 ->
                val currentFontSize = imageState.l()
                val maxAllowedFontSize = maxSize

                // unit check before comparing the sizes
                w_2.c(currentFontSize, maxAllowedFontSize)
                if (v_2.h(currentFontSize).compareTo(v_2.h(maxAllowedFontSize)) > 0 &&
                    (textLayoutResult.g() || textLayoutResult.f())
                ) {
                    // scale down font size
                    logger.log(
                        Level.INFO,
                        "Overflow. Apply Scale: ${v_2.j(imageState.l())}",
                    )
                    // Assigning a new style lays the text out again and calls onTextLayout once
                    // more. Each pass multiplies the size by 0.85, so the default 32 becomes 27.2,
                    // then 23.12, and so on. The loop ends once the layout no longer overflows or
                    // the size is no longer above maxSize.
                    imageState = scaleImageParams(style = imageState)
                } else {
                    // When the initials fit, they are shrunk by one more 0.85 step to leave a
                    // margin. This happens only once, because the flag set below makes the next
                    // layout skip it. This branch is also taken when the size has reached maxSize
                    // while the text still overflows, so drawing starts either way.
                    if (!overflowState) {
                        logger.log(Level.INFO, "Avatar fits. Apply Padding")
                        imageState = scaleImageParams(style = imageState)
                    }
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
private fun scaleImageParams(style: r0_2, scaleFactor: Float = 0.85F): r0_2 {
    val fontSize = style.l()
    w_2.b(fontSize)
    // This keeps the unit of the original size and multiplies only its value. For example, 32 with
    // the default factor gives 27.2.
    val scaledFontSize = w_2.i(v_2.f(fontSize), v_2.h(fontSize) * scaleFactor)
    val lineHeight = style.s()
    w_2.b(lineHeight)
    val scaledLineHeight = w_2.i(v_2.f(lineHeight), v_2.h(lineHeight) * scaleFactor)
    // Returns a copy of the style with the scaled font size and line height, plus the same
    // alignment value that AgentAvatar passes as textAlign.
    return r0_2.c(
        style, 0L, scaledFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
        x2.j_2.b.a(), 0, scaledLineHeight, null, null, null, 0, 0, null, 16613373, null,
    )
}

@Composable
/**
 * Container for different avatar types
 */
@Suppress("FunctionNaming")
private fun AvatarContainer(size: Float, content: @Composable () -> Unit) {
    Box(
        modifier = r_2.u(o_2.a(Modifier) {}, size),
        contentAlignment = i1.c_2.a.o(),
        content = { content() },
    )
}

@Composable
private fun ChatBotAvatar(size: Float) {
    val icon = n1_2.a.chatIcons.chatBot
    i1_2.a(
        icon,
        i_2.a(ChatStrings.chatBotDescription),
           androidx.compose.foundation.b_2.c(
               r_2.u(
                    Modifier,
                    size,
                ),
                n1_2.a.chatColors.avatar.background,
               e0.j_2.f(),
            ),
            tintColorWith(
                color = n1_2.a.chatColors.avatar.content,
                icon = n1_2.a.chatIcons.chatBot,
            ),
    )
}

@Composable
@Suppress("MagicNumber")
private fun EndUserAvatar(size: Float) {
    val icon = n1_2.a.chatIcons.endUser
    i1_2.a(
        icon,
        i_2.a(ChatStrings.endUserDescription),
           androidx.compose.foundation.layout.o_2.i(
               androidx.compose.foundation.b_2.c(
                   r_2.u(
                        Modifier,
                        size,
                    ),
                    n1_2.a.chatColors.avatar.background,
                   e0.j_2.f(),
                ),
                DimenTokens.SpacingScale.dp8,
            ),
            tintColorWith(
                color = n1_2.a.chatColors.avatar.content,
                icon = n1_2.a.chatIcons.endUser,
            ),
    )
}

/**
 * The default style starts at a font size of 32. AgentAvatar shrinks it until the initials fit
 * inside size.
 */
@Composable
fun ParticipantAvatar(
    name: String,
    roleType: RoleType,
    showAvatar: Boolean = true,
    size: Float = DimenTokens.SizeScale.avatar,
    style: r0_2 =
        r0_2.c(
            n1_2.a.c().j(), 0L, w_2.f(32), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null,
        ),
) {
    AvatarContainer(
        size = size,
    ) {
        // The container is still laid out at the given size, and only its content is skipped.
        if (!showAvatar) return@AvatarContainer
        // For roles other than these three, the container stays empty.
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

@Composable
fun ParticipantMoreAvatar(size: Float = DimenTokens.SizeScale.avatar) {
    AvatarContainer(
        size = size,
    ) {
        val icon = n1_2.a.chatIcons.more
        i1_2.a(
            icon,
            i_2.a(ChatStrings.endUserDescription),
               androidx.compose.foundation.layout.o_2.i(
                   androidx.compose.foundation.b_2.c(
                       r_2.u(
                            Modifier,
                            size,
                        ),
                        n1_2.a.chatColors.avatar.background,
                       e0.j_2.f(),
                    ),
                    DimenTokens.SpacingScale.dp4,
                ),
                tintColorWith(
                    color = n1_2.a.chatColors.avatar.content,
                    icon = n1_2.a.chatIcons.more,
                ),
        )
    }
}
