/*
 * Inline wrapper over an Int with two named instances, Touch and Keyboard. The private constructor
 * means only the companion creates values.
 */
package ui.input

@JvmInline
value class InputMode private constructor(private val value: Int) {
  override fun toString(): String {
    return when (this) {
      Touch -> "Touch"
      Keyboard -> "Keyboard"
      else -> "Error"
    }
  }

  companion object {
    val Touch: InputMode = InputMode(1)
    val Keyboard: InputMode = InputMode(2)
  }

}
