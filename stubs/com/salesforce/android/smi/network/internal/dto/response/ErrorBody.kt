// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.response

/** The JSON body of an error answer from the messaging service. */
data class ErrorBody(val message: String? = null)
