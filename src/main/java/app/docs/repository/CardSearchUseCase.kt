/*
 * Bridges the callback-based card store search into a suspending call and formats result counts.
 * searchCards suspends until the callback resumes it with the card list or the error.
 */
package app.docs.repository

import android.content.Context
import app.data.matter.CardStore
import app.support.AppInjection
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CardSearchUseCase(context: Context, appInjection: AppInjection) {
    private var repository = CardStore(context, appInjection)

    class CardSearchCallback(
        private val timer: TimingLogger,
        private val continuation: Continuation<CardList>
    ) : ServiceCallback<CardList> {
        // timer.log does nothing, so this only resumes the waiting caller.
        override fun onSuccess(result: CardList) {
            timer.log("queryCards")
            continuation.resume(result)
        }
        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    suspend fun searchCards(
        query: String,
        filer: CardFilterOption,
        limit: Long = 199
    ): CardList = suspendCoroutine { continuation ->

        val timer = TimingLogger()
        val callback = CardSearchCallback(timer, continuation)

        with(filer) {
            // queryList comes from filer; a failure thrown here or reported to onException
            // surfaces as an exception from searchCards.
            repository.search(query, queryList, limit, callback)
        }
    }


    companion object CountFormatter {
        fun formatCount(count: Number) = when {
            // Counts below 199 show as "(42)"; 199 or more get a plus, "(199+)", matching the
            // default search limit.
            count.toLong() < 199 -> "($count)"
            else -> "($count+)"
        }
    }
}
