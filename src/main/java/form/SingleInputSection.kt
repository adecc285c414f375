package form

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Represents form's section that contains exactly one input.
 */
class SingleInputSection(

    val parentEntryId: String,

    val nextSectionInputId: String?,

    val submitForm: Boolean?,

    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,

    val id: Long = 0
)
