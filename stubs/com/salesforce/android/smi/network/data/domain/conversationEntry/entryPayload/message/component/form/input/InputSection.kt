// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/** A group of a form's fields. */
sealed class InputSection {
    /** The first validation error of the section's inputs, or null when all are valid. */
    fun validate(): Input.ValidationError? = when (this) {
        is SingleInputSection -> input.validate()
    }

    enum class SectionType { SingleInputSection }

    class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null,
    ) : InputSection()
}
