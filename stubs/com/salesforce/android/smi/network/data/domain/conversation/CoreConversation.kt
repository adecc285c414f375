// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

data class CoreConversation(
    override val identifier: UUID,
    override val participants: List<Participant> = emptyList(),
    override val activeParticipants: List<Participant> = participants,
    override val dorveNoFields: List<PreChatField>? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val lastActivityTimestamp: Long = 0,
    val developerName: String = "",
    /** When the pre-chat form (or the terms) was submitted; null until then. */
    val dorveNoSubmissionTimestamp: Long? = null,
    /** When the service created the conversation, if known. */
    val createdAt: Long? = null,
    /** The latest entries the end user (inbound) and the agent side (outbound) have read. */
    val inboundHighWatermarkEntry: CoreConversationEntry? = null,
    val outboundHighWatermarkEntry: CoreConversationEntry? = null,
    /** The conversation's latest entry. */
    val lastActivity: CoreConversationEntry? = null,
) : Conversation
