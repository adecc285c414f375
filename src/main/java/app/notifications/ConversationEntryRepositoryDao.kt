/*
 * Saves conversation entries into the local database and reads them back as a paged source. In
 * save, a single transaction stores the sender and any changed participants through the
 * conversation DAO. For core entries it also updates the conversation's last activity. It then
 * inserts the entry row and its sender link, and finally branches on the payload type to write
 * rows for that payload. Message payloads branch again on their content format, and form results
 * and participant changes are handed to FormResultSaver and ParticipantChangedSaver. Status and
 * error updates change the same entry table that getEntriesPaged reads from.
 */
package app.notifications

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import app.database.DatabaseCarousel
import app.database.DatabaseItemWithInteractions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import entity.ConversationEntryParticipantCrossRef
import entity.EntryOptionItemCrossRef
import entity.FormOptionItemCrossRef
import entity.FormOptionItemSelectionCrossRef
import entity.ItemWithInteractionsCrossRef
import database.DatabaseConversationEntryWithRelated
import app.database2.DatabaseUnknownEntry
import app.database2.DatabaseRoutingResult as RoutingResultEntity
import app.database2.DatabaseRoutingWorkResult as RoutingWorkResultEntity
import app.auth.convert.ConversationEntryMapper
import form.FormInput
import app.attachment.AttachmentMapper
import app.attachment.ChoiceMapper
import app.attachment.WebViewMapper
import app.attachment.toFormHeaderModel
import app.attachment.toFormResultModel
import app.attachment.toInputModel
import app.attachment.toInputValueModel
import app.attachment.toOptionItemModels
import app.attachment.toSectionModel
import messagemapper.MessageMapper
import java.util.UUID

/**
 * The constructor is private, so instances come only from create, which passes the database and
 * the conversation DAO through unchanged.
 */
internal class ConversationEntryRepositoryDao private constructor(
    private val database: CoreDatabase,
    private val conversationDao: ConversationRepositoryDao,
) {
    companion object {
        fun create(
            dbInstance: CoreDatabase,
            conversationRepositoryDao: ConversationRepositoryDao,
        ): ConversationEntryRepositoryDao = ConversationEntryRepositoryDao(
            database = dbInstance,
            conversationDao = conversationRepositoryDao,
        )
    }
    
    /**
     * Returns the sender first, then one participant for each participant-changed item, each
     * carrying that item's display name. For example, a change payload with two items yields three
     * participants, and any other payload yields only the sender. The sender must be a
     * CoreParticipant, because any other type makes the cast throw.
     */
    private fun collectParticipants(entry: ConversationEntry): List<CoreParticipant> {
        val senderParticipant = (entry.sender as CoreParticipant).copy(displayName = entry.senderDisplayName)
        val participantChanged = (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries
            ?.map { it.participant.copy(displayName = it.displayName) }
            .orEmpty()
        return listOf(senderParticipant) + participantChanged
    }

    /**
     * Saves one form input under its section. Only select and option-picker inputs (both stored as
     * select inputs) get option rows; a text or date input stops after its input row.
     */
    private suspend fun saveInput(sectionId: Long, input: Input) {
        // Each of the three input model types is inserted through its own adapter, and the
        // generated ids are not used.
        when (val formInput = input.toInputModel(sectionId)) {
            is FormInput.DatabaseSelectInput -> database.getChannelEventAdapter().insert(formInput)
            is FormInput.DatePickerInput -> database.getChatEventAdapter().insert(formInput)
            is FormInput.TextInput -> database.getReadReceiptEventAdapter().insert(formInput)
        }
        // Only select and option-picker inputs carry option items. A null list or any other input
        // type returns here, so no cross-reference row is written.
        val optionItems = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        } ?: return
        // The option rows are stamped with the cross-reference's id before the cross-reference row
        // itself is inserted.
        val crossRef = FormOptionItemCrossRef(sectionId)
        database.getOptionItemDaoBase().insertAll(optionItems.toOptionItemModels(crossRef.id))
        database.getFormOptionItemDaoBase().insertAndReturnId(crossRef)
    }
    
    /**
     * Running the saver in a transaction makes the rows for every changed participant commit
     * together. It returns the participant-entry ids that the saver generated.
     */
    private suspend fun saveParticipantChanges(
        entryId: String,
        payload: EntryPayload.ParticipantChangedPayload,
    ): List<Long> = database.withTransaction {
        ParticipantChangedSaver(database, entryId, payload).save()
    }
    
    private suspend fun saveMessageEntry(
        entryId: String,
        payload: EntryPayload.MessagePayload,
    ) {
        // The message row is written before any content rows, whatever the content format.
        database.getParticipantDao().insert(MessageMapper.toMessageEntity(entryId, payload))
        // CarouselFormat must be matched before ChoicesFormat because it is a ChoicesFormat
        // subtype. If the order were swapped, carousels would reach saveChoicesFormat, which
        // returns without saving anything for them. Formats that fall to the else branch keep only
        // the message row.
        when (val content = payload.abstractMessage.content) {
            is ChoicesFormat.CarouselFormat -> saveCarouselFormat(entryId, content)
            is ChoicesFormat -> saveChoicesFormat(entryId, content)
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> saveChoicesResponseFormat(entryId, content)
            is FormFormat.InputsFormat -> saveInputsFormat(entryId, content)
            is FormResponseFormat.InputsFormResponseFormat -> saveInputsFormResponseFormat(entryId, content)
            is FormResponseFormat.ResultFormResponseFormat -> {
                // The form result header and its record or error rows are written in one
                // transaction, so a failure leaves neither behind.
                database.withTransaction {
                    FormResultSaver(database, entryId, content).save()
                }
            }
            is StaticContentFormat.AttachmentsFormat -> saveAttachments(entryId, content)
            is StaticContentFormat.RichLinkFormat -> saveRichLink(entryId, content)
            is StaticContentFormat.WebViewFormat -> saveWebView(entryId, content)
            else -> {
            }
        }
    }

    /**
     * Writes one carousel row and stores the carousel images as attachments of the entry. Then,
     * for each item, it writes an item row, that item's interaction options, and a cross-reference
     * keyed by the item row's generated id.
     */
    private suspend fun saveCarouselFormat(entryId: String, content: ChoicesFormat.CarouselFormat) {
        val items = content.items
        database.getCarouselDaoBase().insert(DatabaseCarousel(entryId))
        database.getAttachmentDaoBase().insertAll(AttachmentMapper.toInputs(content.images, entryId))
        // map is used only for its side effects, and the resulting list is discarded.
        items.map { item ->
            val imageItem = item.titleItem as? TitleItem.TitleImageItem
            val itemId = database.getItemWithInteractionsEntityDaoBase().insert(
                DatabaseItemWithInteractions(
                    entryId,
                    item.titleItem.title,
                    imageItem?.subtitle,
                    imageItem?.imageUri.orEmpty(),
                ),
            )
            val crossRef = ItemWithInteractionsCrossRef(itemId)
            // The interaction options of a carousel item are keyed by the cross-reference id.
            val interactionItems = item.interactionItems.map {
                // Each option keeps the parent item's title item along with its own, so a stored
                // option can be traced back to its card.
                OptionItem.TypedOptionItem.TitleOptionItem(it.optionId, crossRef.id, it.titleItem, item.titleItem)
            }
            database.getOptionItemDaoBase().insertAll(
                ChoiceMapper.mapOptionsToChoices(
                    parentEntryId = crossRef.id,
                    input = interactionItems,
                    formatType = ChoicesFormat.ChoicesFormatType.Carousel,
                ),
            )
            database.getItemWithInteractionsDaoBase().insertAndReturnId(crossRef)
        }
    }

    private suspend fun saveChoicesFormat(entryId: String, content: ChoicesFormat) {
        // Quick replies and displayable options store their option items under the entry id,
        // tagged with the content's own format type. Carousels return here without writing
        // anything, because saveCarouselFormat handles them.
        val optionItems = when (content) {
            is ChoicesFormat.QuickRepliesFormat -> content.optionItems
            is ChoicesFormat.DisplayableOptionsFormat -> content.optionItems
            is ChoicesFormat.CarouselFormat -> return
        }
        database.getOptionItemDaoBase().insertAll(
            ChoiceMapper.mapOptionsToChoices(
                parentEntryId = entryId,
                input = optionItems,
                formatType = content.formatType,
            ),
        )
    }

    private suspend fun saveChoicesResponseFormat(
        entryId: String,
        content: ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
    ) {
        // Writes one cross-reference per selected option, linking this entry to the option id. An
        // empty selection inserts an empty list.
        database.getParticipantGroupDaoBase().insertAndReturnIds(
            content.selectedOptions.map { EntryOptionItemCrossRef(entryId, it.optionId) },
        )
    }

    private suspend fun saveInputsFormat(entryId: String, content: FormFormat.InputsFormat) {
        // The form header row goes in first, and then each section in list order.
        database.getConversationEventAdapter().insert(content.toFormHeaderModel(entryId))
        content.sections.map { section ->
            val sectionId = database.getTypingEventAdapter().insert(section.toSectionModel(entryId))
            // Only single-input sections have an input saved. Other section types keep just their
            // section row.
            if (section is InputSection.SingleInputSection) {
                saveInput(sectionId, section.input)
            }
        }
    }

    private suspend fun saveInputsFormResponseFormat(
        entryId: String,
        content: FormResponseFormat.InputsFormResponseFormat,
    ) {
        // The form result header is written before the individual input values.
        database.getParticipantEventAdapter().insert(content.toFormResultModel(entryId))
        content.inputValues.map { inputValue ->
            val inputValueId = database.getSessionEventAdapter().insert(inputValue.toInputValueModel(entryId))
            if (inputValue is InputValue.SelectedOptionsInputValue) {
                database.getFormOptionItemSelectionDaoBase().insertAndReturnIds(
                    inputValue.selectedOptions.map { FormOptionItemSelectionCrossRef(inputValueId, it.optionId) },
                )
            }
        }
    }

    private suspend fun saveAttachments(entryId: String, content: StaticContentFormat.AttachmentsFormat) {
        database.getAttachmentDaoBase().insertAll(AttachmentMapper.toAttachmentInputs(entryId, content.attachments))
    }

    private suspend fun saveRichLink(entryId: String, content: StaticContentFormat.RichLinkFormat) {
        // Builds a single rich link row from the link item and its image.
        database.getRichLinkDaoBase().insert(AttachmentMapper.toRichLinkInput(entryId, content.image, content.linkItem))
    }

    private suspend fun saveWebView(entryId: String, content: StaticContentFormat.WebViewFormat) {
        database.getWebViewDao().insert(WebViewMapper.toWebViewData(entryId, content))
    }

    private suspend fun saveRoutingResult(entryId: String, payload: EntryPayload.RoutingResultPayload) {
        // Stores the routing outcome from the payload: its ids, failure type and reason, routing
        // type and estimated wait. The entry id is the last argument.
        database.getReadStateDao().insert(
            RoutingResultEntity(
                payload.id,
                payload.recordId,
                payload.failureType,
                payload.routingType,
                payload.failureReason,
                payload.estimatedWaitTime,
                entryId,
            ),
        )
    }

    private suspend fun saveRoutingWorkResult(entryId: String, payload: EntryPayload.RoutingWorkResultPayload) {
        database.getDeliveryDao().insert(RoutingWorkResultEntity(payload.id, payload.workType, entryId))
    }
    
    /**
     * Unknown payloads are kept as a DatabaseUnknownEntry holding the payload id and the entry id.
     */
    private suspend fun saveUnknownEntry(entryId: String, data: EntryPayload.UnknownEntryPayload) {
        database.getReactionDao().insert(DatabaseUnknownEntry(data.id, entryId))
    }
    
    // Participant changes yield the saved row ids; every other handled payload yields a single Unit.
    private suspend fun saveEntry(entryId: String, payload: EntryPayload) = when (payload) {
        is EntryPayload.MessagePayload -> listOf(saveMessageEntry(entryId, payload))
        is EntryPayload.ParticipantChangedPayload -> saveParticipantChanges(entryId, payload)
        is EntryPayload.RoutingResultPayload -> listOf(saveRoutingResult(entryId, payload))
        is EntryPayload.RoutingWorkResultPayload -> listOf(saveRoutingWorkResult(entryId, payload))
        is EntryPayload.UnknownEntryPayload -> listOf(saveUnknownEntry(entryId, payload))
        else -> emptyList()
    }

    /**
     * Maps the entry, then writes everything for it in one transaction, and returns the entry id
     * of the mapped row. If any step or the callback throws, the whole transaction is abandoned.
     */
    suspend fun save(
        entry: ConversationEntry,
        isInbound: Boolean,
        onSaveConversation: suspend () -> Unit,
    ): String {
        // Mapping happens outside the transaction, so only database writes hold it open.
        val entryInput = ConversationEntryMapper.toEntryInput(entry, isInbound)
        database.withTransaction {
            // Participants are saved before the entry row, so the sender link inserted below
            // refers to a participant that has already been stored.
            conversationDao.save(entry.conversationId, collectParticipants(entry))
            if (entry is CoreConversationEntry) {
                // Only core entries move the conversation's last-activity timestamp.
                conversationDao.updateLastActivityTimestamp(entry.conversationId, entry)
            }
            database.getPagedEntryDao().insert(entryInput)
            database.getConversationEntryParticipantDaoBase().insertAndReturnId(
                ConversationEntryParticipantCrossRef(
                    entryId = entryInput.entryId,
                    subject = entry.sender.subject,
                ),
            )
            // Through also, the callback runs after the payload rows are written but still inside
            // the transaction. The list returned by saveEntry is discarded.
            saveEntry(entryInput.entryId, entry.payload).also {
                onSaveConversation()
            }
        }
        return entryInput.entryId
    }
    
    /**
     * Changes the entry's status and runs onSaved inside the same transaction. It returns the
     * DAO's update result.
     */
    suspend fun updateStatus(
        entryId: String,
        status: ConversationEntryStatus,
        onSaved: suspend () -> Unit,
    ): Int = database.withTransaction {
        database.getPagedEntryDao().updateStatus(entryId, status).also {
            onSaved()
        }
    }

    /**
     * Writes the error message and optional code directly, without a transaction or a callback.
     */
    suspend fun updateEntryError(
        id: String,
        message: String,
        code: Int?,
    ): Int = database.getPagedEntryDao().updateError(id, message, code)

    /**
     * Performs the same status write as updateStatus, but without a transaction or a callback.
     */
    suspend fun setEntryStatus(
        id: String,
        status: ConversationEntryStatus,
    ): Int = database.getPagedEntryDao().updateStatus(id, status)
    
    /**
     * The source is keyed by conversation id and yields entries together with their related rows.
     */
    fun getEntriesPaged(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> =
        database.getPagedEntryDao().readPagedList(conversationId)
}
