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
import crossref.ConversationEntryParticipantCrossRef
import crossref.EntryOptionItemCrossRef
import crossref.FormOptionItemCrossRef
import crossref.FormOptionItemSelectionCrossRef
import crossref.ItemWithInteractionsCrossRef
import database.DatabaseConversationEntryWithRelated
import entity.ReactionEntity
import entity.RoutingResultEntity
import entity.RoutingWorkResultEntity
import entitymapper.EntryNetworkMapperHolder
import form.FormInput
import app.attachment.AttachmentMapper
import app.attachment.ChoiceMapper
import app.attachment.FormMapper
import app.attachment.WebViewMapper
import messagemapper.MessageMapper
import webview.WebViewTemplate
import java.util.UUID

/**
 * Writes a conversation entry and its payload rows. save and updateStatus run inside a database
 * transaction, while updateEntryError and setEntryStatus write directly.
 */
class ConversationEntryRepositoryDao private constructor(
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
     * The sender always comes first, named by the entry's senderDisplayName rather than its own.
     * Only a participant-changed payload adds more participants, each with the display name from
     * its change. Throws ClassCastException when the sender is not a CoreParticipant.
     */
    private fun collectParticipants(entry: ConversationEntry): List<CoreParticipant> {
        val senderParticipant = (entry.sender as CoreParticipant).copy(displayName = entry.senderDisplayName)
        val participantChanged = (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries
            ?.map { it.participant.copy(displayName = it.displayName) }
            .orEmpty()
        return listOf(senderParticipant) + participantChanged
    }

    /**
     * Saves one form input under its section. Only select and option-picker inputs get option
     * rows; a text input stops after its input row.
     */
    private suspend fun saveInput(sectionId: Long, input: Input) {
        when (val formInput = FormMapper.toFormInput(input, sectionId)) {
            is FormInput.Select -> database.j0().insert(formInput)
            is FormInput.OptionPicker -> database.N().insert(formInput)
            is FormInput.Text -> database.l0().insert(formInput)
        }
        val optionItems = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        } ?: return
        // Option items point at the cross-reference id, not the section id, and are inserted
        // before the cross-reference row itself.
        val crossRef = FormOptionItemCrossRef(sectionId)
        database.d0().insertAll(FormMapper.toOptionItems(optionItems, crossRef.id))
        database.U().insert(crossRef)
    }
    
    /**
     * When called from save, this nests in the outer transaction, so a failure here rolls back the
     * whole entry.
     */
    private suspend fun saveParticipantChanges(
        entryId: String,
        payload: EntryPayload.ParticipantChangedPayload,
    ): List<Long> = database.withTransaction {
        ParticipantChangedSaver(database, entryId, payload).save()
    }
    
    /**
     * The message row goes in first. Formats not listed below store only that row.
     */
    private suspend fun saveMessageEntry(
        entryId: String,
        payload: EntryPayload.MessagePayload,
    ) {
        database.a0().insert(MessageMapper.toMessageEntity(entryId, payload))
        // The carousel branch must stay ahead of the general ChoicesFormat branch, because when
        // takes the first matching branch.
        when (val content = payload.abstractMessage.content) {
            is ChoicesFormat.CarouselFormat -> saveCarouselFormat(entryId, content)
            is ChoicesFormat -> saveChoicesFormat(entryId, content)
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> saveChoicesResponseFormat(entryId, content)
            is FormFormat.InputsFormat -> saveInputsFormat(entryId, content)
            is FormResponseFormat.InputsFormResponseFormat -> saveInputsFormResponseFormat(entryId, content)
            is FormResponseFormat.ResultFormResponseFormat -> {
                // A form result writes several tables, so it gets its own transaction; inside save
                // it joins the outer one.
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
     * Each item's generated row id seeds its cross-reference. Items, their options and their
     * cross-references are written one item at a time, in item order.
     */
    private suspend fun saveCarouselFormat(entryId: String, content: ChoicesFormat.CarouselFormat) {
        val items = content.items
        database.F().insert(DatabaseCarousel(entryId))
        database.E().insertAll(AttachmentMapper.toCarouselImages(content.images, entryId))
        items.map { item ->
            val itemId = database.Z().insert(
                DatabaseItemWithInteractions(
                    entryId,
                    item.titleItem.title,
                    item.titleItem.subTitle,
                    item.titleItem.imageId,
                ),
            )
            val crossRef = ItemWithInteractionsCrossRef(itemId)
            // The interaction options of a carousel item are keyed by the cross-reference id.
            val interactionItems = item.interactionItems.map {
                // Each option also carries the title item of the carousel item it belongs to.
                OptionItem.TypedOptionItem.TitleOptionItem(it.optionId, crossRef.id, it.titleItem, item.titleItem)
            }
            database.d0().insertAll(
                ChoiceMapper.mapOptionsToChoices(
                    entryId = crossRef.id,
                    optionItems = interactionItems,
                    formatType = ChoicesFormat.ChoicesFormatType.Carousel,
                ),
            )
            // The cross-reference row is stored after the options that use its id.
            database.Y().insert(crossRef)
        }
    }

    private suspend fun saveChoicesFormat(entryId: String, content: ChoicesFormat) {
        database.d0().insertAll(
            ChoiceMapper.mapOptionsToChoices(
                entryId = entryId,
                optionItems = content.optionItems,
                formatType = content.formatType,
            ),
        )
    }

    private suspend fun saveChoicesResponseFormat(
        entryId: String,
        content: ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
    ) {
        database.c0().insertAll(
            content.selectedOptions.map { EntryOptionItemCrossRef(entryId, it.optionId) },
        )
    }

    /**
     * Each section's generated row id links its input. Only single-input sections save an input;
     * other sections store just the section row.
     */
    private suspend fun saveInputsFormat(entryId: String, content: FormFormat.InputsFormat) {
        database.T().insert(FormMapper.toForm(content, entryId))
        content.sections.map { section ->
            val sectionId = database.k0().insert(FormMapper.toInputSection(section, entryId))
            if (section is InputSection.SingleInputSection) {
                saveInput(sectionId, section.input)
            }
        }
    }

    private suspend fun saveInputsFormResponseFormat(
        entryId: String,
        content: FormResponseFormat.InputsFormResponseFormat,
    ) {
        database.X().insert(FormMapper.toFormResponse(content, entryId))
        // Each input value's generated row id links the options selected in it. Other kinds of
        // value store only the value row.
        content.inputValues.map { inputValue ->
            val inputValueId = database.S().insert(FormMapper.toInputValue(inputValue, entryId))
            if (inputValue is InputValue.SelectedOptionsInputValue) {
                database.V().insertAll(
                    inputValue.selectedOptions.map { FormOptionItemSelectionCrossRef(inputValueId, it.optionId) },
                )
            }
        }
    }

    private suspend fun saveAttachments(entryId: String, content: StaticContentFormat.AttachmentsFormat) {
        database.E().insertAll(AttachmentMapper.toAttachments(entryId, content.attachments))
    }

    private suspend fun saveRichLink(entryId: String, content: StaticContentFormat.RichLinkFormat) {
        database.g0().insert(AttachmentMapper.toRichLink(entryId, content.image, content.linkItem))
    }

    /**
     * Only a WebViewTemplate is prepared, and prepare runs before the mapper reads the content.
     */
    private suspend fun saveWebView(entryId: String, content: StaticContentFormat.WebViewFormat) {
        (content.templatedWebView as? WebViewTemplate)?.prepare()
        database.n0().insert(WebViewMapper.toWebView(entryId, content))
    }

    private suspend fun saveRoutingResult(entryId: String, payload: EntryPayload.RoutingResultPayload) {
        // RoutingResultEntity takes its fields by position, so this argument order has to match
        // its constructor.
        database.h0().insert(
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
        database.i0().insert(RoutingWorkResultEntity(payload.id, payload.workType, entryId))
    }
    
    /**
     * Unknown payloads are kept as a ReactionEntity holding the payload id and the entry id.
     */
    private suspend fun saveUnknownEntry(entryId: String, data: EntryPayload.UnknownEntryPayload) {
        database.m0().insert(ReactionEntity(data.id, entryId))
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
     * Everything below commits or rolls back together. The conversation and its participants are
     * saved before the entry, and payload rows are saved after the entry row they refer to by
     * entryId. Returns entryId whatever the payload produced.
     */
    suspend fun save(
        entry: ConversationEntry,
        isInbound: Boolean,
        onSaveConversation: suspend () -> Unit,
    ): String {
        database.withTransaction {
            conversationDao.save(entry.conversationId, collectParticipants(entry))
            // Only core entries move the conversation's last-activity timestamp.
            if (entry is CoreConversationEntry) {
                conversationDao.updateLastActivityTimestamp(entry.conversationId, entry)
            }
            database.K().entryTimestamp(EntryNetworkMapperHolder.toEntryInput(entry, isInbound))
            database.L().insert(
                ConversationEntryParticipantCrossRef(
                    entryId = entry.entryId,
                    subject = entry.sender.subject,
                ),
            )
            saveEntry(entry.entryId, entry.payload).also {
                // Runs inside the transaction, so if it throws, the whole save is rolled back.
                onSaveConversation()
            }
        }
        return entry.entryId
    }
    
    suspend fun updateStatus(
        entryId: String,
        status: ConversationEntryStatus,
        onSaved: suspend () -> Unit,
    ): Int = database.withTransaction {
        // onSaved runs inside the transaction, so a throw from it undoes the status change.
        database.K().updateStatus(entryId, status).also {
            onSaved()
        }
    }

    /**
     * Writes without a transaction or a callback.
     */
    suspend fun updateEntryError(
        id: String,
        message: String,
        code: Int?,
    ): Int = database.K().updateError(id, message, code)

    /**
     * Same update as updateStatus, but with no transaction and no onSaved callback.
     */
    suspend fun setEntryStatus(
        id: String,
        status: ConversationEntryStatus,
    ): Int = database.K().updateStatus(id, status)
    
    fun getEntriesPaged(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> =
        database.K().readPagedList(conversationId)
}
