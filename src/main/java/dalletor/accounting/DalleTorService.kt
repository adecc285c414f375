/*
 * Turns the repository's callback-based calls into suspend functions. Each call hands the
 * repository a ServiceCallback whose onSuccess resumes the waiting coroutine with the result and
 * whose onException resumes it by throwing that exception. Saving picks between create and update
 * from the model's GUID. clearCache passes straight through to the DalleTor repository.
 */
package dalletor.accounting

import app.repository.AccountingPreferenceRepository
import app.repository.DalleTorRepository
import au.com.dorrafen.services.models.accounting.AccountingPreference
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor
import au.com.dorrafen.services.models.accounting.dalletor.InitData
import au.com.dorrafen.services.network.ServiceCallback
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The DalleTorService is the Business Logic Layer for working with Cost Recovery Models
 */
class DalleTorService(
    private val dalleTorRepository: DalleTorRepository,
    private val accountingPreferenceRepository: AccountingPreferenceRepository
) {

    /**
     * Suspends until the repository answers; a failure is rethrown to the caller at this call.
     */
    suspend fun getAccountingPreference(): AccountingPreference = suspendCoroutine { cont ->
        accountingPreferenceRepository.getAccountingPreference(object :
            ServiceCallback<AccountingPreference> {
            override fun onSuccess(result: AccountingPreference) {
                cont.resume(result)
            }

            override fun onException(exception: Exception) {
                cont.resumeWithException(exception)
            }
        })
    }

    /**
     * The loaded InitData is returned as given by loadDalleTor for the given id.
     */
    suspend fun getInitData(dalleTorId: String): InitData = suspendCoroutine { cont ->
        dalleTorRepository.loadDalleTor(dalleTorId, object :
            ServiceCallback<InitData> {
            override fun onSuccess(result: InitData) {
                cont.resume(result)
            }

            override fun onException(exception: Exception) {
                cont.resumeWithException(exception)
            }
        })
    }

    /**
     * The repository must call exactly one callback method, and only once, because a
     * suspendCoroutine continuation cannot be resumed twice.
     */
    suspend fun saveDalleTor(dalleTor: DalleTor): Response =
        suspendCoroutine { cont ->
            val callback = object : ServiceCallback<Response> {
                override fun onSuccess(result: Response) {
                    cont.resume(result)
                }

                override fun onException(exception: Exception) {
                    cont.resumeWithException(exception)
                }
            }

            // A null or empty GUID marks the model as new; any other value is treated as an
            // existing record to update.
            dalleTor.dalleTorGUID.let { dalleTorId ->
                if (dalleTorId.isNullOrEmpty()) {
                    // The new GUID is written onto the caller's object before createDalleTor runs,
                    // so that instance keeps the id even if the create then fails.
                    dalleTor.dalleTorGUID = UUID.randomUUID().toString()
                    dalleTorRepository.createDalleTor(dalleTor, callback)
                } else {
                    dalleTorRepository.updateDalleTor(dalleTorId, dalleTor, callback)
                }
            }
        }

    fun clearCache() {
        dalleTorRepository.clearCache()
    }
}
