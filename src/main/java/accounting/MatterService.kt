package accounting

import au.com.dorrafen.docservices.models.SearchTerms
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.common.SchemaParams
import au.com.dorrafen.docservices.models.matter.EmailSubjectBundle
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterCardBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.docservices.models.matter.MatterEmail
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails
import au.com.dorrafen.docservices.models.matter.RecentMatter
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import au.com.dorrafen.docservices.models.schema.TableData
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.services.network.ServiceCallback
import app.api.DocApi
import app.api.MatterApi
import app.api.MatterDocApi
import app.api.StateApi
import app.api.TableApi
import app.auth.ForwardingCallback
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.repository.DataSource
import app.support.AppInjection
import com.google.gson.JsonElement
import errors.NotImplementedException
import okhttp3.RequestBody

/**
 * Gathers matter data from several back ends. The document service supplies lists, bundles, emails
 * and recent matters. The Sirius API handles search, details, cards and updates. The schema API
 * supplies table fields, and the state API supplies matter types.
 */
class MatterService(appInjection: AppInjection) : BaseNetworkService(),
    DataSource<EvsaFen, MatterBundle, MatterParams> {

    private val docService = ServiceFactory.createDocApiService(appInjection.environmentManager, appInjection.oauthData, DocApi::class.java) as DocApi
    private val siriusService = ServiceFactory.createSiriusService(appInjection.environmentManager, appInjection.oauthData, MatterApi::class.java) as MatterApi
    private val schemaService = ServiceFactory.createSchemaService(appInjection.environmentManager, appInjection.oauthData, TableApi::class.java) as TableApi
    private val matterDocService = ServiceFactory.createDocApiService(appInjection.environmentManager, appInjection.oauthData, MatterDocApi::class.java) as MatterDocApi
    private val region: String = appInjection.region
    private val siriusMatterService = ServiceFactory.createSiriusService(appInjection.environmentManager, appInjection.oauthData, StateApi::class.java) as StateApi

    override fun fetchList(params: MatterParams, callback: ServiceCallback<EvsaFen>?) {
        val call = docService.listMatters(params.lastRowVersion)
        enqueueCall(call, callback)
    }

    override fun saveItem(params: MatterParams, data: MatterBundle, callback: ServiceCallback<MatterBundle>?) {
        throw NotImplementedException()
    }

    /**
     * params is not used. The bundle is sent through createMatter, and the raw string response is
     * passed on as it is.
     */
    fun syncRemoteBundle(
        params: MatterParams,
        matterRemoteBundle: MatterRemoteBundle,
        callback: ServiceCallback<String>?
    ) {
        val call = siriusService.createMatter(matterRemoteBundle)
        enqueueCall(call, callback)
    }

    override fun fetchRaw(params: MatterParams, callback: ServiceCallback<String>?) {
        throw NotImplementedException()
    }

    override fun fetchItem(params: MatterParams, callback: ServiceCallback<MatterBundle>?) {
        loadMatterWithDetails(params, callback)
    }

    /**
     * Structured search terms take precedence. The free-text query is used only when searchTerms
     * is null.
     */
    fun searchMatters(params: MatterParams, callback: ServiceCallback<List<MatterEntryV1>>?) {
        val searchTerms: SearchTerms? = params.searchTerms
        if (searchTerms != null) {
            val call = siriusService.searchMattersByTerms(searchTerms)
            enqueueCall(call, callback)
        } else {
            val call = siriusService.searchMatters(params.query, false)
            enqueueCall(call, callback)
        }
    }

    fun getEmailSubject(
        matterId: String,
        recipients: List<Map<String, String?>>,
        callback: ServiceCallback<String>?
    ) {
        val bundle = EmailSubjectBundle(matterId, recipients)
        val call = siriusService.calculateEmailSubject(bundle)
        enqueueCall(call, callback)
    }

    fun fetchStaffData(params: MatterParams, staffId: String, callback: ServiceCallback<JsonElement>?) {
        val call = siriusService.getLastMatterType(staffId)
        enqueueCall(call, callback)
    }

    /**
     * Wraps the callback so that ensureMatterId runs on every bundle before any caller receives
     * it.
     */
    fun loadMatterBundle(params: MatterParams, callback: ServiceCallback<MatterBundle>?) {
        val call = docService.getMatterBundle(params.matterId)
        enqueueCall(call, MatterBundleCallback(callback))
    }

    /**
     * Chains two requests: the bundle first, then the Sirius details for the same matter id. The
     * caller receives one bundle with zalleVexList filled in.
     */
    fun loadMatterWithDetails(params: MatterParams, callback: ServiceCallback<MatterBundle>?) {
        loadMatterBundle(params, MatterBundleLoadCallback(callback, this, params))
    }

    /**
     * Builds the display-ordered details list. Root entries keep their response order, and each
     * sub-table entry is inserted directly after its parent, one level deeper. A "Matter Type" row
     * is then added, and globalOrder is renumbered last. Entries from hidden tables, and entries
     * whose toZalleVex gives null, are left out.
     */
    fun buildZalleVex(matterId: String, siriusZalleVex: SiriusZalleVex): MutableList<ZalleVex> {
        val zalleVexList = mutableListOf<ZalleVex>()
        if (siriusZalleVex.detailEntries == null) return zalleVexList // something wrong with the matter details service response however we can continue

        val mappedZalleVex = mutableMapOf<String, MutableList<ZalleVex>>() // sub-table entries mapped to their parents
        siriusZalleVex.detailEntries.forEach { detailEntry ->
            // if the details entry is linked to a hidden table, omit from list
            if (detailEntry.context?.hidden != true) {
                val entry = detailEntry.toZalleVex()
                if (entry != null) {
                    when {
                        // if we aren't related to any other table, we are the root table
                        detailEntry.relatedParentTableId != null -> {
                            // retrieve any related sub-table entries
                            mappedZalleVex.getOrPut(
                                detailEntry.relatedParentTableId
                            ) {
                                mutableListOf()
                            }.add(entry)
                        }
                        else -> {
                            zalleVexList.add(entry)
                        }
                    }
                }
            }
        }

        // ensure any linked tables are inserted in the correct position in the list
        for (tableNameKey in mappedZalleVex.keys) {
            // Parents are looked up in the list as it grows, in the map's insertion order. So a
            // sub-table can attach under a sub-table entry inserted by an earlier key. Entries
            // whose parent guid is never found are dropped.
            val relatedParentTable = zalleVexList.find { parentTd ->
                parentTd.guid == tableNameKey
            }

            relatedParentTable?.let { parentTd ->
                val indexOfZalleVex = zalleVexList.indexOf(parentTd)

                val subTableClientDetails = mappedZalleVex[tableNameKey]
                subTableClientDetails?.forEach { subTable ->
                    subTable.level = parentTd.run { level + 1 }
                }
                // Inserting right after the parent keeps the children in response order. For
                // example, a parent at index 2 with two children puts them at 3 and 4 and pushes
                // later entries down.
                zalleVexList.addAll(indexOfZalleVex + 1, subTableClientDetails ?: mutableListOf())
            }
        }

        // create the matter type details row entry
        val reference = "Matter Type"

        // get the latest display order + 1 so we appear near the top of the first table in the list
        val displayOrder = if (zalleVexList.size > 0) {
            zalleVexList[0].displayOrder + 1
        } else {
            0
        }

        val matterTypeDetails = ZalleVex(
            ZalleVex.Type.MatterType,
            reference,
            siriusZalleVex.detailInfo.matterType,
            displayOrder,
            matterId,
            matterId
        )

        val rootTableId = zalleVexList.firstOrNull()?.rootTableId
        // get details of starting root table - subsequent tables will not have a parent association
        val indexOfRootTable = zalleVexList.indexOfLast { matterDetail ->
            matterDetail.rootTableId == rootTableId
        }

        if (zalleVexList.size < 2) { // if the list contains less than two table entries
            zalleVexList.add(matterTypeDetails) // we will place the details entry at the bottom of the list
        } else {
            zalleVexList.add(indexOfRootTable+1, matterTypeDetails) // else, we will place the details entry under the primary/root table
        }

        // reposition the matter detail entries
        for (index in zalleVexList.indices) {
            // Numbering runs after every insertion, so it follows the final list order. The first
            // entry gets 10 and the fifth gets 14.
            zalleVexList[index].globalOrder = index + 10 // 10 is offset for global ordering of all matter details - tables and custom cards TBC
        }

        return zalleVexList
    }

    /**
     * Bespoke interceptor - multiple genericised levels get too confusing so we define a specific sandwich callback interceptor
     */
    private class MatterBundleCallback(private val callback: ServiceCallback<MatterBundle>?) :
        ServiceCallback<MatterBundle> {
        /**
         * ensureMatterId is applied before the bundle is forwarded; exceptions pass through
         * unchanged.
         */
        override fun onSuccess(matterBundle: MatterBundle) {
            matterBundle.ensureMatterId()
            callback?.onSuccess(matterBundle)
        }

        override fun onException(exception: Exception) {
            callback?.onException(exception)
        }
    }

    /**
     * Defined sandwich callback interceptor - retrieves the matter bundle followed by retrieving
     * the matter details
     */
    private class MatterBundleLoadCallback(
        private val callback: ServiceCallback<MatterBundle>?,
        private val matterService: MatterService,
        private val params: MatterParams
    ) :
        ForwardingCallback<MatterBundle>(callback) {
        /**
         * The outer callback is not completed here. It receives the bundle only after the details
         * request succeeds, through ZalleVexCallback, so a details failure means no bundle is
         * delivered.
         */
        override fun onSuccess(matterBundle: MatterBundle) {
            matterBundle.ensureDefinableTablesString() // retrieve the definable tables as a string (as defined by the api)
            matterService.loadZalleVex(params.matterId, ZalleVexCallback(callback, matterBundle))
        }

        // Neutered callback purely to enable the sandwiching of asynchronous data calls and return the original matterBundle item
        private class ZalleVexCallback(
            private val callback: ServiceCallback<MatterBundle>?,
            private val bundle: MatterBundle
        ) :
            ForwardingCallback<List<ZalleVex>>(callback) {
            override fun onSuccess(zalleVexList: List<ZalleVex>) {
                // The same bundle instance is updated in place and then returned.
                callback?.onSuccess(bundle.apply { this.zalleVexList = zalleVexList })
            }
        }
    }

    /**
     * These query values match fetchSiriusZalleVex. Keep the two in step so the callback and
     * suspend paths get the same details.
     */
    fun loadZalleVex(matterId: String, callback: ServiceCallback<List<ZalleVex>>?) {
        val params = hashMapOf<String, String>()
        params["queryType"] = "0"
        params["withContext"] = "true"
        params["fetchMode"] = "force"
        params["disableRelationships"] = "false"

        val call = siriusService.getZalleVex(matterId, params)
        enqueueCall(call, SiriusDetailsCallback(callback, this, matterId))
    }

    /**
     * Retrieve the list of linked emails assigned to a matter guid
     */
    fun getMatterEmails(matterId: String, callback: ServiceCallback<List<MatterEmail>>?) {
        val call = docService.getMatterEmails(matterId)
        enqueueCall(call, callback)
    }

    fun getMatterTypeDetails(params: MatterParams, matterType: String, callback: ServiceCallback<MatterTypeDetails>?) {
        val call = siriusService.getMatterTypeDetails(matterType)
        enqueueCall(call, callback)
    }

    fun getRecentMatters(maxRecordsToReturn: Int, callback: ServiceCallback<List<RecentMatter>>?) {
        val call = docService.getRecentMatters(maxRecordsToReturn)
        enqueueCall(call, callback)
    }

    fun getTableFields(params: SchemaParams, callback: ServiceCallback<List<TableField>>?) {
        // Paging starts at 1. One accumulator list is shared by every page request.
        loadTableFieldPage(params.tableId, 1, mutableListOf(), TableFieldListCallback(callback))
    }

    private fun loadTableFieldPage(
        tableId: String,
        page: Int,
        existingFields: MutableList<TableField>,
        callback: ServiceCallback<List<TableField>>
    ) {
        val call = schemaService.getTableFields(tableId, page)
        val tableFieldPageCallback = TableFieldPageCallback(callback, existingFields, page, this, tableId)
        enqueueCall(call, tableFieldPageCallback)
    }

    private class TableFieldListCallback(private val callback: ServiceCallback<List<TableField>>?) : ForwardingCallback<List<TableField>>(callback) {
        override fun onSuccess(result: List<TableField>) {
            callback!!.onSuccess(result)
        }
    }

    private class TableFieldPageCallback(
        private val callback: ServiceCallback<List<TableField>>,
        private val existingFields: MutableList<TableField>,
        private val page: Int,
        private val matterService: MatterService,
        private val tableId: String
    ) : ForwardingCallback<TableData>(callback) {
        /**
         * Pages are requested one at a time, each after the previous one succeeds. The result is
         * delivered only when page equals totalPages. A page with null data adds nothing but still
         * moves on. For example, totalPages 3 gives requests for pages 1, 2 and 3, then a single
         * callback with all fields.
         */
        override fun onSuccess(result: TableData) {
            result.data?.also { existingFields.addAll(it) }
            if(page == result.totalPages) {
                callback.onSuccess(existingFields)
            }
            else {
                matterService.loadTableFieldPage(tableId, page + 1, existingFields, callback)
            }
        }
    }

    /**
     * Goes through updateDebtorCard, which is a different endpoint from the updateMatterCards call
     * used by updateMatterCard.
     */
    suspend fun sendMatterCard(matterId: String, matterCardBundle: MatterCardBundle): String {
        return siriusService.updateDebtorCard(matterId, matterCardBundle)
    }

    suspend fun updateMatterCard(matterId: String, matterCardBundle: MatterCardBundle): String {
        return siriusService.updateMatterCards(matterId, matterCardBundle)
    }

    suspend fun updateMatterBundle(matterId: String, matterBundleRequestBody: RequestBody): String{
        return siriusService.updateMatterBundle(matterId, matterBundleRequestBody)
    }

    suspend fun updateTableObject(matterId: String, tableObject: String): String {
        return siriusService.updateDefinables(matterId, tableObject)
    }

    /**
     * Suspends until the request completes; nothing is returned to the caller.
     */
    suspend fun updateDetailEntry(matterId: String, detailEntryId: String, params: Map<String, String>) {
        siriusService.deleteMatterCard(matterId, detailEntryId, params)
    }


    /**
     * Suspend counterpart of loadZalleVex. It returns the raw Sirius details without building
     * the display list.
     */
    suspend fun fetchSiriusZalleVex(matterId: String): SiriusZalleVex {
        val params = hashMapOf<String, String>()
        params["queryType"] = "0"
        params["withContext"] = "true"
        params["fetchMode"] = "force"
        params["disableRelationships"] = "false"

        return siriusService.fetchZalleVex(matterId, params)!!
    }


    /**
     * Builds the matter details list from the retrieved sirius matter details
     */
    private class SiriusDetailsCallback(
        private val callback: ServiceCallback<List<ZalleVex>>?,
        private val matterService: MatterService,
        private val matterId: String
    ) : ForwardingCallback<SiriusZalleVex>(callback) {
        /**
         * Converts the details into the display list only on success; exceptions reach the caller
         * without a list.
         */
        override fun onSuccess(siriusZalleVex: SiriusZalleVex) {
            callback?.onSuccess(
                matterService.buildZalleVex(matterId, siriusZalleVex)
            )
        }
    }

    fun getMatterTypeList(callback: ServiceCallback<ArrayList<String>>?) {
        val call = siriusMatterService.getStates()
        enqueueCall(
            call,
            callback
        )
    }
}
