/*
 * Converts conversation entries in both directions between a stored row with its joined related
 * rows and the messaging SDK's domain entries. Reading goes through toCoreEntry. It copies the
 * entry fields, rebuilds the sender, picks a payload by entry type through buildPayload and
 * buildMessage, recomputes the status against the read watermarks and restores any stored error.
 * Writing goes through toEntryInput, which flattens only the entry's own fields and its error into
 * a row; the payload and sender are not written by this method. The object keeps no state of its
 * own, so its methods can be called in any order.
 */
package app.auth.convert

import app.attachment.AttachmentMapper
import app.attachment.ChoiceMapper
import app.attachment.toInputValues
import app.attachment.toInputsFormat
import app.attachment.toFormErrors
import app.attachment.toRecordResults
import app.attachment.WebViewMapper
import app.chat.model.DatabaseMessageWithRelated as MessageWithRelated
import app.database2.DatabaseEntriesWithRelated as EntryParticipantWithRelations
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import database.DatabaseConversationEntry
import database.DatabaseConversationEntryWithRelated
import database.DatabaseNetworkError
import java.util.Date

/**
 * Maps between [DatabaseConversationEntryWithRelated] and
 * [com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry].
 */
internal object ConversationEntryMapper {

    /**
     * Returns the CoreConversationEntry built by toCoreEntry, typed as the ConversationEntry
     * interface. Both watermarks are passed on unchanged, and a null watermark turns off the Read
     * promotion for that direction.
     */
    fun toConversationEntry(
        input: DatabaseConversationEntryWithRelated,
        outboundHighWatermark: Long?,
        inboundHighWatermark: Long?,
    ): ConversationEntry = toCoreEntry(input, outboundHighWatermark, inboundHighWatermark)

    /**
     * Builds the domain entry from one stored row. The status is derived on every call rather than
     * taken as stored, so the same row can map to Sending, Read or Error depending on the
     * watermarks and the current clock.
     */
    fun toCoreEntry(
        input: DatabaseConversationEntryWithRelated,
        outboundHighWatermark: Long?,
        inboundHighWatermark: Long?,
    ): CoreConversationEntry {
        val entry = input.conversationEntry
        // Whether the sender is local decides which watermark resolveStatus compares against and
        // whether the Sending timeout can apply at all.
        val isLocal = input.sender.isLocal

        return CoreConversationEntry(
            senderDisplayName = entry.senderDisplayName,
            conversationId = entry.conversationId,
            sender = input.sender.toCoreParticipant(),
            entryPayload = buildPayload(input),
            entryType = entry.entryType,
            identifier = entry.identifier,
            transcribedTimestamp = entry.transcriptedTimestamp,
            timestamp = entry.timestamp,
            status = resolveStatus(entry, outboundHighWatermark, inboundHighWatermark, isLocal),
            error = buildNetworkError(entry),
        )
    }

    /**
     * Flattens a domain entry into a row for storage. Only a CoreConversationEntry carries a
     * transcribed timestamp, so any other ConversationEntry implementation is stored with it null,
     * and resolveStatus will then never promote that entry to Read. isDirty is stored exactly as
     * the caller passes it.
     */
    fun toEntryInput(input: ConversationEntry, isDirty: Boolean): DatabaseConversationEntry {
        return DatabaseConversationEntry(
            senderDisplayName = input.senderDisplayName,
            conversationId = input.conversationId,
            identifier = input.identifier,
            entryType = input.entryType,
            transcriptedTimestamp = (input as? CoreConversationEntry)?.transcribedTimestamp,
            timestamp = input.timestamp,
            status = input.status,
            error = if (input.status == ConversationEntryStatus.Error) {
                // An error row is written only when the status is Error, and it is written even if
                // input.error is null, giving a row with null message and code. For any other
                // status, an error present on the input is dropped.
                DatabaseNetworkError(
                    errorMessage = input.error?.message,
                    errorCode = input.error?.code,
                )
            } else null,
            isDirty = isDirty,
        )
    }

    /** Entries at or below the matching read watermark are Read; local entries still Sending after 5 s become Error. */
    private fun resolveStatus(
        input: DatabaseConversationEntry,
        outboundHighWatermark: Long?,
        inboundHighWatermark: Long?,
        isLocal: Boolean,
    ): ConversationEntryStatus = when {
        // Outbound case: a local entry transcribed at 1000 with an outbound watermark of 1500
        // becomes Read. At 1500 it is also Read, because the test is inclusive; with a transcribed
        // time of 1600 it falls through. The !! repeats a null check already made earlier in the
        // same condition.
        isLocal && input.transcriptedTimestamp != null &&
            outboundHighWatermark != null &&
            input.transcriptedTimestamp!! <= outboundHighWatermark -> {
            ConversationEntryStatus.Read
        }
        // The inbound case mirrors the outbound one for remote senders, using inboundHighWatermark
        // instead. A remote entry can never reach the timeout branch below.
        !isLocal && input.transcriptedTimestamp != null &&
            inboundHighWatermark != null &&
            input.transcriptedTimestamp!! <= inboundHighWatermark -> {
            ConversationEntryStatus.Read
        }
        // Timeout case, only for untranscribed local entries still marked Sending. With a
        // timestamp of 10000 and a clock of 16000 the age is 6000 ms, which is over 5000, so the
        // entry becomes Error; at exactly 5000 ms it stays Sending. The Read branches need a
        // transcribed timestamp, so they never overlap with this one.
        isLocal && input.transcriptedTimestamp == null &&
            input.status == ConversationEntryStatus.Sending &&
            (Date().time - input.timestamp) > 5000 -> {
            ConversationEntryStatus.Error
        }
        else -> input.status
    }

    /**
     * Each branch yields null when its related row is missing, and the trailing elvis turns that
     * null into an UnknownEntryPayload. So a Message entry without an abstractMessage row maps the
     * same way as an unrecognized entry type. Payload ids come from the entry's entryId, except
     * for routing and routing-work results, which use their own row's id.
     */
    private fun buildPayload(input: DatabaseConversationEntryWithRelated): EntryPayload {
        return when (input.conversationEntry.entryType) {

            ConversationEntryType.Message -> {
                // The payload id comes from entryId, while the message inside it takes the entry's
                // identifier, so the two ids are read from different fields.
                input.abstractMessage?.let {
                    EntryPayload.MessagePayload(
                        id = input.conversationEntry.entryId,
                        abstractMessage = buildMessage(it, input.reply, input.conversationEntry.identifier),
                    )
                }
            }

            ConversationEntryType.RoutingResult -> {
                // A missing estimated wait time is replaced with a default EstimatedWaitTime
                // rather than left null.
                input.routingResult?.let { routingResult ->
                    EntryPayload.RoutingResultPayload(
                        id = routingResult.id,
                        recordId = routingResult.recordId,
                        failureType = routingResult.failureType,
                        routingType = routingResult.routingType,
                        failureReason = routingResult.failureReason,
                        estimatedWaitTime = routingResult.estimatedWaitTime ?: EstimatedWaitTime(),
                    )
                }
            }

            ConversationEntryType.RoutingWorkResult -> {
                input.routingWorkResult?.let {
                    EntryPayload.RoutingWorkResultPayload(
                        id = it.id,
                        workType = it.workType,
                    )
                }
            }

            ConversationEntryType.ParticipantChanged -> {
                // Participant rows are passed on whole, so an empty but non-null list still
                // produces a ParticipantChangedPayload rather than the unknown fallback.
                input.entries?.let {
                    buildParticipantChangedPayload(input.conversationEntry.entryId, it)
                }
            }

            else -> EntryPayload.UnknownEntryPayload(input.conversationEntry.entryId)
        } ?: EntryPayload.UnknownEntryPayload(input.conversationEntry.entryId)
    }

    /**
     * Builds the message for one stored message row, choosing the message class by the sealed
     * format type and the content by its specific value. Every message uses parentEntryIdentifier
     * as its id. A reply is built by calling this method again with a null reply and the reply
     * row's own entryId, so a reply's own reply is never included and nesting stops at one level.
     */
    private fun buildMessage(
        input: MessageWithRelated,
        reply: MessageWithRelated?,
        parentEntryIdentifier: String,
    ): Message {
        return when (val format = input.base.formatType) {

            is StaticContentFormat.StaticContentFormatType -> {
                Message.StaticContentMessage(
                    id = parentEntryIdentifier,
                    content = when (format) {
                        StaticContentFormat.StaticContentFormatType.Text -> {
                            // A missing text becomes an empty string. This same Text content is
                            // also the fallback for RichLink and WebView.
                            StaticContentFormat.TextFormat(text = input.base.text.orEmpty())
                        }
                        StaticContentFormat.StaticContentFormatType.Attachments -> {
                            // Only one attachment row is read, so the list holds at most one
                            // asset, and none when there is no row or toFileAsset returns null.
                            // The attachment type is resolved separately from the MIME type and
                            // falls back to Unknown.
                            StaticContentFormat.AttachmentsFormat(
                                text = input.base.text,
                                attachments = input.attachment
                                    ?.let { listOfNotNull(AttachmentMapper.toFileAsset(it)) }
                                    ?: emptyList(),
                                attachmentType = input.attachment
                                    ?.mimeType
                                    ?.let { AttachmentMapper.resolveAttachmentType(it) }
                                    ?: AttachmentType.Unknown,
                            )
                        }
                        StaticContentFormat.StaticContentFormatType.RichLink -> {
                            // Without a rich link row, the message degrades to plain text with the
                            // same text rather than becoming an unknown payload.
                            input.richLink
                                ?.let { AttachmentMapper.toRichLinkFormat(it, input.base.text.orEmpty()) }
                                ?: StaticContentFormat.TextFormat(text = input.base.text.orEmpty())
                        }
                        StaticContentFormat.StaticContentFormatType.WebView -> {
                            // Uses the same plain-text fallback as the rich link case when no web
                            // view row is stored.
                            input.webView?.let { WebViewMapper.toWebViewFormat(it) }
                                ?: StaticContentFormat.TextFormat(text = input.base.text.orEmpty())
                        }
                    },
                    reply = reply?.let { buildMessage(it, null, it.base.entryId) },
                )
            }

            is ChoicesFormat.ChoicesFormatType -> {
                Message.ChoicesMessage(
                    id = parentEntryIdentifier,
                    content = when (format) {
                        // Quick replies and buttons share the same option mapping from the choice
                        // rows, keyed by the entry identifier, and differ only in the wrapper
                        // format. When there are no choice rows, the option list is empty.
                        ChoicesFormat.ChoicesFormatType.QuickReplies -> {
                            ChoicesFormat.QuickRepliesFormat(
                                optionItems = input.choices
                                    ?.let { ChoiceMapper.titleMenuItems(parentEntryIdentifier, it) }
                                    ?: emptyList(),
                                text = input.base.text.orEmpty(),
                            )
                        }
                        ChoicesFormat.ChoicesFormatType.Buttons -> {
                            ChoicesFormat.DisplayableOptionsFormat(
                                optionItems = input.choices
                                    ?.let { ChoiceMapper.titleMenuItems(parentEntryIdentifier, it) }
                                    ?: emptyList(),
                                text = input.base.text.orEmpty(),
                            )
                        }
                        ChoicesFormat.ChoicesFormatType.Carousel -> {
                            // The carousel row is passed as it is, possibly null, so any handling
                            // of a missing carousel is left to ChoiceMapper.
                            ChoiceMapper.carouselFormat(parentEntryIdentifier, input.carousel)
                        }
                    },
                    reply = reply?.let { buildMessage(it, null, it.base.entryId) },
                )
            }

            is ChoicesResponseFormat.ChoicesResponseFormatType -> {
                Message.ChoicesResponseMessage(
                    id = parentEntryIdentifier,
                    content = when (format) {
                        ChoicesResponseFormat.ChoicesResponseFormatType.Selections -> {
                            // Without choices-response rows the result is an empty list.
                            ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                                selectedOptions = input.choicesResponse
                                    ?.let { ChoiceMapper.selectionsMenuItems(parentEntryIdentifier, it) }
                                    ?: emptyList(),
                            )
                        }
                    },
                    reply = reply?.let { buildMessage(it, null, it.base.entryId) },
                )
            }

            is FormFormat.FormFormatType -> {
                Message.FormMessage(
                    id = parentEntryIdentifier,
                    content = when (format) {
                        FormFormat.FormFormatType.Inputs -> {
                            // Without a form row this builds an empty form with blank title and
                            // message and no sections.
                            input.form?.toInputsFormat()
                                ?: FormFormat.InputsFormat(
                                    formTitle = TitleItem.DefaultTitleItem(title = ""),
                                    message = TitleItem.DefaultTitleItem(title = ""),
                                    sections = emptyList(),
                                )
                        }
                    },
                    reply = reply?.let { buildMessage(it, null, it.base.entryId) },
                )
            }

            is FormResponseFormat.FormResponseFormatType -> {
                Message.FormResponseMessage(
                    id = parentEntryIdentifier,
                    content = when (format) {
                        FormResponseFormat.FormResponseFormatType.Inputs -> {
                            // A missing form response gives an empty title. toInputValues is
                            // called on a possibly null list, so the extension itself handles the
                            // null case.
                            FormResponseFormat.InputsFormResponseFormat(
                                formTitle = TitleItem.DefaultTitleItem(
                                    title = input.formResponse?.base?.formTitle.orEmpty(),
                                ),
                                inputValues = input.formResponse?.inputs.toInputValues(),
                            )
                        }
                        FormResponseFormat.FormResponseFormatType.Result -> {
                            // A missing form response, or any result type other than the two
                            // handled here, yields an empty records result rather than an error
                            // result.
                            FormResponseFormat.ResultFormResponseFormat(
                                result = when (input.formResponse?.base?.resultType) {
                                    // Reaching either typed branch means resultType was read
                                    // through formResponse, so formResponse is non-null there and
                                    // the !! cannot fail.
                                    FormResult.FormResultType.FormRecordsResult -> {
                                        FormResult.FormRecordsResult(
                                            input.formResponse!!.records.toRecordResults(),
                                        )
                                    }
                                    FormResult.FormResultType.FormErrorResult -> {
                                        FormResult.FormErrorResult(
                                            input.formResponse!!.errors.toFormErrors(),
                                        )
                                    }
                                    else -> FormResult.FormRecordsResult(emptyList())
                                },
                            )
                        }
                    },
                    reply = reply?.let { buildMessage(it, null, it.base.entryId) },
                )
            }
        }
    }

    /**
     * Each participant row becomes one ParticipantChangedEntry with its operation and display name.
     */
    private fun buildParticipantChangedPayload(
        entryId: String,
        input: List<EntryParticipantWithRelations>,
    ): EntryPayload.ParticipantChangedPayload {
        // The payload id is the entry's entryId, the same id the unknown-payload fallback would
        // use. Each entry's participant is rebuilt with the same toCoreParticipant conversion used
        // for the sender.
        return EntryPayload.ParticipantChangedPayload(
            id = entryId,
            entries = input.mapList { item: EntryParticipantWithRelations ->
                ParticipantChangedEntry(
                    operation = item.base.operation,
                    participant = item.participant.toCoreParticipant(),
                    displayName = item.base.displayName,
                )
            },
        )
    }

    /** Rebuilds the stored error, if any, from its message and code. */
    private fun buildNetworkError(input: DatabaseConversationEntry): NetworkError? =
        input.error?.let {
            // Rows written by toEntryInput hold an error only when the status was Error. So an
            // entry saved with any other status comes back here with a null error, even if the
            // domain entry had one.
            NetworkError.fromCode(
                errorMessage = it.errorMessage,
                code = it.errorCode,
            )
        }
}
