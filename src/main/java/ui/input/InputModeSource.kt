package ui.input

import androidx.compose.ui.input.InputMode

/**
 * Exposes the current input mode, touch or keyboard.
 */
interface InputModeSource {
    val inputMode: InputMode
}
