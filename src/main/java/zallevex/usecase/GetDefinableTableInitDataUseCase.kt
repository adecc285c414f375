/*
 * Loads the initialisation data for a definable table on a matter. It fetches the matter's
 * definable detail entries, picks the one whose layoutId matches, and sends it with the matter id
 * to the layout renderer service, turning that callback API into a suspend result. invoke checks
 * the matter id first, and the private steps then run in order without sharing state.
 */
package zallevex.usecase

import app.repository.MatterRepository
import app.repository.MatterDetailService
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.layoutrenderer.MatterDetailInitRequest
import au.com.dorrafen.docservices.models.layoutrenderer.ZalleVexInit
import au.com.dorrafen.docservices.models.matter.SiriusZalleVexEntry
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GetDefinableTableInitDataUseCase constructor(
    private val layoutRendererRepository: MatterDetailService,
    private val matterRepository: MatterRepository
) {
    suspend operator fun invoke(layoutId: String, matterId: String?): ZalleVexInit {
        // An empty string is rejected as well, so the empty fallback used later is never reached
        // through invoke.
        if (matterId.isNullOrEmpty()) {
            throw IllegalArgumentException("matterId should not be null or empty")
        }
        return doGetDefinableTableInitData(layoutId, matterId)
    }

    private suspend fun doGetDefinableTableInitData(layoutId: String, matterId: String?): ZalleVexInit {
        val detailsEntries = matterRepository.fetchZalleVex(
            MatterParams(DataType.MATTER_DEFINABLE, true).apply { this.matterId = matterId }
        )

        // If several entries share the layoutId, the first one wins. If none matches or the list
        // is missing, the result is null, and the request is still sent with no entry.
        val detailsEntry = detailsEntries?.detailEntries?.firstOrNull { detailEntry ->
            layoutId == detailEntry.layoutId
        }

        // The elvis fallback only narrows the type to a non-null String.
        return requestTableInit(matterId ?: "", detailsEntry)
    }

    private suspend fun requestTableInit(
        matterId: String,
        detailsEntry: SiriusZalleVexEntry?
    ): ZalleVexInit {

        // The caller stays suspended until a callback fires. A failure passed to onException is
        // rethrown at the caller's await point.
        return suspendCoroutine { continuation ->

            layoutRendererRepository.getZalleVex(
                MatterDetailInitRequest().apply {
                    this.matterId = matterId
                    this.detailEntry = detailsEntry
                },
                object : ServiceCallback<ZalleVexInit> {
                    override fun onSuccess(result: ZalleVexInit) {
                        continuation.resume(result)
                    }

                    override fun onException(exception: Exception) {
                        continuation.resumeWithException(exception)
                    }
                }
            )

        }
    }

}
