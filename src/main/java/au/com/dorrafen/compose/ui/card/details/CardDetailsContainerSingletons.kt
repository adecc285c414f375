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
  val lambda_1: @Composable () -> Unit = {}

  /**
   * Same icon as lambda_4, except that this one passes its tint explicitly from Color.White;
   * lambda_4 keeps the default tint.
   */
  val lambda_2: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            tint = Color.White,
        )
      }

  /**
   * Same as lambda_5; the edit label is resolved each time the lambda runs in composition.
   */
  val lambda_3: @Composable RowScope.() -> Unit =
      { Text(text = LeapString.ResourceString(R.string.edit).resolveComposable()) }

  val lambda_4: @Composable () -> Unit =
      {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
        )
      }

  val lambda_5: @Composable RowScope.() -> Unit =
      { Text(text = LeapString.ResourceString(R.string.edit).resolveComposable()) }

  val lambda_6: @Composable () -> Unit = {}
}
