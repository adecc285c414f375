// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

/** Whether a participant started or stopped typing. */
enum class TypingIndicatorStatus { Started, Stopped }
