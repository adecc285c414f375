// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** A record the service made or updated from a submitted form. */
data class RecordResult(val recordReferenceId: String, val isCreated: Boolean, val resultMessage: String? = null)
