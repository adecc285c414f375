/*
 * Holds the fixed colors that SMIColorTokens.lightColorTokens assigns to light-mode tokens, with
 * grays first and accents after.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Light color palette
 */
object LightColorPalette {
    /* Gray */
    val white = Color(0xFFFFFFFF)
    val offWhite = Color(0xFFFAFAF9)
    val lightGray = Color(0xFFF3F2F2)
    val silver = Color(0xFFDDDBDA)
    val coolGray = Color(0xFFCED0D2)
    val gray = Color(0xFFB3B3B3)
    val darkGray = Color(0xFF706E6B)
    /**
     * Alpha 0x80 is 128 of 255, so this is darkGray at about 50% opacity, used for
     * onBackgroundSemiTransparent.
     */
    val darkGray50 = Color(0x80706E6B)
    val charcoal = Color(0xFF2B2826)
    val black = Color(0xFF000000)

    /* Accent */
    val blue = Color(0xFF0070D2)
    val darkBlue = Color(0xFF014485)
    val navy = Color(0xFF062680)
    val red = Color(0xFFA61A14)
    val green = Color(0xFF04844B)
    val orange = Color(0xFFFFB75D)
    val yellow = Color(0xFFFCC003)
}
