/*
 * Converts participants between stored rows and domain CoreParticipant objects. For a conversation
 * read, the client-menu entries are first folded into a map from participant subject to menu
 * option items. Each stored participant is then mapped with the items for its subject. The simpler
 * DatabaseParticipant conversions copy the six identity fields in both directions and carry no
 * client menu.
 */
package app.auth.convert

import app.attachment.ChoiceMapper
import com.salesforce.android.smi.network.data.domain.participant.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import database.ConversationParticipantEntity
import database.DatabaseConversationEntryWithRelated
import database.DatabaseParticipant

/**
 * Convert [ConversationParticipantEntity] to [CoreParticipant]
 * Given a list of conversation participants, return a list of mapped participants.
 * ask for conversation entries to access the client menu available for each participant.
 */
internal fun List<ConversationParticipantEntity>.toCoreParticipants(
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>,
): List<CoreParticipant> {
    // Map each participant's subject to its associated client menu items
    val optionItemsByParticipant = clientMenuEntries
        .fold(mutableMapOf<String, List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>>()) { acc, clientMenuEntry ->
            clientMenuEntry.conversationEntry.identifier.let { entryId ->
                clientMenuEntry.entries?.forEach { participantData ->
                    (participantData.clientMenu?.optionItems.orEmpty())
                        .let { databaseOptionItems ->
                            val items = ChoiceMapper.participantMenuItems(entryId, databaseOptionItems)
                            // An entry with no menu items turns into null here, so it adds nothing
                            // to the map and cannot clear items set by an earlier entry.
                            items.ifEmpty { null }
                        }?.let { optionItems ->
                            acc[participantData.participant.subject] = optionItems
                        }
                }
            }
            // When several entries list the same subject, the last one with items wins, because
            // each assignment replaces the earlier list.
            acc
        }

    return this
        .mapList {
            // Participants with no map entry get a null menu, which leaves participantClientMenu
            // null.
            it.toCoreParticipant(optionItemsByParticipant[it.participant.subject])
        }
}

/**
 * Arguments are positional, so they rely on DatabaseParticipant's constructor order: subject,
 * isLocal, app, role, context, displayName.
 */
internal fun Participant.toParticipantData(): DatabaseParticipant {
    return DatabaseParticipant(
        subject,
        isLocal,
        app,
        role,
        context,
        displayName,
    )
}

internal fun List<CoreParticipant>.toParticipantDataList(): List<DatabaseParticipant> = this.mapList {
    it.toParticipantData()
}

internal fun DatabaseParticipant.toCoreParticipant(): CoreParticipant {
    return CoreParticipant(
        subject,
        isLocal,
        app,
        role,
        context,
        displayName,
    )
}

internal fun ConversationParticipantEntity.toCoreParticipant(clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?): CoreParticipant {
    return CoreParticipant(
        subject = participant.subject,
        isLocal = participant.isLocal,
        app = participant.app,
        role = participant.role,
        context = participant.context,
        displayName = participant.displayName,
        participantClientMenu = clientMenu?.let { ParticipantClientMenu(it) },
    )
}
