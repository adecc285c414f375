package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.view.MotionEvent

import dg.j_2

/**
 * Flips a flag on every touch and reports the new value.
 */
class State(
  private val onToggle: (Boolean) -> Unit,
) : j_2 {

  /**
   * Starts true, so the first touch reports false and the second true.
   */
  private var enableToggle = true

  override fun a(event: MotionEvent): Boolean {
    enableToggle = !enableToggle
    onToggle(enableToggle)
    return true
  }
}
