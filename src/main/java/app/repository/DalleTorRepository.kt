/*
 * Wraps a DalleTor remote service in CachingDataSource, pairing it with a local MatterDalleTor
 * store for lists of items keyed by MatterParams. Its own methods load init data, create records
 * and update records by handing the caller's callback straight to the remote service. The two
 * overrides tell the base class what counts as an empty item or an empty list.
 */
package app.repository

import accounting.DalleTorService
import app.data.matter.MatterDalleTorRepository
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor
import au.com.dorrafen.services.models.accounting.dalletor.InitData
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import au.com.dorrafen.services.network.ServiceCallback

class DalleTorRepository(
    private val remote: DalleTorService,
    local: MatterDalleTorRepository
) : CachingDataSource<List<MatterDalleTor>, MatterDalleTor, MatterParams>(remote, local) {

    fun clearCache(){
        remote.cancel()
    }

    /**
     * A null or empty id, such as "", falls back to the default init data; any other id, such as
     * "abc", fetches that record's init data.
     */
    fun loadDalleTor(dalleTorId: String?, callback: ServiceCallback<InitData>) {
        if (dalleTorId != null && dalleTorId.isNotEmpty()) {
            remote.getInitData(dalleTorId, callback)
        } else {
            remote.getDefaultInitData(callback)
        }
    }

    /**
     * An item counts as empty when it is null or its dalleTorGUID is null or empty.
     */
    override fun isEmptyItem(data: MatterDalleTor?): Boolean {
        return data?.dalleTorGUID.isNullOrEmpty()
    }

    override fun isEmptyList(data: List<MatterDalleTor>?): Boolean {
        return data == null || data.isEmpty()
    }

    fun createDalleTor(dalleTor: DalleTor, callback: ServiceCallback<Response>) {
        remote.create(dalleTor, callback)
    }

    fun updateDalleTor(dalleTorId: String, dalleTor: DalleTor, callback: ServiceCallback<Response>) {
        remote.update(dalleTorId, dalleTor, callback)
    }
}
