/*
 * Converts comment text between an EditText and plain or HTML form: textOf reads the editor,
 * htmlFromFile turns an HTML file back into styled text, and appendStamp adds a bold stamp line.
 * nameFrom picks a short title from plain text. No state is shared, so calls may come in any
 * order.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.core.text.HtmlCompat
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.StringTokenizer
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

object CommentTextHelper {

    /**
     * A null editor gives null; styled output is HTML that keeps spans such as bold, with one
     * paragraph per line.
     */
    fun textOf(editText: EditText?, styled: Boolean): String? = editText?.let {
        if (styled) HtmlCompat.toHtml((it.getText()), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) else it.getText().toString()
    }

    fun nameFrom(text: String?, defaultName: String): String {

        // Blank lines yield no token. For example, "Edited\nCall client" skips the first line,
        // whose only word is "edited", and returns "Call client".
        val lines = StringTokenizer(text, "\n")
        for (i in 0 until lines.countTokens()) {
            val line = lines.nextToken()
            val st = StringTokenizer(line, " ")
            if (st.hasMoreTokens()) {
                val word = st.nextToken()
                var length = word.length - 1
                var start = 0
                var middle = false
                // Trims characters at or below space from both ends of the first word; if the word
                // holds only such characters, the name ends up empty and the line is skipped.
                while (start <= length) {
                    val ch: Char = if (middle) word[length] else word[start]
                    val punctuation = ch <= ' '
                    if (!middle) {
                        if (!punctuation) middle = true else start++
                    } else {
                        if (!punctuation) break
                        length--
                    }
                }
                val name = word.subSequence(start, length + 1).toString()
                if (name.isNotEmpty() && name.lowercase(Locale.getDefault()) != "edited") {
                    val index = 60.coerceAtMost(line.length)
                    return line.substring(0, index)
                }
            }
        }
        return defaultName
    }

    @Throws(IOException::class)
    fun htmlFromFile(file: File?): Spanned {
        val document = Jsoup.parse(file!!, "UTF-8")
        var body: Element = document

        document.getElementsByTag("body").first()?.let {
            body = it
        }

        // Elements styled bold become strong tags so the legacy HTML conversion renders them bold.
        val boldElements = body.getElementsByAttributeValueContaining("style", "bold")
        boldElements.forEach { element ->
            element.tagName("strong")
        }
        val html: String = body.html()

        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Appends the given stamp string to editor at the end
     *
     * @param editor      The EditText instance that has the stamp
     * @param stampString The stamp string to append
     */
    fun appendStamp(editor: EditText?, stampString: String) {
        editor ?: return
        // A newline goes first only when text exists, so the stamp starts on its own line without
        // a leading blank line.
        editor.text?.let { if (it.isNotEmpty()) editor.append("\n") }

        val spanStamp = SpannableString(stampString)
        spanStamp.setSpan(StyleSpan(Typeface.BOLD), 0, spanStamp.length, 0)
        editor.append(spanStamp)
        editor.append("\n")
        val spannable = editor.text // set the cursor position to the end
        editor.setSelection(spannable.length)
    }

}
