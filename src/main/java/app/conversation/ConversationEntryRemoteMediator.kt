/*
 * Fetches a conversation's entries from a REST service and writes them into a local repository, so
 * that a Paging 3 pager reading database rows can page further. The public load picks an anchor
 * timestamp from the pages already loaded and a limit, then passes them to the private load. The
 * private load maps the service's Result into a MediatorResult. No entries are returned to the
 * pager directly; they reach it only through the saved rows.
 */
package app.conversation

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import app.notifications.ConversationEntryRepositoryDao as ConversationEntryRepository
import database.DatabaseConversationEntryWithRelated
import direction.ScrollDirection
import smi.conversation.api.RestService
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Page keys are never read; each remote query is anchored on an entry timestamp instead.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService,
) :
    RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {
    private val logger = Logger.getLogger(TAG)

    companion object {
        private val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }


    // First entry from the top of the loaded pages that is not marked dirty.
    private fun findFirstEntry(pages: List<Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        // Gives null when no pages are loaded or every loaded entry is dirty, which leaves the
        // query unanchored, as on refresh.
        return pages.flatMap { it.data }
            .firstOrNull { !it.conversationEntry.isDirty }
    }

    // First entry from the bottom of the loaded pages that is not marked dirty.
    private fun findLastEntry(pages: List<Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        return pages.asReversed().flatMap { it.data.asReversed() }
                .firstOrNull { !it.conversationEntry.isDirty }
    }

    /**
     * Refresh and append query descending from the anchor, while prepend queries ascending.
     */
    private fun toQueryDirection(loadType: LoadType) = when (loadType) {
        REFRESH, APPEND -> ScrollDirection.Descending
        PREPEND -> ScrollDirection.Ascending
    }

    private suspend fun load(
        lastRetrievedTimestamp: Long?,
        limit: Int,
        loadType: LoadType
    ): MediatorResult {
        return try {
            val scrollToTimestampDirection = toQueryDirection(loadType)
            logger.log(
                Level.INFO,
                "Querying entries - conversationId: $conversationId | timestamp: $lastRetrievedTimestamp | direction $scrollToTimestampDirection"
            )

            when (val response = restService.getConversationEntries(
                conversationId,
                limit,
                lastRetrievedTimestamp,
                scrollToTimestampDirection
            )) {
                // Only an Empty response ends pagination for this load direction.
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(
                        Level.WARNING,
                        "Query Error response: ${response.exception.message}"
                    )
                    MediatorResult.Error(response.exception)
                }
                is Result.Success -> {
                    // Each entry is saved with the flag false and a no-op callback.
                    val entries: List<ConversationEntry> = response.data
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${entries.size} | start: ${entries.first().timestamp} | end: ${entries.last().timestamp}"
                    )
                    entries.forEach { conversationEntryRepository.save(it, false) {} }
                    // Pagination stays open even when fewer than limit entries arrive, so the
                    // pager can ask again until the service answers Empty.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                else -> MediatorResult.Error(Exception("Query unknown response").also {
                    logger.log(
                        Level.WARNING,
                        it.message
                    )
                })
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while saving entries, becomes a
            // MediatorResult.Error and is not rethrown.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }

    override suspend fun initialize(): InitializeAction {
        // A remote refresh is started every time paging begins, even when rows are already stored.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        val lastRetrievedEntry = when (loadType) {
            REFRESH -> null
            PREPEND -> findFirstEntry(state.pages)
            APPEND -> findLastEntry(state.pages)
        }
        // For example, a prepend whose first clean entry has timestamp 1000 queries ascending from
        // 1000. A refresh always sends a null timestamp.
        val lastRetrievedTimestamp = lastRetrievedEntry?.conversationEntry?.timestamp

        // With initialLoadSize 60 and pageSize 20, a refresh requests 60 entries, while a prepend
        // or append requests 20.
        val limit: Int = when (loadType) {
            REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        return load(lastRetrievedTimestamp, limit, loadType)
    }
}
