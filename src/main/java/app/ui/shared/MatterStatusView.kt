/*
 * Draws a small rounded status chip in one of three colour states: loading, neutral (compact, or
 * the "NO STATUS" text) and a white default. The colours are chosen first, then applied to a
 * clipped, bordered and padded box around an uppercased label that tests can find by its tag.
 */
package app.ui.shared

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import java.util.Locale

@Composable
fun showMatterStatus(
    text: String? = null,
    loading: Boolean = false,
    compact: Boolean = false,
    modifier: Modifier = Modifier
) {
    // These are declared without values, so the compiler checks that every branch below assigns
    // each of them exactly once.
    val bgColor: Color
    val borderColor: Color
    val textColor: Color

    if (loading) {
        bgColor = MaterialTheme.colors.background
        borderColor = Color.Transparent
        textColor = ThemeColors.loadingStatusTextColor()
    } else {
        borderColor = MaterialTheme.colors.background
        // Compact chips and the "NO STATUS" placeholder use the neutral theme colours
        if (compact || TextUtils.equals("NO STATUS", text)) {
            bgColor = MaterialTheme.colors.background
            textColor = MaterialTheme.colors.onBackground
        } else {
            bgColor = Color.White
            textColor = ThemeColors.statusTextColor()
        }
    }

    val roundedCornerShape = RoundedCornerShape(8.dp)

    // The caller's modifier is chained after the built-in clip, background, border and padding, so
    // it adds to the chip's styling rather than replacing it.
    Box(
        modifier = Modifier
            .clip(roundedCornerShape)
            .background(color = bgColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = roundedCornerShape
            )
            .padding(start = 8.dp, top = 2.5.dp, end = 8.dp, bottom = 2.5.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Null text shows as an empty label, and Locale.ROOT makes the uppercasing independent of
        // the device locale, so "open" always becomes "OPEN".
        Text(
            text = (text ?: "").uppercase(Locale.ROOT),
            modifier = Modifier
                .testTag("matter_status"),
            color = textColor,
            style = MaterialTheme.typography.h4,
        )
    }
}
