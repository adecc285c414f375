/*
 * Provides ready-made composable lambdas for the login screen's buttons, text-field labels and
 * leading icons. Those typed as RowScope extensions fit button content slots, and the plain ones
 * fit label and icon parameters. None takes arguments or keeps state; each reads typography, theme
 * colour, strings or drawables only when it is composed. Some text comes from string resources and
 * some is fixed in the code.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R
import app.theme.ThemeColors

object LoginScreenComposables {

    /**
     * Sets no colour, unlike the other button contents, so the text takes the content colour of
     * whatever button hosts it.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            style = MaterialTheme.typography.body2
        )
    }

    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.done),
            color = ThemeColors.buttonColor(),
            style = MaterialTheme.typography.body1
        )
    }

    val usernameLabelContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_username)
        )
    }

    /**
     * Draws the same drawable with the same description as userIconContent.
     */
    val userLogoContent: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_login_user),
                contentDescription = "user logo",
            )
        }

    /**
     * A fixed string, so it is not translated along with the resource-based labels.
     */
    val passwordLabelContent: @Composable () -> Unit = {
        Text(text = "Password")
    }

    val lockIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_login_lock),
            contentDescription = "lock icon"
        )
    }

    /**
     * Also a fixed string, and distinct from usernameLabelContent, which reads its text from
     * resources.
     */
    val usernameEmailLabelContent: @Composable () -> Unit = {
        Text(text = "Username / Email")
    }

    val userIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_login_user),
            contentDescription = "user logo"
        )
    }

    /**
     * Shares its colour and style with doneButtonContent and resetPasswordButtonContent, so a
     * theme change affects all three.
     */
    val signInButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sign_in),
            color = ThemeColors.buttonColor(),
            style = MaterialTheme.typography.body1
        )
    }

    val resetPasswordButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reset_password_send_link),
            color = ThemeColors.buttonColor(),
            style = MaterialTheme.typography.body1
        )
    }
}
