/*
 * Adapts four remote lookups to suspend functions that return Result, so a failure comes back as a
 * value instead of being thrown. Three of them bridge a ServiceCallback with suspendCoroutine, and
 * each resumes once with success or failure. loadSiriusZalleVex calls the matter service directly
 * inside runCatching. The methods share no state, so they can be called in any order.
 */
package app.correspondence

import app.repository.CardLoader
import app.repository.DocumentRepository
import app.repository.WopiDocumentService
import accounting.MatterService
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.correspondence.CreateDocumentParams
import au.com.dorrafen.docservices.models.correspondence.DocumentContainer
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewDocumentUseCase(
    private val wopiRepository: WopiDocumentService,
    private val documentRepository: DocumentRepository,
    private val cardRepository: CardLoader,
    private val matterRemoteDataSource: MatterService,
) {

    suspend fun generateDocumentFromContainer(
        params: CreateDocumentParams
    ): Result<Unit> = suspendCoroutine { continuation ->
        wopiRepository.createDocument(params, object : ServiceCallback<String> {
            // The string from the create call is discarded; callers learn only that creation
            // succeeded.
            override fun onSuccess(result: String) {
                continuation.resume(Result.success(Unit))
            }

            override fun onException(exception: Exception) {
                // The exception is wrapped rather than rethrown, unlike the comment use case, so
                // the coroutine always resumes normally.
                continuation.resume(Result.failure(exception))
            }
        })
    }

    suspend fun loadCard(params: CardParams): Result<Card> = suspendCoroutine { continuation ->
        cardRepository.loadCard(params, object : ServiceCallback<Card> {
            override fun onSuccess(result: Card) {
                continuation.resume(Result.success(result))
            }

            override fun onException(exception: Exception) {
                continuation.resume(Result.failure(exception))
            }
        })
    }

    suspend fun loadContainers(): Result<List<DocumentContainer>> =
        suspendCoroutine { continuation ->
            documentRepository.listContainers(object : ServiceCallback<List<DocumentContainer>> {
                override fun onSuccess(result: List<DocumentContainer>) {
                    continuation.resume(Result.success(result))
                }

                override fun onException(exception: Exception) {
                    continuation.resume(Result.failure(exception))
                }
            })
        }

    suspend fun loadSiriusZalleVex(matterId: String): Result<SiriusZalleVex> =
        runCatching {
            matterRemoteDataSource.fetchSiriusZalleVex(matterId)
        }
}
