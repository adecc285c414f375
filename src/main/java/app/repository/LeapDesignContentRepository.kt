/*
 * Extension functions on LeapDesignRepository load matter types and product variants from
 * leapDesignService on the IO dispatcher, then report on the main thread through a
 * ServiceCallback. getMatterTypeList wraps loadMatterTypeList2: it converts the MatterTypeList2
 * into a MatterTypeList and, when params are given, also posts the result or error through
 * deliverResult. Both loaders read the environment code and project ID from projectParams.
 */
package app.repository

import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.leapdesign.MatterTypeList2
import au.com.dorrafen.docservices.models.leapdesign.ProductVariant
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import au.com.dorrafen.services.network.ServiceCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun LeapDesignRepository.getMatterTypeList(
    params: MatterParams?,
    state: String,
    productVariant: Int,
    callback: ServiceCallback<MatterTypeList>?
) {
    loadMatterTypeList2(state, productVariant, object : ServiceCallback<MatterTypeList2> {
        override fun onSuccess(xMatterTypes: MatterTypeList2) {
            val transMatterTypes = MatterTypeList().apply {
                // A null data list becomes an empty list, so a successful result always carries a
                // non-null matterTypeList, with each entry converted by MatterType.from.
                matterTypeList = xMatterTypes.data?.map { MatterType.from(it) } ?: listOf()
            }
            // The direct callback runs before the event-bus post, and either may be absent; when
            // both callback and params are null, the result is dropped.
            callback?.onSuccess(transMatterTypes)
            params?.let {
                deliverResult(it, transMatterTypes, null)
            }
        }

        override fun onException(ex: Exception) {
            callback?.onException(ex)
            params?.let {
                deliverResult<MatterTypeList>(it, null, ex)
            }
        }

    })
}

fun LeapDesignRepository.loadMatterTypeList2(
    state: String,
    productVariant: Int,
    callback: ServiceCallback<MatterTypeList2>?
) {
    if (LeapDesignRepository.isRemoteAuthEnabled()) {
        if (appInjection.oauthData.leapDesignToken.isNullOrEmpty()) {
            // Fetch the missing token first; without one the request is not made
            val token = runBlocking {
                try {
                    fetchLeapDesignToken()?.replace("\"", "")
                } catch (e: Exception) {
                    callback?.onException(e)
                    null
                }
            }
            appInjection.oauthData.leapDesignToken = token
            // The token is stored even when null. A null or empty token ends the call here, and
            // unless fetching threw, the callback hears nothing.
            if (token.isNullOrEmpty()) return
        }
    }

    CoroutineScope(Dispatchers.IO).launch {
        var matters: MatterTypeList2? = null
        var exception: Exception? = null
        try {
            // A missing environment code or project ID is sent as an empty string rather than
            // failing here.
            val daccountID = projectParams.envCode.orEmpty()
            val projectID = projectParams.projectId.orEmpty()
            matters = leapDesignService.getMatterTypes(daccountID, projectID, state, productVariant)
            matters?.setDisplayablePaths()
        } catch (ex: Exception) {
            exception = ex
        }
        // The double-bang below is needed because these locals are captured by lambdas, which
        // blocks smart casts. Exactly one callback method runs, and a null result is reported as a
        // generic exception.
        withContext(Dispatchers.Main) {
            if (exception != null) {
                callback?.onException(exception!!)
            } else if (matters != null) {
                callback?.onSuccess(matters!!)
            } else {
                callback?.onException(Exception("Not able to load matter types."))
            }
        }
    }
}

fun LeapDesignRepository.getProductVariants(
    callback: ServiceCallback<List<ProductVariant>>?
) {
    // Same pattern as loadMatterTypeList2, minus token handling and path post-processing: fetch on
    // IO, then on the main thread report the error, the list, or a generic failure for a null
    // list.
    CoroutineScope(Dispatchers.IO).launch {
        var productVaraints: List<ProductVariant>? = null
        var exception: Exception? = null
        try {
            val daccountID = projectParams.envCode.orEmpty()
            val projectID = projectParams.projectId.orEmpty()
            productVaraints = leapDesignService.getProductVariants(daccountID, projectID)
        } catch (ex: Exception) {
            exception = ex
        }
        withContext(Dispatchers.Main) {
            if (exception != null) {
                callback?.onException(exception!!)
            } else if (productVaraints != null) {
                callback?.onSuccess(productVaraints!!)
            } else {
                callback?.onException(Exception("Not able to load product variants."))
            }
        }
    }
}
