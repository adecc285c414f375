// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

/** The terms the user has to accept before chatting. */
data class TermsAndConditions(val label: String = "", val isTermsAndConditionsEnabled: Boolean = false, var isAccepted: Boolean = false)
