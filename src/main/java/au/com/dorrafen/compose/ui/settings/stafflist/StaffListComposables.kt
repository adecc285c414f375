/*
 * Supplies two composable lambdas for a staff list header: a title from the staff string and a
 * close icon. Both take their colours from ThemeColors. Because they are stored as vals, every
 * caller shares the same lambda instances.
 */
package au.com.dorrafen.compose.ui.settings.stafflist

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R
import app.theme.ThemeColors

object StaffListComposables {
    val titleLambda = @Composable {
        Text(
            text = stringResource(R.string.staff),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.h3,
        )
    }

    val closeIconLambda = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close Staff List",
            tint = ThemeColors.iconTint()
        )
    }
}
