package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.view.MotionEvent

import com.github.barteksc.pdfviewer.listener.OnTapListener

/**
 * Flips a flag on every touch and reports the new value.
 */
class State(
  private val onToggle: (Boolean) -> Unit,
) : OnTapListener {

  /**
   * Starts true, so the first touch reports false and the second true.
   */
  private var enableToggle = true

  override fun onTap(event: MotionEvent): Boolean {
    enableToggle = !enableToggle
    onToggle(enableToggle)
    return true
  }
}
