/*
 * Checks that ConversationEntryMapper turns a chat entry into its stored row and back. roundTrip
 * builds an outgoing text entry and converts it with toEntryInput. It wraps the row with a local
 * participant and a message record holding the entry's text. It then reads the result back with
 * toCoreEntry, given an outbound and an inbound watermark. The tests pin how the read-back status
 * is chosen and whether an error survives.
 */
package app.auth.convert

import app.chat.model.ConversationMessage
import app.chat.model.DatabaseMessageWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import database.DatabaseConversationEntry
import database.DatabaseConversationEntryWithRelated
import database.DatabaseParticipant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

/**
 * Live chat storage. A stored chat entry reads back as the entry that was sent,
 * with its status worked out from the read watermarks and its error rebuilt from the stored code.
 */
class ConversationEntryMapperTest {

    private val conversationId = UUID.randomUUID()
    private val me = CoreParticipant("me", isLocal = true, displayName = "Me")

    /**
     * Payload and message share the fixed id m1, which is why the read-back identifier is checked
     * against m1.
     */
    private fun sent(text: String, transcribed: Long?, timestamp: Long, status: ConversationEntryStatus, error: NetworkError? = null) =
        CoreConversationEntry(
            senderDisplayName = "Me",
            conversationId = conversationId,
            sender = me,
            entryPayload = EntryPayload.MessagePayload("m1", Message.StaticContentMessage("m1", content = StaticContentFormat.TextFormat(text))),
            entryType = ConversationEntryType.Message,
            transcribedTimestamp = transcribed,
            timestamp = timestamp,
            status = status,
            error = error,
        )

    /** Stores [entry] as its rows and reads it back with the given watermarks. */
    private fun roundTrip(entry: CoreConversationEntry, outbound: Long?, inbound: Long?): CoreConversationEntry {
        val row: DatabaseConversationEntry = ConversationEntryMapper.toEntryInput(entry, isDirty = false)
        // The message record is built from the original entry's text and keyed by the row's
        // entryId. So the text assertion checks how toCoreEntry reassembles the entry, not whether
        // the row stores the text.
        val message = ConversationMessage(
            row.entryId,
            Message.ConversationEntryMessageType.StaticContentMessage,
            StaticContentFormat.StaticContentFormatType.Text,
            entry.getMessageText(),
            null,
            null,
        )
        // Only the entry row, sender and message are filled; all other related records are null.
        val stored = DatabaseConversationEntryWithRelated(
            conversationEntry = row,
            sender = DatabaseParticipant("me", true, null, null, null, "Me"),
            abstractMessage = DatabaseMessageWithRelated(message, null, null, null, null, null, null, null, null),
            entries = null,
            _reply = null,
            reply = null,
            routingResult = null,
            routingWorkResult = null,
            unknownEntry = null,
        )
        return ConversationEntryMapper.toCoreEntry(stored, outbound, inbound)
    }

    /**
     * Throws ClassCastException unless the payload is a message payload with static text content.
     */
    private fun CoreConversationEntry.getMessageText() =
        ((entryPayload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text

    @Test
    fun aStoredMessageReadsBackAndIsReadOnceTheWatermarkPassesIt() {
        // Transcribed at 900, before the outbound watermark of 1000, so the entry reads back as
        // Read even though it was stored as Sent.
        val back = roundTrip(sent("Hello", transcribed = 900, timestamp = 800, status = ConversationEntryStatus.Sent), outbound = 1000, inbound = null)
        assertEquals("Hello", back.getMessageText())
        assertEquals("m1", back.identifier)
        assertTrue(back.sender.isLocal)
        assertEquals(ConversationEntryStatus.Read, back.status)

        // Only the transcribed time differs from the first case. 1100 lies past the watermark of
        // 1000, so the status stays Sent; a timestamp of 800, below the watermark, does not make
        // it Read.
        val later = roundTrip(sent("Hello", transcribed = 1100, timestamp = 800, status = ConversationEntryStatus.Sent), outbound = 1000, inbound = null)
        assertEquals(ConversationEntryStatus.Sent, later.status)
    }

    @Test
    fun aLocalMessageStillSendingAfterFiveSecondsShowsAsAnError() {
        val now = System.currentTimeMillis()
        // Stored as Sending with no transcribed time: sent 6000 ms ago is past five seconds and
        // reads back as Error, while 1000 ms ago still reads as Sending.
        assertEquals(ConversationEntryStatus.Error, roundTrip(sent("Hi", null, now - 6000, ConversationEntryStatus.Sending), null, null).status)
        assertEquals(ConversationEntryStatus.Sending, roundTrip(sent("Hi", null, now - 1000, ConversationEntryStatus.Sending), null, null).status)
    }

    @Test
    fun aRefusedAttachmentKeepsItsErrorKind() {
        // An Error status with a file size error. The read-back must keep both the subclass and
        // its message, so the error is rebuilt by kind, not as a general error.
        val refused = sent("file", 900, 800, ConversationEntryStatus.Error, NetworkError.FileSizeLimitError("too big"))
        val back = roundTrip(refused, null, null)
        assertTrue(back.error is NetworkError.FileSizeLimitError)
        assertEquals("too big", back.error?.message)
        // An error is kept only while the entry's status is Error.
        assertEquals(null, ConversationEntryMapper.toEntryInput(sent("x", 900, 800, ConversationEntryStatus.Sent, NetworkError.FileSizeLimitError("x")), false).error)
    }
}
