/*
 * Maps each chat branding role to a colour resource id, grouped by the branding that reads it.
 * Many roles share one resource, so changing a colour in the resources moves every role that names
 * it. Most foregrounds pair with the background they sit on, and some states swap a pair.
 */
package palette

import au.com.dorrafen.R

/**
 * The colour resources the chat brandings read by role. Each role names the theme colour that its
 * branding's token constructor takes, so a default branding resolved from these resources equals
 * the branding built from the theme's default color tokens.
 */
object ColorPalette {
    // CarouselBranding
    val carouselTitleText = R.color.smi_on_primary
    /**
     * This is the same resource as the title, so changing smi_on_primary recolours both carousel
     * text lines together.
     */
    val carouselSubTitleText = R.color.smi_on_primary
    val carouselButtonText = R.color.smi_secondary
    val carouselButtonTextDisabled = R.color.smi_on_background
    val carouselButtonBackground = R.color.smi_surface
    val carouselBackground = R.color.smi_surface
    val carouselProgressIndicatorActive = R.color.smi_secondary
    /**
     * Active and inactive indicators differ as smi_secondary against smi_on_background, the same
     * muted colour used for disabled button text.
     */
    val carouselProgressIndicatorInActive = R.color.smi_on_background
    val carouselSelectedHighlight = R.color.smi_secondary
    /**
     * The selected icon puts smi_on_secondary over smi_secondary, the same pair as ctaButtonsText
     * over ctaButtons.
     */
    val carouselSelectedIconForeground = R.color.smi_on_secondary
    val carouselSelectedIconBackground = R.color.smi_secondary
    val carouselImageBackground = R.color.smi_primary

    // CommonBranding
    val warning = R.color.smi_warning
    val success = R.color.smi_success
    val tertiary = R.color.smi_tertiary
    val highlight = R.color.smi_highlight
    val ctaButtons = R.color.smi_secondary
    val ctaButtonsText = R.color.smi_on_secondary
    val cardBackground = R.color.smi_primary
    val urlText = R.color.smi_secondary
    val cardBorder = R.color.smi_primary_variant
    val cardHeadlineText = R.color.smi_on_primary
    val cardSubheaderText = R.color.smi_primary_variant
    val iconForeground = R.color.smi_on_secondary
    val iconBackground = R.color.smi_secondary
    val iconBackgroundSecondary = R.color.smi_on_background
    val iconDisabled = R.color.smi_on_background
    val iconError = R.color.smi_on_secondary
    val buttonText = R.color.smi_on_surface_variant
    val buttonBackground = R.color.smi_surface
    val buttonBorder = R.color.smi_surface_variant
    /**
     * Focus swaps the normal button pair: the text takes smi_surface, the normal background, and
     * the background takes smi_on_surface_variant, the normal text colour.
     */
    val buttonFocusText = R.color.smi_surface
    val buttonFocusBackground = R.color.smi_on_surface_variant
    val buttonDisabledText = R.color.smi_on_background
    val buttonDisabledBackground = R.color.smi_surface
    /**
     * Disabled and selected inverts again to smi_background over smi_on_background, while plain
     * disabled keeps the smi_surface background with muted text.
     */
    val buttonDisabledSelectedText = R.color.smi_background
    val buttonDisabledSelectedBackground = R.color.smi_on_background
    val cancelButtonActive = R.color.smi_on_secondary
    val cancelButtonBgActive = R.color.smi_on_background
    val cancelButtonPressed = R.color.smi_on_secondary
    /**
     * Only the pressed background differs from the active state, smi_secondary_active instead of
     * smi_on_background; the glyph stays smi_on_secondary.
     */
    val cancelButtonBgPressed = R.color.smi_secondary_active
    val inputBackground = R.color.smi_surface
    val inputBorder = R.color.smi_surface_variant
    val inputText = R.color.smi_on_surface
    val inputPlaceholder = R.color.smi_on_background
    val navigationBackground = R.color.smi_primary
    val navigationText = R.color.smi_on_primary
    val navigationIcon = R.color.smi_on_primary
    val imageViewerBackground = R.color.smi_tertiary

    // DorveNoBranding
    val dorvenoBackground = R.color.smi_background
    val dorvenoBorder = R.color.smi_on_primary
    val dorvenoText = R.color.smi_on_primary
    val dorvenoTextActive = R.color.smi_secondary
    val dorvenoButton = R.color.smi_secondary
    /**
     * The active button moves from smi_secondary to smi_secondary_active, the shade the cancel
     * button uses for its pressed background.
     */
    val dorvenoButtonActive = R.color.smi_secondary_active
    val dorvenoButtonText = R.color.smi_on_secondary
    val dorvenoInputBackground = R.color.smi_surface
    val dorvenoError = R.color.smi_error
    val dorvenoDisabled = R.color.smi_surface_secondary

    // OptionsBranding
    val messageSearchInputBar = R.color.smi_on_background_semi_transparent
    /**
     * Agent and user highlights share border and text colours; only the backgrounds differ, as
     * smi_surface_highlight and smi_secondary_highlight.
     */
    val messageSearchHighlightBorderAgent = R.color.smi_highlight
    val messageSearchHighlightBorderUser = R.color.smi_highlight
    val messageSearchHighlightTextUser = R.color.smi_primary
    val messageSearchHighlightTextAgent = R.color.smi_primary
    val messageSearchHighlightBackgroundUser = R.color.smi_secondary_highlight
    val messageSearchHighlightBackgroundAgent = R.color.smi_surface_highlight
    val participantClientMenuBackground = R.color.smi_background
    val participantClientMenuItemText = R.color.smi_on_surface
    val participantClientMenuItemBackground = R.color.smi_surface
    val participantClientMenuItemIcon = R.color.smi_secondary
    val participantClientMenuSearchIcon = R.color.smi_secondary
    /**
     * Focused menu items and the selected menu button both reuse smi_on_surface_variant, the
     * button focus background.
     */
    val participantClientMenuItemFocusBackground = R.color.smi_on_surface_variant
    val participantClientMenuButton = R.color.smi_surface
    val participantClientMenuButtonBorder = R.color.smi_surface_variant
    val participantClientMenuButtonText = R.color.smi_on_surface
    val participantClientMenuButtonSelected = R.color.smi_on_surface_variant

    // TelleTixBranding
    val chatBackground = R.color.smi_background
    /**
     * Sent bubbles take the secondary pair, and received bubbles take the surface pair with a
     * smi_surface_variant border, matching the input and button borders.
     */
    val sentBubbleBackground = R.color.smi_secondary
    val sentBubbleText = R.color.smi_on_secondary
    val receivedBubbleBackground = R.color.smi_surface
    val receivedBubbleBorder = R.color.smi_surface_variant
    val receivedBubbleText = R.color.smi_on_surface
    val avatarBackground = R.color.smi_secondary
    val avatarForeground = R.color.smi_on_secondary
    val timestamp = R.color.smi_on_background
    val chatSeparator = R.color.smi_on_background_semi_transparent
    val unknownEntryErrorIconBackground = R.color.smi_error
    val typingIndicatorText = R.color.smi_on_background
    /**
     * The banner inverts the feed: its text is the chat background colour and its fill is the
     * muted smi_on_background.
     */
    val bannerText = R.color.smi_background
    val bannerBackground = R.color.smi_on_background
    val listPickerTitleText = R.color.smi_on_surface
    val listPickerTitleBackground = R.color.smi_surface
    val cameraButtonActive = R.color.smi_on_secondary
    val cameraButtonBgActive = R.color.smi_secondary
    val cameraButtonFocused = R.color.smi_secondary
    val cameraButtonBgFocused = R.color.smi_surface_highlight
    val cameraButtonPressed = R.color.smi_secondary
    /**
     * Pressed inverts the active camera button, giving a smi_secondary glyph on smi_on_secondary.
     */
    val cameraButtonBgPressed = R.color.smi_on_secondary
    val placeholderBackground = R.color.smi_background

    // TranscriptBranding
    val transcriptBackground = R.color.smi_background
    val transcriptText = R.color.smi_on_surface
    val transcriptButtonLeave = R.color.smi_secondary
    val transcriptButtonLeaveText = R.color.smi_on_secondary
    /**
     * The leave button's border matches its text colour, while the cancel button's border is
     * smi_surface_variant like the other surface buttons.
     */
    val transcriptButtonLeaveBorder = R.color.smi_on_secondary
    val transcriptButtonCancel = R.color.smi_surface
    val transcriptButtonCancelText = R.color.smi_on_surface
    val transcriptButtonCancelBorder = R.color.smi_surface_variant
    val transcriptProgressIndicator = R.color.smi_on_secondary
    /**
     * The progress indicator draws smi_on_secondary over a smi_secondary track, the same pair as
     * the leave button.
     */
    val transcriptProgressIndicatorBackground = R.color.smi_secondary}
