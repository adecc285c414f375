package converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Stored chat messages keep their format kind as text (live chat): every kind reads back as
 * itself, including the form response's Inputs, which shares its name with the form's own.
 */
class MessageFormatConverterTest {

    @Test
    fun everyFormatTypeReadsBackAsItself() {
        val kinds = StaticContentFormat.StaticContentFormatType.entries + ChoicesFormat.ChoicesFormatType.entries +
            FormFormat.FormFormatType.entries + FormResponseFormat.FormResponseFormatType.entries
        kinds.forEach { assertEquals(it, MessageFormatConverter.fromString(MessageFormatConverter.toName(it))) }
    }

    @Test(expected = Exception::class)
    fun unknownNameFails() {
        MessageFormatConverter.fromString("NoSuchFormat")
    }
}
