/*
 * Serves matters through CachingDataSource's remote and local sources, using the list and item
 * emptiness rules defined here, and adds many direct calls to the matter service. Each direct call
 * casts the inherited remote to the matter service. Several callback-based calls wrap the caller's
 * callback in a nested adapter. The adapter forwards the result or exception first and then posts
 * it to DataEvents under the request's dataType. Suspend functions return the service result
 * directly and post nothing. Some fetches check their arguments first and throw before any request
 * is made.
 */
package app.repository

import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.common.SchemaParams
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterCardBundle
import au.com.dorrafen.docservices.models.matter.MatterEmail
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails
import au.com.dorrafen.docservices.models.matter.RecentMatter
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.services.network.ServiceCallback
import com.google.gson.Gson
import com.google.gson.JsonElement
import local.MatterLocalDataSource
import accounting.MatterService as MatterRemoteDataSource
import app.text.StringUtils
import app.support.CollectionUtil
import app.support.DataEvents
import app.support.InputValidator
import okhttp3.RequestBody

/**
 * Repository for retrieving matters from the backend, or local source
 *
 */
class MatterRepository(remote : MatterRemoteDataSource, local: MatterLocalDataSource): CachingDataSource<EvsaFen, MatterBundle, MatterParams>(remote, local) {
    fun fetchTableFields(params: SchemaParams, callback: ServiceCallback<List<TableField>>?) {
        (remote as MatterRemoteDataSource).getTableFields(params, TableFieldsCallback(callback, params))
    }

    override fun isEmptyList(data: EvsaFen): Boolean {
        return CollectionUtil.isEmpty(data.data)
    }

    /**
     * A bundle with no matterId counts as empty. Its other fields are not checked.
     */
    override fun isEmptyItem(data: MatterBundle): Boolean {
        return data.matterId == null
    }

    /**
     * params must not be null: the !! throws NullPointerException before any fetch. The list is
     * requested through the inherited versions member.
     */
    fun fetchMatters(params: MatterParams?, callback: ServiceCallback<EvsaFen>?) {
        versions.fetchList(params!!, callback)
    }

    /**
     * Delegates to the inherited fetchItem, so cache handling follows CachingDataSource.
     */
    fun fetchMatter(params: MatterParams, callback: ServiceCallback<MatterBundle>?) {
        fetchItem(params, callback)
    }

    /**
     * Reads from the local side by casting versions. The cast throws ClassCastException if
     * versions is not a MatterLocalDataSource.
     */
    fun fetchMatterEntry(matterId: String, callback: ServiceCallback<MatterEntry>) {
        (versions as MatterLocalDataSource).getMatterEntry(matterId, callback)
    }

    /**
     * Suspends until the remote update finishes. It returns nothing and posts nothing to
     * DataEvents.
     */
    suspend fun updateDetailEntry(params: MatterParams, detailEntryId: String, bodyParams: Map<String, String>) {
        (remote as MatterRemoteDataSource).updateDetailEntry(params.matterId, detailEntryId, bodyParams)
    }

    /**
     * Turns each recipient into a one-entry map keyed "email", keeping order and nulls. For
     * example, ["first", null] becomes [{email=first}, {email=null}]. The caller's callback
     * receives getEmailSubject's result directly.
     */
    fun sendMatterEmail(matterId: String, recipients: List<String?>, callback: ServiceCallback<String>?) {
        val recipientMaps = ArrayList<Map<String, String?>>(recipients.size)
        for (email in recipients) {
            val details = mapOf("email" to email)
            recipientMaps.add(details)
        }
        (remote as MatterRemoteDataSource).getEmailSubject(matterId, recipientMaps, callback)
    }

    /**
     * wrapCallback gets the dataType and the caller's callback. Its result is cast back with as?,
     * so a wrapper of any other type reaches the service as null.
     */
    fun fetchMatterEmails(params: MatterParams, callback: ServiceCallback<List<MatterEmail>>?) {
        val errorCallback = wrapCallback(params.dataType, callback)
        (remote as MatterRemoteDataSource).getMatterEmails(params.matterId, errorCallback as? ServiceCallback<List<MatterEmail>>)
    }

    /**
     * An empty staffId throws RuntimeException synchronously, before any request, so callers must
     * check it first or catch the exception.
     */
    fun fetchStaffMatters(params: MatterParams, staffId: String, callback: ServiceCallback<JsonElement>?) {
        if (StringUtils.isEmpty(staffId)) {
            throw RuntimeException("Invalid param: staffId is empty")
        }
        (remote as MatterRemoteDataSource).fetchStaffData(params, staffId, JsonCallback(callback, params))
    }

    /**
     * As with staffId, an empty matterType throws RuntimeException before any request.
     */
    fun fetchMatterTypeDetails(params: MatterParams, matterType: String, callback: ServiceCallback<MatterTypeDetails>?) {
        if (StringUtils.isEmpty(matterType)) {
            throw RuntimeException("Invalid param: matterType is empty")
        }
        (remote as MatterRemoteDataSource).getMatterTypeDetails(params, matterType, MatterTypeCallback(callback, params))
    }

    /**
     * The caller's callback goes straight to the service, so nothing is posted to DataEvents for
     * recent matters.
     */
    fun fetchRecentMatters(maxRecordsToReturn: Int, callback: ServiceCallback<List<RecentMatter>>?) {
        (remote as MatterRemoteDataSource).getRecentMatters(maxRecordsToReturn, callback)
    }

    /**
     * Returns whatever the service returns for the matter id, which may be null.
     */
    suspend fun fetchZalleVex(params: MatterParams): SiriusZalleVex? {
        return (remote as MatterRemoteDataSource).fetchSiriusZalleVex(params.matterId)
    }

    /**
     * params is used only by the wrapper, for its dataType. The service call itself takes no
     * matter arguments.
     */
    fun fetchMatterIds(params: MatterParams, callback: ServiceCallback<ArrayList<String>>?) {
        (remote as MatterRemoteDataSource).getMatterTypeList(MatterIdsCallback(callback, params))
    }

    /**
     * Sends the prepared request body for params.matterId and returns the service's string result.
     */
    suspend fun uploadMatterBundle(params: MatterParams, matterBundleRequestBody: RequestBody): String {
        return (remote as MatterRemoteDataSource).updateMatterBundle(params.matterId, matterBundleRequestBody)
    }

    /**
     * The request goes to updateTableObject. A null tableObject throws NullPointerException
     * through the !!.
     */
    suspend fun fetchTableObject(params: MatterParams, tableObject: String?): String {
        return (remote as MatterRemoteDataSource).updateTableObject(params.matterId, tableObject!!)
    }

    /**
     * Sends the card bundle with updateMatterCard. saveDebtorBundle below sends the same bundle
     * type with sendMatterCard.
     */
    suspend fun saveCardBundle(params: MatterParams, matterCardBundle: MatterCardBundle): String {
        return (remote as MatterRemoteDataSource).updateMatterCard(params.matterId, matterCardBundle)
    }

    /**
     * The service reports a raw String, which MatterEntryCallback turns into a MatterEntry before
     * the caller sees it.
     */
    fun updateMatterEntry(params: MatterParams, matterRemoteBundle: MatterRemoteBundle, callback: ServiceCallback<MatterEntry>?) {
        (remote as MatterRemoteDataSource).syncRemoteBundle(params, matterRemoteBundle, MatterEntryCallback(callback, params))
    }

    suspend fun saveDebtorBundle(params: MatterParams, matterCardBundle: MatterCardBundle): String {
        return (remote as MatterRemoteDataSource).sendMatterCard(params.matterId, matterCardBundle)
    }

    /**
     * Rejects the request only when searchTerms is null and query is empty. For example,
     * searchTerms with an empty query passes.
     */
    fun searchMatters(params: MatterParams, callback: ServiceCallback<List<MatterEntryV1>>?) {
        if (params.searchTerms == null && StringUtils.isEmpty(params.query)) {
            throw RuntimeException("Invalid param: query is empty")
        }
        (remote as MatterRemoteDataSource).searchMatters(params, MatterSearchCallback(callback, params))
    }

    /**
     * Calls the optional caller first and then posts the same result or exception to DataEvents
     * under the schema params' dataType. Listeners are therefore notified even when no callback
     * was given.
     */
    internal class TableFieldsCallback(private val callback: ServiceCallback<List<TableField>>?, private val params: SchemaParams): ServiceCallback<List<TableField>> {
        override fun onSuccess(result: List<TableField>) {
            callback?.onSuccess(result)
            DataEvents.postData(params.dataType, result)
        }

        override fun onException(exception: Exception) {
            callback?.onException(exception)
            DataEvents.postError(params.dataType, exception)
        }
    }

    /**
     * Forwards to the caller and then posts to DataEvents, following TableFieldsCallback's
     * pattern, for search results.
     */
    internal class MatterSearchCallback(private val callback: ServiceCallback<List<MatterEntryV1>>?, private val params: MatterParams): ServiceCallback<List<MatterEntryV1>> {
        override fun onSuccess(result: List<MatterEntryV1>) {
            callback?.onSuccess(result)
            DataEvents.postData(params.dataType, result)
        }

        override fun onException(exception: Exception) {
            callback?.onException(exception)
            DataEvents.postError(params.dataType, exception)
        }
    }

    /**
     * Forwards to the caller and then posts to DataEvents, as above, for the list of matter ids.
     */
    internal class MatterIdsCallback(private val callback: ServiceCallback<ArrayList<String>>?, private val params: MatterParams): ServiceCallback<ArrayList<String>> {
        override fun onSuccess(result: ArrayList<String>) {
            if (callback != null) {
                callback!!.onSuccess(result)
            }
            DataEvents.postData(params.dataType, result)
        }

        override fun onException(exception: Exception) {
            if (callback != null) {
                callback!!.onException(exception)
            }
            DataEvents.postError(params.dataType, exception)
        }
    }

    /**
     * Forwards to the caller and then posts to DataEvents, as above, for matter type details.
     */
    internal class MatterTypeCallback(private val callback: ServiceCallback<MatterTypeDetails>?, private val params: MatterParams): ServiceCallback<MatterTypeDetails> {
        override fun onSuccess(result: MatterTypeDetails) {
            if (callback != null) {
                callback!!.onSuccess(result)
            }
            DataEvents.postData(params.dataType, result)
        }

        override fun onException(exception: Exception) {
            if (callback != null) {
                callback!!.onException(exception)
            }
            DataEvents.postError(params.dataType, exception)
        }
    }

    /**
     * Forwards to the caller and then posts to DataEvents, as above, for raw JSON staff data.
     */
    internal class JsonCallback(private val callback: ServiceCallback<JsonElement>?, private val params: MatterParams): ServiceCallback<JsonElement> {
        override fun onSuccess(result: JsonElement) {
            if (callback != null) {
                callback!!.onSuccess(result)
            }
            DataEvents.postData(params.dataType, result)
        }

        override fun onException(exception: Exception) {
            if (callback != null) {
                callback!!.onException(exception)
            }
            DataEvents.postError(params.dataType, exception)
        }
    }

    /**
     * Turns the service's String result into a MatterEntry for a caller that expects MatterEntry.
     */
    internal class MatterEntryCallback(private val callback: ServiceCallback<MatterEntry>?, private val params: MatterParams): ServiceCallback<String> {
        override fun onSuccess(result: String) {
            // Only text that InputValidator accepts as JSON is parsed with Gson and forwarded. Any
            // other string is posted raw to DataEvents and never reaches the caller, so the caller
            // receives neither success nor failure.
            if (InputValidator.Companion.isJson(result)) {
                val matterEntry: MatterEntry = Gson().fromJson(result, MatterEntry::class.java)
                if (callback != null) {
                    callback!!.onSuccess(matterEntry)
                }
                DataEvents.postData(params.dataType, matterEntry)
            } else {
                DataEvents.postData(params.dataType, result)
            }
        }

        override fun onException(exception: Exception) {
            if (callback != null) {
                callback!!.onException(exception)
            }
            DataEvents.postError(params.dataType, exception)
        }
    }
}
