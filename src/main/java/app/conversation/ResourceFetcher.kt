package app.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads a resource from the database and, when a refresh is asked for or the stored copy calls
 * for it, from the service: the response is processed, saved and returned. Runs on [dispatcher];
 * a failure on the way comes back as [Result.Error].
 */
internal abstract class ResourceFetcher<ResultType, ResponseType>(private val dispatcher: CoroutineDispatcher) {

    /** True to skip the database and go to the service at once. */
    abstract fun shouldRefresh(): Boolean

    /** Whether the stored copy (null when none was read) has to be fetched anew. */
    abstract fun shouldFetch(cachedResult: ResultType?): Boolean

    abstract suspend fun loadFromDb(): ResultType?

    abstract suspend fun sendRequest(): ResponseType

    abstract suspend fun processResponse(response: ResponseType): ResultType

    /** Stores the result and returns what was stored. */
    abstract suspend fun saveProcessedResult(result: ResultType): ResultType

    suspend fun fetch(): Result<ResultType> = withContext(dispatcher) {
        try {
            val cached = if (shouldRefresh()) null else loadFromDb()
            if (cached != null && !shouldFetch(cached)) {
                Result.Success(cached)
            } else {
                Result.Success(saveProcessedResult(processResponse(sendRequest())))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
