package smi.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Assignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import ui.theme.colors.SMIColorTokens
import ui.theme.colors.SMIColorSchemes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The chat screens' theme: colour roles read from the current color tokens, icons and spacing.
 * Each getter is composable because the tokens come from color resources.
 */
object AppTheme {

    val colors: AppColors
        @Composable get() = AppColors(SMIColorTokens.defaultColorTokens())

    val transcriptColors: TranscriptColors
        @Composable get() = TranscriptColors(SMIColorTokens.defaultColorTokens())

    val icons: AppIcons
        get() = AppIcons

    val shimmer: Shimmer
        @Composable get() = Shimmer(SMIColorTokens.defaultColorTokens().surfaceVariant)

    val branding: Branding
        @Composable get() = Branding(SMIColorTokens.defaultColorTokens())

    val spacing = Spacing

    val cornerRadius = CornerRadius

    val borderWidth = BorderWidth

    object Spacing {
        val dp8 = DimenTokens.SpacingScale.dp8
        val dp12 = DimenTokens.SpacingScale.dp12
        val buttonContent = DimenTokens.SpacingScale.dp8
    }

    object CornerRadius {
        val quickReply = DimenTokens.PaddingScale.dp16
    }

    object BorderWidth {
        val quickReply = DimenTokens.BorderWidths.dp1
    }
}

/**
 * The same theme reached through MaterialTheme, as MaterialTheme.appTheme.colors.
 */
val MaterialTheme.appTheme: AppTheme
    get() = AppTheme

/**
 * Colour roles by name, each taken from the color tokens.
 */
class AppColors(private val tokens: SMIColorTokens) {
    val primary get() = tokens.primary
    val accent get() = tokens.primary
    val error get() = tokens.error
    val background get() = tokens.background
    val surface get() = tokens.surface
    val onSurface get() = tokens.onSurface
    val text get() = tokens.onSurface
    val textPrimary get() = tokens.onSurface
    val textSecondary get() = tokens.onBackgroundSemiTransparent
    val titleText get() = tokens.onSurface
    val placeholder get() = tokens.onBackgroundSemiTransparent
    val pageBreakText get() = tokens.onBackgroundSemiTransparent
    val strokePrimary get() = tokens.surfaceSecondary
    val track get() = tokens.surfaceVariant
    val ripple get() = tokens.onSecondarySemiTransparent

    // Bubbles: outbound on the brand colour, inbound on the plain surface.
    val outboundBubble get() = tokens.primary
    val outboundText get() = tokens.onPrimary
    val inboundBubble get() = tokens.surfaceVariant
    val inboundText get() = tokens.onSurface
    val avatarPalette get() = AvatarPalette(other = tokens.secondary)

    // Forms
    val formBackground get() = tokens.background
    val actionBarBackground get() = tokens.surface
    val backButtonBackground get() = tokens.surface
    val backButtonText get() = tokens.primary
    val nextButtonBackground get() = tokens.primary
    val nextButtonText get() = tokens.onPrimary
    val submitButtonBackground get() = tokens.primary
    val submitButtonText get() = tokens.onPrimary
    val progressIndicator get() = tokens.primary
    val progressTrack get() = tokens.surfaceVariant
    val inputBackground get() = tokens.surface
    val inputBorder get() = tokens.surfaceSecondary
    val inputText get() = tokens.onSurface
    val inputPlaceholder get() = tokens.onBackgroundSemiTransparent

    // Leave dialog: plain content, a brand-coloured leave button and a plain stay button.
    val primaryText get() = tokens.onSurface
    val secondaryText get() = tokens.onBackgroundSemiTransparent
    val buttonViewBackground get() = tokens.surface
    val componentBackground get() = tokens.primary
    val componentText get() = tokens.onPrimary
}

class AvatarPalette(val other: androidx.compose.ui.graphics.Color)

/** The colour a loading placeholder shimmers in. */
class Shimmer(val color: androidx.compose.ui.graphics.Color)

/**
 * The transcript viewer's colours. The progress indicator draws onSecondary over a secondary track,
 * as the transcript branding does.
 */
class TranscriptColors(private val tokens: SMIColorTokens) {
    val background get() = tokens.background
    val text get() = tokens.onBackground
    val surface get() = tokens.surface
    val onSurface get() = tokens.onSurface
    val outline get() = tokens.surfaceSecondary
    val primary get() = tokens.primary
    val secondary get() = tokens.secondary
    val onPrimary get() = tokens.onPrimary
    val progressIndicator get() = tokens.onSecondary
    val progressTrack get() = tokens.secondary
}

/**
 * Icons drawn as painters from the Material vectors.
 */
object AppIcons {
    val back: Painter
        @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack)
    val close: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Close)
    val error: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Error)
    val formMessage: Painter
        @Composable get() = rememberVectorPainter(Icons.Outlined.Assignment)
    val download: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Download)
    val share: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Share)
}

/**
 * The chat screens' theme scope: provides the icon set (the client's override or the bundled
 * defaults) and the branding tokens of the client's colour schemes (or the resource defaults) for
 * the current light or dark mode.
 */
@Composable
fun AppTheme(
    colorsOverride: SMIColorSchemes?,
    iconsOverride: SmiIcons?,
    content: @Composable () -> Unit,
) {
    val schemes = colorsOverride ?: SMIColorSchemes.defaultColorSchemes()
    CompositionLocalProvider(
        IconsLocal provides (iconsOverride ?: DefaultIcons),
        SMIColorSchemes.defaultBranding provides schemes.brandingTokens(isSystemInDarkTheme()),
        content = content,
    )
}

/** The pre-chat (DorveNo) form's colours, as the form's checkboxes and fields read them. */
class Branding(private val tokens: SMIColorTokens) {
    val dorvenoText get() = tokens.onSurface
    val dorvenoTextActive get() = tokens.primary
    val dorvenoBackground get() = tokens.onBackgroundSemiTransparent
    val dorvenoDisabled get() = tokens.surfaceSecondary
    val dorveNo get() = DorveNoFieldColors(tokens)
}

/** Colours of a pre-chat input field. */
class DorveNoFieldColors(private val tokens: SMIColorTokens) {
    val text get() = tokens.onSurface
    val container get() = tokens.surface
    val accent get() = tokens.primary
    val disabledBorder get() = tokens.surfaceSecondary
    val error get() = tokens.error
}

/** The pre-chat form's colours, reached through MaterialTheme. */
val MaterialTheme.brandingColors: Branding
    @Composable get() = AppTheme.branding
