/*
 * Shares composable slot lambdas for global search: a cross-drawable close icon tinted with the
 * theme icon color and with no content description, and a lambda that draws nothing.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R
import app.theme.ThemeColors

object GlobalSearchSingletons {
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            tint = ThemeColors.iconTintColor()
        )
    }

    val emptyContent: @Composable () -> Unit = {}
}
