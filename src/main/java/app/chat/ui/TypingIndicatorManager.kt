/*
 * Builds the typing-indicator feed item from conversation events. Recent TypingEvents from the
 * service and synthetic Stopped events from the timeout jobs are merged into one stream. Started
 * records the entry under its sender subject and restarts a 5.5-second timer, and Stopped cancels
 * the timer and removes the entry. Each event yields an item with the triggering entry plus every
 * entry still typing. The maps change only while typingStateFlow is collected.
 */
package app.chat.ui

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import conversation.api.ConversationService
import conversation.api.CoreEvent.TypingEvent
import messaging.feed.TelleTixItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class TypingIndicatorManager(private val scope: CoroutineScope, conversationClient: ConversationService) {

  private val flow = MutableSharedFlow<TypingEvent>()
  private val entries = linkedMapOf<String, ConversationEntry>()

  private val jobs = hashMapOf<String, Job>()

  val typingStateFlow = merge(
    conversationClient.events()
        .filterIsInstance<TypingEvent>()
        .filter { RelativeTimeFormatter.isJustNow(it.entry.timestamp) },
    flow,
  ).map { entry ->
    val conversationId = entry.entry.sender.subject
    when (entry.status) {
      TypingIndicatorStatus.Started -> {
        startTypingTimeout(entry)
        // Reassigning an existing key keeps its original position in the linked map, so the order
        // of people typing stays stable.
        entries[conversationId] = entry.entry
      }
      TypingIndicatorStatus.Stopped -> {
        cancelTimeout(conversationId)
        entries.remove(conversationId)
      }
      else -> {}
    }

    TelleTixItem.TypingIndicator(entry.entry, entries.values.toList())
  }

  private fun cancelTimeout(conversationId: String) {
    jobs[conversationId]?.cancel()
    jobs.remove(conversationId)
  }

  private fun startTypingTimeout(entry: TypingEvent) {
    val conversationId = entry.entry.sender.subject
    cancelTimeout(conversationId)
    jobs[conversationId] = scope.launch {
      delay(5_500)
      flow.emit(entry.copy(status = TypingIndicatorStatus.Stopped))
    }
  }
}
