/*
 * Holds one shared composable lambda that draws the 24 dp vertical-more icon, tinted with the
 * theme icon colour, so document cells can reuse the same instance rather than build a new lambda.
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

internal object DocumentCellViewSingletons {
  val moreActionContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_baseline_more_vert_24),
        contentDescription = "Action",
        modifier = Modifier.then(Modifier.size(24.dp)),
        tint = ThemeColors.iconColor())
  }
}
