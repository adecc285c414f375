package resolver

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Resolves a colour resource id to its colour in the current composition.
 */
@Composable
fun @receiver:ColorRes Int.resolve(): Color = colorResource(this)
