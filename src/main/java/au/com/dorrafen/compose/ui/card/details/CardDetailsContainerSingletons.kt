package au.com.dorrafen.compose.ui.card.details

import androidx.compose.ui.graphics.Color
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import au.com.dorrafen.R
import app.contracts.LeapString

internal object CardDetailsContainerSingletons {
  val emptyContent: @Composable () -> Unit = {}

  /**
   * Same icon as backIcon, except that this one passes its tint explicitly from Color.White;
   * backIcon keeps the default tint.
   */
  val whiteBackIcon: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            tint = Color.White,
        )
      }

  /**
   * Same as editButtonTextAlt; the edit label is resolved each time the lambda runs in composition.
   */
  val editButtonText: @Composable RowScope.() -> Unit =
      { Text(text = LeapString.ResourceString(R.string.edit).resolveComposable()) }

  val backIcon: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
        )
      }

  val editButtonTextAlt: @Composable RowScope.() -> Unit =
      { Text(text = LeapString.ResourceString(R.string.edit).resolveComposable()) }

  val emptyContentAlt: @Composable () -> Unit = {}
}
