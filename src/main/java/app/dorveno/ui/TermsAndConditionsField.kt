/*
 * Shows a pre-chat terms-and-conditions block: the terms text with its embedded links made
 * clickable, followed by an acceptance checkbox when acceptance is required. The private
 * `annotatedString` extension turns each `URLSpan` of the Android `SpannableString` into a Compose
 * URL link annotation whose click hands the URL to the caller's `openUrl`. Plain text between
 * links is copied through unchanged.
 */
package app.dorveno.ui

import android.text.SpannableString
import android.text.style.URLSpan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withLink

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

import branding.BrandingTheme

import dorveno.components.FormCheckbox

@Composable
public fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    enabled: Boolean = false,
    showError: Boolean = false,
    openUrl: (String) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A null `spannableString` means no terms text is drawn. The checkbox can still appear.
        termsAndConditions.spannableString?.let {
            Text(
                text = it.annotatedString(openUrl),
                style = TextStyle(color = BrandingTheme.current.colors.textColor),
            )
        }
        // The flag is nullable, so a null value is treated the same as false and no checkbox is
        // shown.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            // In this composable the default `enabled = false` makes the checkbox read-only, which
            // is the opposite sense of `enabled` in `DorveNoTextField`.
            FormCheckbox(termsAndConditions, showValidation = showError, readOnly = !enabled)
        }
    }
}

// Turns the URL spans into clickable link annotations
@Composable
private fun SpannableString.annotatedString(openUrl: (String) -> Unit): AnnotatedString {

    // The loop relies on these spans coming back in increasing order of position and not
    // overlapping. `start` marks the end of the text already copied.
    val spans = getSpans(0, length, URLSpan::class.java)

    val builder = AnnotatedString.Builder()
    var start = 0

    for (span in spans) {
        val spanStart = getSpanStart(span)
        // A start of -1 means the span is not attached to this text, so it is skipped without
        // moving `start`.
        if (spanStart == -1) {
            continue
        }

        // For "Read terms here" with a link on "terms" (5 to 10), this appends "Read ", then the
        // link wraps "terms", and `start` becomes 10.
        builder.append(this.subSequence(start, spanStart))
        val url = span.url
        builder.withLink(
            LinkAnnotation.Url(
                url = url,
                styles = TextLinkStyles(
                    style = SpanStyle(color = BrandingTheme.current.palette.linkColor),
                ),
                linkInteractionListener = { linkAnnotation ->
                    openUrl((linkAnnotation as LinkAnnotation.Url).url)
                },
            )
        ) {
            // The visible link text is exactly the span's own range, so the link keeps the wording
            // of the source string.
            append(this@annotatedString.subSequence(this@annotatedString.getSpanStart(span), this@annotatedString.getSpanEnd(span)))
        }

        // Moves past the linked text so the next plain segment starts right after it.
        start = getSpanEnd(span)
    }
    // Copies any unlinked text after the last link.
    builder.append(this.subSequence(start, length))
    // In the "Read terms here" example, the line above adds " here", so the result holds the whole
    // text with one clickable range.
    return builder.toAnnotatedString()
}
