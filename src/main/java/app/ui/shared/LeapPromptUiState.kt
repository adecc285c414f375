/*
 * Holds everything a text-input prompt dialog needs: an optional title and message, button labels,
 * initial input text, and callbacks for confirm, dismiss, validation and each text change. It is a
 * plain class with hand-written equals, hashCode and toString over all nine properties. This gives
 * data-class comparison without copy or component functions. The callbacks are compared by
 * reference, so two states are equal only when they hold the same function instances.
 */
package app.ui.shared

import app.contracts.LeapString
import au.com.dorrafen.R

class LeapPromptUiState {
    val title: LeapString?
    val message: LeapString?
    val confirmText: LeapString
    val cancelText: LeapString
    /**
     * Receives the input text when the user confirms.
     */
    val onConfirm: (String) -> Unit
    val onDismiss: () -> Unit
    /**
     * Maps the current input to an optional message. The default returns null for every input,
     * which accepts anything.
     */
    val onValidate: (String) -> LeapString?
    val defaultInputText: LeapString
    /**
     * Called with the text on each edit. The default does nothing.
     */
    val onValueChange: (String) -> Unit

    constructor(
        title: LeapString?,
        message: LeapString?,
        confirmText: LeapString = LeapString.ResourceString(id = R.string.ok),
        cancelText: LeapString = LeapString.ResourceString(id = R.string.cancel),
        onConfirm: (String) -> Unit,
        onDismiss: () -> Unit,
        onValidate: (String) -> LeapString? = { _ -> null },
        defaultInputText: LeapString = LeapString.LocalString(value = ""),
        onValueChange: (String) -> Unit = { _ ->  }
    ) {
        this.title = title
        this.message = message
        this.confirmText = confirmText
        this.cancelText = cancelText
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onValidate = onValidate
        this.defaultInputText = defaultInputText
        this.onValueChange = onValueChange
    }

    /**
     * Hashes every property that equals compares, keeping equal states on equal hashes. A null
     * title or message contributes 0, so with both null the running value is still 0 before
     * confirmText is added. Any property added to the class must also be added here, in equals and
     * in toString.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + confirmText.hashCode()
        result = result * 31 + cancelText.hashCode()
        result = result * 31 + onConfirm.hashCode()
        result = result * 31 + onDismiss.hashCode()
        result = result * 31 + onValidate.hashCode()
        result = result * 31 + defaultInputText.hashCode()
        return (result * 31 + onValueChange.hashCode())
    }

    /**
     * Lambdas print through their default toString, not their contents.
     */
    override fun toString(): String {
        return "LeapPromptUiState(title=${this.title}, message=${this.message}, confirmText=${this.confirmText}, cancelText=${this.cancelText}, onConfirm=${this.onConfirm}, onDismiss=${this.onDismiss}, onValidate=${this.onValidate}, defaultInputText=${this.defaultInputText}, onValueChange=${this.onValueChange})"
    }

    /**
     * Checks identity first, then each property in the same order as hashCode. It stops at the
     * first mismatch.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeapPromptUiState) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        if (this.confirmText != other.confirmText) {
            return false
        }
        if (this.cancelText != other.cancelText) {
            return false
        }
        // Function values are equal only when they are the same instance, so a state rebuilt with
        // new lambdas never equals the old one.
        if (this.onConfirm != other.onConfirm) {
            return false
        }
        if (this.onDismiss != other.onDismiss) {
            return false
        }
        if (this.onValidate != other.onValidate) {
            return false
        }
        if (this.defaultInputText != other.defaultInputText) {
            return false
        }
        return this.onValueChange == other.onValueChange
    }
}
