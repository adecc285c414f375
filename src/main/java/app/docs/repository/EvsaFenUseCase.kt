/*
 * Wraps callback-based MatterRepository lookups as suspend functions. Each fetch resumes the
 * caller from whichever ServiceCallback method fires. getMatterEntry folds failures into a Result,
 * while fetchMatterByParams lets them throw.
 */
package app.docs.repository

import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EvsaFenUseCase(
  private val matterRepository: MatterRepository,
) {
  private suspend fun fetchMatterEntry(matterId: String): MatterEntry {
    // The repository must invoke exactly one callback method, once, because resuming the same
    // continuation twice makes suspendCoroutine throw IllegalStateException.
    return suspendCoroutine { continuation ->
      matterRepository.fetchMatterEntry(
        matterId,
        object : ServiceCallback<MatterEntry> {
          override fun onSuccess(result: MatterEntry) {
            continuation.resume(result)
          }

          override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
          }
        },
      )
    }
  }

  suspend fun getMatterEntry(matterId: String): Result<MatterEntry> {
    return try {
      val matterEntry = fetchMatterEntry(matterId)
      Result.success(matterEntry)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  suspend fun fetchMatterByParams(matterParams: MatterParams): MatterEntry {
    return suspendCoroutine { continuation ->
      matterRepository.fetchMatters(
        matterParams,
        object : ServiceCallback<EvsaFen> {
          override fun onSuccess(result: EvsaFen) {
            // The fetch yields an EvsaFen, and the caller resumes with the entry looked up in it
            // by matterParams.matterId.
            continuation.resume(result.getMatterEntry(matterParams.matterId))
          }

          override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
          }
        },
      )
    }
  }
}
