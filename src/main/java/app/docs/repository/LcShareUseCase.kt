/*
 * Shares a matter through LcShareRepository and passes the string result or the exception on to
 * the caller's lambdas.
 */
package app.docs.repository

import app.repository.LcShareRepository
import au.com.dorrafen.docservices.models.matter.LCShareParams
import au.com.dorrafen.services.network.ServiceCallback

class LcShareUseCase(private val lcRepository: LcShareRepository) {

    fun shareLc(params: LCShareParams, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        // LcShareCallback takes the failure lambda first and success second, the reverse of
        // shareLc's parameters, so this argument order must be kept.
        lcRepository.shareMatter(params, LcShareCallback(onFailure, onSuccess))
    }

    internal class LcShareCallback(
        private val failure: (Exception) -> Unit,
        private val success: (String) -> Unit
    ) : ServiceCallback<String> {

        override fun onSuccess(result: String) {
            success(result)
        }

        override fun onException(exception: Exception) {
            failure(exception)
        }
    }

}
