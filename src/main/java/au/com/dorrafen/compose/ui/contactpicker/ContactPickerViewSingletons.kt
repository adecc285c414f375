/*
 * Holds the picker header's title text and close icon as composable lambdas in an object, so each
 * is created once and the same instance is reused on every recomposition.
 */
package au.com.dorrafen.compose.ui.contactpicker

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R
import app.theme.ThemeColors

internal object ContactPickerViewSingletons {
    /**
     * Typography is read from MaterialTheme when the lambda is composed, so it follows the
     * enclosing theme.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title_activity_email_contacts),
            color = ThemeColors.titleColor(),
            style = MaterialTheme.typography.h3
        )
    }

    /**
     * The second argument is the icon's content description, which accessibility services
     * announce.
     */
    val closeButtonContent: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            "Close Contact picker",
            tint = ThemeColors.iconTint()
        )
    }
}
