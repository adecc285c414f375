// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat

/** The labels of a pre-chat field; [display] is the one shown. */
data class PreChatLabels(val display: String)
