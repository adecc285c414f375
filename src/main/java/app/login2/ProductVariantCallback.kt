/*
 * Turns a callback-style service call into a suspended coroutine result: the returned list of
 * product variants is narrowed to the first one matching the given firm type, and the held
 * continuation is resumed with that variant or with the exception.
 */
package app.login2

import au.com.dorrafen.docservices.models.leapdesign.ProductVariant
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ProductVariantCallback(private val continuation: Continuation<Result<ProductVariant?>>,
                             private val firmType: Int) : ServiceCallback<List<ProductVariant>> {

    override fun onSuccess(result: List<ProductVariant>) {
        // When no variant matches, firstOrNull gives null, so success can carry a null variant.
        continuation.resume(Result.success(result.firstOrNull { it.firmType == firmType }))
    }

    override fun onException(exception: Exception) {
        // The exception is thrown at the suspension point rather than wrapped in a Result.
        continuation.resumeWithException(exception)
    }

}
