/*
 * Finds feed items by id and dispatches them, returning a Job.
 */
package form2

import messaging.feed.TelleTixItem
import kotlinx.coroutines.Job

interface FormEntryProvider {
    fun dispatchEntry(entry: TelleTixItem): Job

    fun findEntry(entryId: String): TelleTixItem?
}
