/*
 * Holds the current input mode in Compose snapshot state, so composables that read inputMode
 * recompose when it is reassigned.
 */
package ui.input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.InputMode

class InputModeManager(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeSource {

    override var inputMode: InputMode by mutableStateOf(initialInputMode)
}
