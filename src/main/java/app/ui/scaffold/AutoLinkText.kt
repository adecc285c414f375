/*
 * Shows a string in a platform TextView hosted inside Compose, so that web URLs, email addresses
 * and phone numbers in it become clickable links. The view is created once, and every styling
 * parameter and the text are applied to it again on each update pass.
 */
package app.ui.scaffold

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = color,
    textStyle: TextStyle = LocalTextStyle.current,
    selectable: Boolean = false,
) {
    // The remembered TextView keeps the same instance across recompositions, and the factory just
    // hands that instance to AndroidView.
    val context = LocalContext.current
    val row = remember { TextView(context) }
    // The text is assigned last because the auto-link mask is applied when text is set. The text
    // size is the style's font size in sp, so 14.sp becomes 14. Letter spacing is the style's
    // value times 0.08.
    AndroidView(
        modifier = modifier,
        factory = { row },
        update = { textView ->
            textView.setAutoLinkMask(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            textView.setTextIsSelectable(selectable)
            textView.setLinksClickable(true)
            textView.setTextColor(color.toArgb())
            textView.setLinkTextColor(linkColor.toArgb())
            textView.textSize = textStyle.fontSize.value
            textView.setContentDescription(text)
            textView.setLetterSpacing(textStyle.letterSpacing.value * 0.08f)
            textView.setLineSpacing(textStyle.lineHeight.value, 0.78f)
            textView.text = text
        },
    )
}
