package app.ui.shared

import androidx.compose.runtime.Composable
import m0.m3_2
import x.w0_2
import x2.t_2

class DropdownMenuItemContent(private val text: String) {

  @Composable
  fun content(dropdownMenuItem: w0_2) {
    // The label is held to one line, and longer text uses the given overflow mode.
    m3_2.b(
      text = text,
      overflow = t_2.a.b(),
      maxLines = 1
    )
  }
}
