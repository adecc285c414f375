package au.com.dorrafen.compose.ui.card.details

import androidx.compose.runtime.Composable
import au.com.dorrafen.R
import i2.e_2
import m0.g1_2
import m0.m3_2
import p1.i0_2
import strings.UiString
import x.w0_2

internal object CardDetailsContainerSingletons {
  val lambda_1: @Composable () -> Unit = {}

  /**
   * Same icon as lambda_4, except that this one passes its tint explicitly from i0_2.b.g();
   * lambda_4 keeps the default tint.
   */
  val lambda_2: @Composable () -> Unit =
      {
        g1_2.a(
            painter = e_2.c(R.drawable.ic_back),
            contentDescription = null,
            tint = i0_2.b.g(),
        )
      }

  /**
   * Same as lambda_5; the edit label is resolved each time the lambda runs in composition.
   */
  val lambda_3: @Composable w0_2.() -> Unit =
      { m3_2.b(text = UiString.ResourceString(R.string.edit).resolveComposable()) }

  val lambda_4: @Composable () -> Unit =
      {
        g1_2.a(
            painter = e_2.c(R.drawable.ic_back),
            contentDescription = null,
        )
      }

  val lambda_5: @Composable w0_2.() -> Unit =
      { m3_2.b(text = UiString.ResourceString(R.string.edit).resolveComposable()) }

  val lambda_6: @Composable () -> Unit = {}
}
