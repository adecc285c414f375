/*
 * Holds reusable composable lambdas in a private object. One draws an OTP string as large themed
 * text, one supplies the centred label for a set-up button, and three render fixed sample content:
 * a header with two literal strings, a disabled view with a no-op callback, and nothing at all.
 */
package au.com.dorrafen.compose.ui.home.twofa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.dorrafen.R
import app.theme.ThemeColors

private object TwoFAHomeViewComposables {
    /**
     * The receiver and String parameter match the content slot of AnimatedContent, so each target
     * value is drawn as plain 48sp text; the FontFamily is built anew on each invocation.
     */
    val otpStateLambda: @Composable() (AnimatedContentScope.(String) -> Unit) =
        { targetOtpState ->
            Text(
                text = targetOtpState,
                color = ThemeColors.otpText(),
                style = TextStyle(
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(R.font.sans_regular)
                    )
                )
            )
        }

    /**
     * The RowScope receiver matches a button's content slot, and the 24dp horizontal padding keeps
     * the label off the button edges while centred alignment applies when it wraps.
     */
    val setUpButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            "Set-Up Two-Factor Authentication",
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center
        )
    }

    val headerPreviewLambda: @Composable() (() -> Unit) =
        {
            TwoFaHomeHeaderView("Northgate Legal", "Hi Alex")
        }

    /**
     * Emits no UI when invoked.
     */
    val emptyPreviewLambda: @Composable() (() -> Unit) =
        {
        }

    val callbackPreviewLambda: @Composable() (() -> Unit) =
        {
            TwoFADisabledView({})
        }
}
