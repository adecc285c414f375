package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import au.com.dorrafen.R

private val appFontFamily = FontFamily(Font(R.font.sans_regular))

/**
 * The Material type scale set in the app's font.
 */
fun themeFonts() = Typography(defaultFontFamily = appFontFamily)
