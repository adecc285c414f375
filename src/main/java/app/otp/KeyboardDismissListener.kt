package app.otp

/**
 * Told when the soft keyboard of an EditTextKeyboardEvent is dismissed with the back key.
 */
fun interface KeyboardDismissListener {
  fun onKeyboardDismissed()
}
