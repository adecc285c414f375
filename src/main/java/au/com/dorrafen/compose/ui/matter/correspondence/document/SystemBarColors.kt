package au.com.dorrafen.compose.ui.matter.correspondence.document

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The colours of the status and navigation bars over the new-document wizard: light bars in the
 * wizard's surface colour, drawn with dark icons.
 */
val Colors.statusBarColor: Color get() = surface

val Colors.navigationBarColor: Color get() = surface
