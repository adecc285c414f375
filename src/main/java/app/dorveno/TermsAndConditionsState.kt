/*
 * Data class holding a pre-chat form's terms-and-conditions settings and check state. It is built
 * either from each value or by copying a TermsAndConditions object.
 */
package app.dorveno

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

/**
 * The annotation tells Moshi not to generate an adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class TermsAndConditionsState(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType
) {

    /**
     * Copies all five values from the given object. Only label can be reassigned later.
     */
    constructor(termsAndConditions: TermsAndConditions) :
        this(
            isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
            isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
            label = termsAndConditions.label,
            isChecked = termsAndConditions.isChecked,
            errorType = termsAndConditions.errorType
        )

    /**
     * The printed name is DatabaseTermsAndConditions rather than the class name.
     */
    override fun toString(): String =
        "DatabaseTermsAndConditions(" +
            "isTermsAndConditionsEnabled=$isTermsAndConditionsEnabled, " +
            "isTermsAndConditionsRequired=$isTermsAndConditionsRequired, " +
            "label=$label, " +
            "isChecked=$isChecked, " +
            "errorType=$errorType" +
            ")"
}
