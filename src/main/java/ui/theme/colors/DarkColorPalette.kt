/*
 * Holds the fixed ARGB colors that SMIColorTokens.darkColorTokens assigns to dark-mode tokens.
 * Each value is a 32-bit literal: the top byte is alpha, followed by red, green and blue.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Dark color palette
 */
object DarkColorPalette {
    /* Gray */
    val white = Color(0xFFFFFFFF)
    val lightGray = Color(0xFFECEBEA)
    val silver = Color(0xFFC9C7C5)
    val gray = Color(0xFFB0ADAB)
    /**
     * Alpha 0x99 is 153 of 255, about 60% opaque. The 0x80 alpha on the next two lines is 128,
     * about 50%.
     */
    val white60 = Color(0x99FFFFFF)
    val white50 = Color(0x80FFFFFF)
    val gray50 = Color(0x80B0ADAB)
    val slate = Color(0xFF66676B)
    val darkSlate = Color(0xFF30373D)
    val charcoal = Color(0xFF2B2826)
    val darkCharcoal = Color(0xFF1A1B1E)
    val nearBlack = Color(0xFF080707)
    val black = Color(0xFF000000)

    /* Accent */
    val lightBlue = Color(0xFF6EC4FA)
    val blue = Color(0xFF007ADD)
    val navy = Color(0xFF16325C)
    val red = Color(0xFFD4504C)
    val orange = Color(0xFFFFB75D)
    val green = Color(0xFF4BCA81)
    val yellow = Color(0xFFFCC003)
}
