/*
 * Holds two composable lambdas that both draw the search drawable with a null content description,
 * so accessibility services treat the icon as decorative.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R

internal object InlinedSearchControlSingletons {
  val searchIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
  }
  val searchIconContentAlt: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
  }
}
