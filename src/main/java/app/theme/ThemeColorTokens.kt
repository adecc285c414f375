/*
 * Maps each on-screen role to one palette colour, returned from a function so screens ask by role
 * instead of by palette name. Many roles share a colour: every primary-text role, for instance,
 * returns textPrimary, so editing that palette entry changes all of them at once, while giving one
 * role its own colour means pointing just that function at another entry. A few roles return fixed
 * Color.Black or Color.White and ignore the palette.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours the screens ask for by role, each taken from the palette in ThemeColors.kt.
 */
object ThemeColors {
    // Brand
    fun primary() = primary
    /**
     * As in primary() above, a bare name such as primary is the palette property, not a call, so
     * these functions do not recurse.
     */
    fun primaryColor() = primary
    fun primaryButton() = primary
    fun primaryBackground() = primary
    fun primaryDisabled() = disabled
    fun onPrimary() = onPrimary
    fun secondary() = secondary
    fun accent() = primaryVariant
    fun accentColor() = primaryVariant
    fun accentTint() = primaryVariant
    fun emphasisColor() = primaryVariant
    fun indicator() = primaryVariant
    fun topBarBackground() = primary

    // Surfaces and backgrounds
    fun surface() = surface
    /**
     * On-surface content uses the text colours rather than a separate surface entry.
     */
    fun onSurface() = textPrimary
    fun onSurfaceVariant() = textSecondary
    fun background() = background
    fun backgroundColor() = background
    fun screenBackground() = background
    fun listBackground() = background
    fun secondaryBackground() = grey96
    fun lightBackground() = grey96
    fun itemBackground() = surface
    fun cardBackground() = surface
    fun fieldBackground() = grey96
    fun controlBackground() = grey93
    fun pickerBackgroundColor() = surface
    fun bgPaperDisabled() = grey89
    fun darkBackground() = primary
    /**
     * The cropper stays black whatever the palette holds.
     */
    fun cropperBackground() = Color.Black
    fun avatarBackground() = blue100
    fun avatarBorder() = border
    fun chipBackground() = grey93
    fun chipBorder() = border
    fun chipContent() = textSecondary
    fun chipText() = textSecondary
    /**
     * Same errorBackground as highImportanceSecondary, so both change together.
     */
    fun highPriorityBackground() = errorBackground

    // Text
    fun textPrimary() = textPrimary
    fun primaryText() = textPrimary
    fun textColor() = textPrimary
    fun bodyText() = textPrimary
    fun bodyTextColor() = textPrimary
    fun defaultTextColor() = textPrimary
    fun titleColor() = textPrimary
    fun titleText() = textPrimary
    fun titleTextColor() = textPrimary
    fun headerTextColor() = textPrimary
    fun valueText() = textPrimary
    fun amountTextColor() = textPrimary
    fun controlText() = textPrimary
    /**
     * messageColor is the secondary text shade, not the primary one used for body text.
     */
    fun messageColor() = textSecondary
    fun textSecondary() = textSecondary
    fun secondaryText() = textSecondary
    fun descriptionColor() = textSecondary
    fun labelText() = textSecondary
    fun labelColor() = textSecondary
    fun labelTextColor() = textSecondary
    fun sectionHeaderColor() = textSecondary
    fun statusTextColor() = textSecondary
    fun loadingStatusTextColor() = textHint
    fun neutralText() = textSecondary
    fun tertiaryText() = textHint
    fun subtleText() = textHint
    fun muted() = textHint
    fun hint() = textHint
    /**
     * Placeholder roles use their own palette entry, distinct from the textHint used by hint and
     * muted.
     */
    fun placeholder() = placeholder
    fun placeholderColor() = placeholder
    fun unselectedText() = textHint
    fun completedTextColor() = textHint
    fun emptyGreetingColor() = textSecondary
    /**
     * Fixed white, like lightIcon and darkContent, for content on coloured backgrounds.
     */
    fun lightText() = Color.White
    /**
     * OTP text takes the brand colour rather than a text colour.
     */
    fun otpText() = primary
    fun link() = textLink
    fun linkText() = textLink
    fun actionTextColor() = textLink
    /**
     * buttonColor is the link colour, shared with link and actionTextColor.
     */
    fun buttonColor() = textLink
    fun cancelButtonText() = textSecondary
    fun highPriorityText() = error
    fun tabTextColor() = primary
    fun tabUnselected() = textHint

    // Icons
    fun icon() = iconPrimary
    fun iconTint() = iconPrimary
    fun iconColor() = iconPrimary
    fun iconTintColor() = iconPrimary
    fun defaultIconColor() = iconPrimary
    fun actionIconTint() = iconActive
    fun addIconTint() = iconActive
    fun selectedIcon() = iconActive
    fun filterIconTint() = iconPrimary
    fun filterIconActiveTint() = iconActive
    /**
     * Search and cross icons use the hint colour, not iconPrimary.
     */
    fun searchIconColor() = textHint
    fun crossIconColor() = textHint
    fun lightIcon() = Color.White

    // Lines
    fun divider() = border
    fun dividerColor() = border
    fun separator() = border
    fun outline() = border
    fun buttonBorder() = border

    // Content on coloured backgrounds
    fun foreground() = textPrimary
    fun contentColor() = textPrimary
    fun idleContentColor() = textHint
    fun darkContent() = Color.White
    fun normal() = textPrimary
    fun inactive() = disabled
    fun defaultColor() = textPrimary
    fun menuItem() = textPrimary
    fun menuItemSelected() = primaryVariant
    fun countHighlightColor() = primaryVariant

    // Search
    fun searchBackground() = grey93
    fun searchBarBackground() = grey93
    fun searchFieldBackground() = surface
    fun searchFieldContent() = textPrimary
    fun searchFieldPlaceholder() = textHint
    /**
     * Only darkSearchBackground draws on primaryDark.
     */
    fun darkSearchBackground() = primaryDark
    fun darkSearchForeground() = Color.White
    fun lightSearchBackground() = grey93
    fun lightSearchForeground() = textPrimary
    fun lightSearchPlaceholder() = textHint

    // States
    fun danger() = error
    fun red() = error
    fun green() = success
    /**
     * warning() returns the palette's warning colour of the same name.
     */
    fun warning() = warning
    fun progress() = primaryVariant
    fun progressActive() = primaryVariant
    fun progressComplete() = success
    fun progressTrack() = grey89
    fun progressIndicatorColor() = primaryVariant
    fun highImportancePrimary() = error
    fun highImportanceSecondary() = errorBackground
    fun defaultImportancePrimary() = primaryVariant
    fun defaultImportanceSecondary() = infoBackground

    // Time and fee tags, timeline
    fun autoColor() = success
    fun autoTag() = success
    /**
     * Only feeColor uses secondaryDark; the time roles pair primaryVariant with infoBackground.
     */
    fun feeColor() = secondaryDark
    fun timeColor() = primaryVariant
    fun timeBackground() = infoBackground
    fun timeTag() = primaryVariant
    fun timeTagBackground() = infoBackground
    fun todayColor() = primaryVariant
    fun timelinePast() = textHint
    fun timelineToday() = primaryVariant
    /**
     * Unknown timeline points share the disabled colour of primaryDisabled and inactive.
     */
    fun timelineUnknown() = disabled
}
