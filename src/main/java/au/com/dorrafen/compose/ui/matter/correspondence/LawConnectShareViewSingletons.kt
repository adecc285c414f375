/*
 * Provides the title and close-icon lambdas for the share view. The title reads its text from a
 * string resource and draws it in the surface colour with the h3 style, while the close icon uses
 * the secondary text tint.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ThemeColors
import au.com.dorrafen.R

internal object LawConnectShareViewSingletons {
  val titleContent: @Composable () -> Unit = {
    val title = stringResource(id = R.string.lawconnect_title)
    Text(
        text = title,
        color = ThemeColors.surface(),
        style = MaterialTheme.typography.h3,
    )
  }
  val closeIconContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Close LC Share", tint = ThemeColors.secondaryText())
  }
}
