package conversation.api

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.standin.MessagingServiceStandIn
import com.salesforce.android.smi.ui.UIConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.UUID

/** Live chat's core client: a message sent comes back in the conversation's entries. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    /**
     * Each call makes a new random conversation id, so the tests never share a conversation.
     */
    private fun configuration(url: URL) = UIConfiguration(
        object : Configuration {
            override val url = url
            override val organizationId = "org"
            override val developerName = "Support"
            override val isEnabled = false
            override val properties = emptyMap<String, String>()
        },
        UUID.randomUUID(),
    )

    @Test
    fun aSentMessageComesBackInTheConversationEntries() = runBlocking {
        MessagingServiceStandIn(port = 0).use { service ->
            val configuration = configuration(service.url)
            val client = CoreClient.getClientFactory().createClient(ApplicationProvider.getApplicationContext(), configuration)
            val conversation = client.getConversation(configuration.conversationId)

            // The conversation does not exist yet: the first message creates it.
            val sent = conversation.sendMessage("Hello, I need help") as Result.Success
            // The cast throws if the send did not succeed, so the test fails at this step.
            assertEquals(ConversationEntryStatus.Sent, sent.data.status)
            // A picked option goes out through the tree's generated JSON adapters.
            val option = OptionItem.TypedOptionItem.TitleOptionItem("billing", null, TitleItem.DefaultTitleItem("Billing"))
            assertTrue(conversation.sendOptionReply(option) is Result.Success)

            // Takes only the first emission of the paged flow.
            val entries = (conversation.conversationEntriesPaged().first() as Result.Success).data
            // List update callbacks are discarded, because the test only reads snapshots.
            val differ = AsyncPagingDataDiffer(SameIdentifier, NoUpdates, Dispatchers.Unconfined, Dispatchers.IO)
            // submitData keeps suspending while it collects pages, so it runs in its own job
            // alongside the polling below.
            val job = launch(Dispatchers.IO) { differ.submitData(entries) }
            // Polls every 50 ms. withTimeout throws if no item shows up within 10 s.
            val items = withTimeout(10_000) {
                while (differ.snapshot().items.isEmpty()) delay(50)
                differ.snapshot().items
            }
            // runBlocking waits for its child coroutines, so the collecting job must be cancelled
            // for the test to return.
            job.cancel()

            // Newest first: the option reply, then the text.
            assertEquals(2, items.size)
            val reply = items[0].getMessage()!!.content as ChoicesResponseFormat.ChoicesResponseSelectionsFormat
            // The selection carries the title text "Billing", not the option id "billing".
            assertEquals("Billing", reply.selectedOptions.single().value)
            // The oldest entry is the very one sendMessage returned.
            assertEquals(sent.data.identifier, items[1].identifier)
            assertTrue(items[1].sender.isLocal)
            assertEquals("Hello, I need help", (items[1].getMessage()!!.content as StaticContentFormat.TextFormat).text)
        }
    }

    @Test
    fun anUnreachableServiceReportsAnError() = runBlocking {
        // A loopback address where the test expects no service to listen.
        val configuration = configuration(URL("http://127.0.0.1:9/"))
        val conversation = CoreClient.getClientFactory()
            .createClient(ApplicationProvider.getApplicationContext(), configuration)
            .getConversation(configuration.conversationId)
        assertTrue(conversation.sendMessage("Hello") is Result.Error)
    }

    private object SameIdentifier : DiffUtil.ItemCallback<ConversationEntry>() {
        /**
         * Items match by identifier, and their contents match by equals.
         */
        override fun areItemsTheSame(oldItem: ConversationEntry, newItem: ConversationEntry) = oldItem.identifier == newItem.identifier
        override fun areContentsTheSame(oldItem: ConversationEntry, newItem: ConversationEntry) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
