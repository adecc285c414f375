package local

import android.content.Context
import app.data.realm.MatterEntryRepository
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.realm.DataVersion
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * Local matters of the current user: the matter list (EvsaFen) and the matter bundles by id.
 */
class MatterLocalDataSource(context: Context, appInjection: AppInjection) : BaseDataHandler() {
    private val api = MatterEntryRepository(context, appInjection.userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>?) {
        api.loadEvsaFen(callback as ServiceCallback<EvsaFen>?)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        api.loadMatterBundle((params as MatterParams).matterId, callback as ServiceCallback<MatterBundle>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveMatterBundle(data as MatterBundle, callback as ServiceCallback<MatterBundle>?)
    }

    /**
     * A full load replaces the stored list; an incremental one is merged into it.
     */
    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveEvsaFen(data as EvsaFen, !params.isIncremental, callback as ServiceCallback<EvsaFen>?)
    }

    /**
     * The list's row version, so the next request asks only for the changes since.
     */
    override fun extractVersion(list: Any?): DataVersion? {
        return (list as? EvsaFen)?.let { DataVersion(DataType.MATTER_LIST.value, it.lastRowVer) }
    }

    override fun getStore(): RealmRepository {
        return api
    }

    fun getMatterEntry(matterId: String, callback: ServiceCallback<MatterEntry>) {
        api.loadMatterEntry(matterId, callback)
    }
}
