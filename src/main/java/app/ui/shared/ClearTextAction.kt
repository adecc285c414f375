/*
 * Empties the caller's text state, then runs the clear callback, so that callback already sees an
 * empty field.
 */
package app.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextAction(
    private val textState: MutableState<TextFieldValue>,
    private val onClear: () -> Unit
): () -> Unit {
    override fun invoke() {
        textState.value = TextFieldValue(text = "")
        onClear.invoke()
    }
}
