package branding

import androidx.compose.runtime.Composable
import ui.theme.colors.SMIColorTokens
import androidx.compose.ui.graphics.Color
import palette.ColorPalette
import resolver.resolve

/**
 * None of the parameters has a default, so adding a color means updating both
 * defaultTelleTixBranding and the SMIColorTokens constructor, or those calls stop compiling. Being
 * a data class, two brandings are equal only when all 23 colors match.
 */
public data class TelleTixBranding(
    /**
     * Color for configuring the background color of the Chat feed.
     */
    val chatBackground: Color,

    /**
     * Color for configuring the sent chat bubble background color.
     *
     * @see [sentBubbleText]
     */
    val sentBubbleBackground: Color,

    /**
     * Color for configuring the sent chat bubble text and icon colors.
     *
     * @see [sentBubbleBackground]
     */
    val sentBubbleText: Color,

    /**
     * Color for configuring the received chat bubble background color.
     *
     * @see [receivedBubbleBorder]
     * @see [receivedBubbleText]
     */
    val receivedBubbleBackground: Color,

    /**
     * Color for configuring the received chat bubble border color.
     *
     * @see [receivedBubbleBackground]
     * @see [receivedBubbleText]
     */
    val receivedBubbleBorder: Color,

    /**
     * Color for configuring the received chat bubble text and icon colors.
     *
     * @see [receivedBubbleBorder]
     * @see [receivedBubbleBackground]
     */
    val receivedBubbleText: Color,

    /**
     * Color for configuring the avatar background color.
     *
     * @see [avatarForeground]
     */
    val avatarBackground: Color,

    /**
     * Color for configuring the avatar text and icon colors.
     *
     * @see [avatarBackground]
     */
    val avatarForeground: Color,

    /**
     * Color for configuring the timestamp text color.
     */
    val timestamp: Color,

    /**
     * Color for configuring the chat separator color.
     */
    val chatSeparator: Color,


    /**
     * Color for configuring the background color of the error icon of an unknown entry.
     */
    val unknownEntryErrorIconBackground: Color,


    /**
     * Color for configuring the typing indicator text color.
     */
    val typingIndicatorText: Color,


    /**
     * Color for configuring the New Message Banner text color.
     *
     * @see [bannerBackground]
     */
    val bannerText: Color,

    /**
     * Color for configuring the New Message Banner background color.
     *
     * @see [bannerText]
     */
    val bannerBackground: Color,

    /**
     * Color for configuring the Title text color of the List Picker.
     *
     * @see [listPickerTitleBackground]
     */
    val listPickerTitleText: Color,

    /**
     * Color for configuring the Title background color of the List Picker.
     *
     * @see [listPickerTitleText]
     */
    val listPickerTitleBackground: Color,

    /**
     * Color for configuring the camera button color.
     */
    val cameraButtonActive: Color,

    /**
     * Color for configuring the background color of the camera button.
     */
    val cameraButtonBgActive: Color,

    /**
     * Color for configuring the camera button color when focused.
     */
    val cameraButtonFocused: Color,

    /**
     * Color for configuring the background color of the camera button when focused.
     */
    val cameraButtonBgFocused: Color,

    /**
     * Color for configuring the camera button color when pressed.
     */
    val cameraButtonPressed: Color,

    /**
     * Color for configuring the background color of the camera button when pressed.
     */
    val cameraButtonBgPressed: Color,

    /**
     * Color for configuring the background color of placeholders.
     */
    val placeholderBackground: Color
) {

    public companion object {
        /**
         * Composable, so it can only run during composition. Every field reads the ColorPalette
         * entry of the same name through resolve(), while the token constructor below never
         * consults ColorPalette.
         */
        @Composable
        internal fun defaultTelleTixBranding(): TelleTixBranding {
            return TelleTixBranding(
                chatBackground = ColorPalette.chatBackground.resolve(),
                sentBubbleBackground = ColorPalette.sentBubbleBackground.resolve(),
                sentBubbleText = ColorPalette.sentBubbleText.resolve(),
                receivedBubbleBackground = ColorPalette.receivedBubbleBackground.resolve(),
                receivedBubbleBorder = ColorPalette.receivedBubbleBorder.resolve(),
                receivedBubbleText = ColorPalette.receivedBubbleText.resolve(),
                avatarBackground = ColorPalette.avatarBackground.resolve(),
                avatarForeground = ColorPalette.avatarForeground.resolve(),
                timestamp = ColorPalette.timestamp.resolve(),
                chatSeparator = ColorPalette.chatSeparator.resolve(),
                unknownEntryErrorIconBackground = ColorPalette.unknownEntryErrorIconBackground.resolve(),
                typingIndicatorText = ColorPalette.typingIndicatorText.resolve(),
                bannerText = ColorPalette.bannerText.resolve(),
                bannerBackground = ColorPalette.bannerBackground.resolve(),
                listPickerTitleText = ColorPalette.listPickerTitleText.resolve(),
                listPickerTitleBackground = ColorPalette.listPickerTitleBackground.resolve(),
                cameraButtonActive = ColorPalette.cameraButtonActive.resolve(),
                cameraButtonBgActive = ColorPalette.cameraButtonBgActive.resolve(),
                cameraButtonFocused = ColorPalette.cameraButtonFocused.resolve(),
                cameraButtonBgFocused = ColorPalette.cameraButtonBgFocused.resolve(),
                cameraButtonPressed = ColorPalette.cameraButtonPressed.resolve(),
                cameraButtonBgPressed = ColorPalette.cameraButtonBgPressed.resolve(),
                placeholderBackground = ColorPalette.placeholderBackground.resolve()
            )
        }

    }

    /**
     * Named arguments let this list run in a different order from the declaration. Foreground and
     * background pairs share a token family: sent bubbles and avatars use onSecondary on
     * secondary, and received bubbles use onSurface on surface with a surfaceVariant border. The
     * banner swaps the feed's colors, placing background-colored text on onBackground, so it
     * stands out against chatBackground. The pressed camera button draws secondary on onSecondary,
     * while the active one draws onSecondary on buttonBackgroundActive. Timestamp and typing text
     * use onBackground so they read on the background-colored feed, and placeholders share that
     * same background.
     */
    public constructor(colorTokens: SMIColorTokens) : this(
        listPickerTitleText = colorTokens.onSurface,
        avatarForeground = colorTokens.onSecondary,
        avatarBackground = colorTokens.secondary,
        bannerText = colorTokens.background,
        bannerBackground = colorTokens.onBackground,
        cameraButtonActive = colorTokens.onSecondary,
        cameraButtonBgActive = colorTokens.buttonBackgroundActive,
        cameraButtonFocused = colorTokens.secondary,
        cameraButtonBgFocused = colorTokens.buttonBackgroundFocused,
        cameraButtonPressed = colorTokens.secondary,
        cameraButtonBgPressed = colorTokens.onSecondary,
        chatBackground = colorTokens.background,
        chatSeparator = colorTokens.onBackgroundSemiTransparent,
        listPickerTitleBackground = colorTokens.surface,
        receivedBubbleBackground = colorTokens.surface,
        receivedBubbleBorder = colorTokens.surfaceVariant,
        receivedBubbleText = colorTokens.onSurface,
        sentBubbleBackground = colorTokens.secondary,
        sentBubbleText = colorTokens.onSecondary,
        timestamp = colorTokens.onBackground,
        unknownEntryErrorIconBackground = colorTokens.error,
        typingIndicatorText = colorTokens.onBackground,
        placeholderBackground = colorTokens.background
    )
}

/** The camera button's active background: its onSecondary icon sits on the secondary colour. */
private val SMIColorTokens.buttonBackgroundActive get() = secondary

/** The camera button's focused background: its secondary icon sits on the highlighted surface. */
private val SMIColorTokens.buttonBackgroundFocused get() = surfaceHighlight
