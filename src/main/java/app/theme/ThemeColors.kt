/*
 * Defines the colour palette as ARGB constants grouped into hue ramps, then maps semantic roles
 * such as primary, error and textHint onto those ramps, often through chains of other roles.
 * Public values are read by the theme and other UI code, while private ones are visible only
 * inside this file. Changing one palette entry moves every role aliased to it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

private val white = Color.White

// Neutral greys, named by lightness
val grey96 = Color(0xFFF6F6F6)
/**
 * Each grey's suffix roughly tracks its channel value out of 255: here 0xED is 237, and 237/255 is
 * about 93%.
 */
val grey93 = Color(0xFFEDEDEE)
val grey89 = Color(0xFFE2E3E4)
val grey85 = Color(0xFFD8D8DA)
val grey80 = Color(0xFFCBCCCD)
val grey74 = Color(0xFFBBBDBF)
private val grey65 = Color(0xFFA4A5A8)
val grey54 = Color(0xFF8A8B8F)
val grey35 = Color(0xFF58595B)
val grey25 = Color(0xFF3E3F41)
private val grey15 = Color(0xFF252627)
private val grey5 = Color(0xFF0C0D0D)

/**
 * Each hue runs from its palest step, 50, toward its darkest, and the colour darkens as the number
 * rises.
 */
private val green50 = Color(0xFFEBF7F2)
private val green100 = Color(0xFFD9F0E6)
private val green200 = Color(0xFFB1E0CD)
private val green300 = Color(0xFF8BD0B4)
private val green400 = Color(0xFF64C09A)
val green500 = Color(0xFF3EB181)
private val green600 = Color(0xFF318E67)
private val green700 = Color(0xFF24694D)
private val green800 = Color(0xFF184734)
private val green900 = Color(0xFF0C2319)

private val red50 = Color(0xFFFAE8E9)
val red100 = Color(0xFFF5D3D4)
private val red200 = Color(0xFFEBA6A8)
private val red300 = Color(0xFFE17A7E)
private val red400 = Color(0xFFD74D51)
val red500 = Color(0xFFCD2127)
private val red600 = Color(0xFFA41A1E)
private val red700 = Color(0xFF7A1317)
private val red800 = Color(0xFF520D0F)
private val red900 = Color(0xFF280607)

val orange50 = Color(0xFFFEF4EC)
private val orange100 = Color(0xFFFDEADB)
val orange200 = Color(0xFFFBD3B5)
private val orange300 = Color(0xFFF9BE90)
private val orange400 = Color(0xFFF7A86A)
val orange500 = Color(0xFFF69139)
private val orange600 = Color(0xFFC47537)
private val orange700 = Color(0xFF925729)
private val orange800 = Color(0xFF623A1C)
private val orange900 = Color(0xFF301D0E)

val blue50 = Color(0xFFE0ECF5)
val blue100 = Color(0xFFC2D8E7)
val blue200 = Color(0xFF9DC0E4)
private val blue300 = Color(0xFF66A0CB)
private val blue400 = Color(0xFF3380BA)
val blue500 = Color(0xFF0060A9)
private val blue600 = Color(0xFF004D87)
val blue700 = Color(0xFF1E365E)
val blue800 = Color(0xFF162845)
private val blue900 = Color(0xFF001322)

val slate50 = Color(0xFFE9EBEF)
private val slate100 = Color(0xFFD2D7DF)
private val slate200 = Color(0xFFBCC3CF)
private val slate300 = Color(0xFFA5AFBF)
private val slate400 = Color(0xFF8E9AAE)
private val slate500 = Color(0xFF78869E)
private val slate600 = Color(0xFF62728E)
private val slate700 = Color(0xFF4B5E7E)
private val slate800 = Color(0xFF354A6E)

// Semantic colours built from the palette above
private val brand = blue700
/**
 * primary goes through the private brand alias, so repointing brand recolours primary and infoDark
 * together.
 */
val primary = brand
val primaryVariant = blue500
val primaryDark = blue800
val onPrimary = Color.White
val secondary = orange400
val secondaryVariant = orange50
val secondaryDark = orange500
val onSecondary = Color.White
val background = grey93
val surface = Color.White
val border = grey85
val textPrimary = grey25
val textSecondary = grey35
val textHint = grey54
/**
 * textLink, iconActive and info all chain back to primaryVariant, so each of them resolves to
 * blue500.
 */
val textLink = primaryVariant
val iconPrimary = textPrimary
val iconActive = textLink
private val iconActiveBackground = blue100
private val iconInactive = textHint
val success = green500
val successBackground = green50
private val successDark = green700
private val onSuccess = Color.White
val error = red500
val errorBackground = red50
private val errorDark = red700
val onError = Color.White
/**
 * warning reuses secondaryDark, so it resolves to orange500 and follows any change to that alias.
 */
val warning = secondaryDark
val warningBackground = orange100
private val warningDark = orange700
private val onWarning = Color.White
val info = iconActive
val infoBackground = blue50
private val infoDark = primary
private val onInfo = Color.White
val disabled = grey65
/**
 * Alpha 0x80 is 128 of 255, so overlay is white at about half opacity; every other colour in this
 * file is fully opaque.
 */
val overlay = Color(0x80FFFFFF)
val placeholder = iconInactive
