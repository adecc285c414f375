/*
 * Copies a reported page number and page count into two Compose states, so code that reads those
 * states recomposes.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.runtime.MutableState

private class PageStateUpdater(
  private val first: MutableState<Int>,
  private val second: MutableState<Int>,
) : (Int, Int) -> Unit {

  override fun invoke(page: Int, count: Int) {
    updateStates(page, count)
  }

  /**
   * Values are stored as given, with no range check: page 3 with count 2 is stored as 3 and 2.
   */
  private fun updateStates(page: Int, count: Int) {
    first.value = page
    second.value = count
  }
}
