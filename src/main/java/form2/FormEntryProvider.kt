package form2

import messaging.feed.TelleTixItem as ChatFeedItem
import kotlinx.coroutines.Job

/**
 * Lets the form route look up a form entry by id and send it.
 */
interface FormEntryProvider {
    fun dispatchEntry(entry: ChatFeedItem): Job

    fun findEntry(entryId: String): ChatFeedItem?
}
