// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/** The terms the user may have to accept before chatting; as a form field its input is "true" once checked. */
data class TermsAndConditions(
    val label: String? = null,
    val isTermsAndConditionsEnabled: Boolean = false,
    val isTermsAndConditionsRequired: Boolean? = null,
    var isChecked: Boolean = false,
    override var errorType: PreChatErrorType = PreChatErrorType.None,
) : FormField {
    /** The label as styled text; links in it (HTML anchors) become URL spans. */
    val spannableString: android.text.SpannableString?
        get() = label?.let {
            android.text.SpannableString(androidx.core.text.HtmlCompat.fromHtml(it, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT))
        }

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && !isChecked) PreChatErrorType.RequiresTermsAccepted
        else PreChatErrorType.None

    override var userInput: String
        get() = isChecked.toString()
        set(value) {
            isChecked = value == "true"
        }
}
