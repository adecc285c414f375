/*
 * Supplies a single shared composable lambda for folder cells that draws the more-actions icon at
 * 24 dp with the theme icon tint; it matches the document cell icon except for the modifier chain.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R

internal object FolderCellViewSingletons {
  val folderMoreActionContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_baseline_more_vert_24),
        contentDescription = "Action",
        modifier = Modifier.size(24.dp),
        tint = ThemeColors.iconColor())
  }
}
