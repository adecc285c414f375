/*
 * Looks up the product variant for the firm type held in OAuth authentication data by suspending
 * until the LeapDesign repository's callback resumes the coroutine with the matching variant.
 */
package app.login2

import app.docs.repository.RepositoryProvider
import app.repository.LeapDesignRepository
import app.repository.getProductVariants
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.leapdesign.ProductVariant
import kotlin.coroutines.suspendCoroutine

class ProductVariantUseCase(private val repositoryProvider: RepositoryProvider) {

    /**
     * suspendCoroutine passes the continuation to ProductVariantCallback, which resumes it once
     * the repository reports back.
     */
    private suspend fun getProductVariant(firmType: Int): Result<ProductVariant?> = suspendCoroutine { continuation ->
        val repository = repositoryProvider.getRepository<LeapDesignRepository>()
        repository.getProductVariants(ProductVariantCallback(continuation, firmType))
    }

    // A failed result is reported as null.
    suspend fun fetchProductVariant(oauthAuthenticationData: OauthAuthenticationData): ProductVariant? {
        // getOrNull unwraps the matched variant, or null when none had this firm type.
        return getProductVariant(oauthAuthenticationData.firmType).getOrNull()
    }
}
