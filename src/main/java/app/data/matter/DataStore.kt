/*
 * Serves the list and the item calls from one FirmRepository: fetchList and fetchItem load the
 * same Firm, saveItem and saveList both write through saveFirm, and none of the four reads params.
 */
package app.data.matter

import android.content.Context
import app.data.realm.FirmRepository
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.firm.Firm
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * The firm record (with its staff and person labels) stored for the current user. The list and
 * the item are the same Firm.
 */
class DataStore(context: Context) : BaseDataHandler() {
    /**
     * The user id comes from the AppInjection singleton and is read once, when the store is built.
     */
    private val api = FirmRepository(context, AppInjection.getInstance().userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadFirm(callback as ServiceCallback<Firm>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        api.loadFirm(callback as ServiceCallback<Firm>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveFirm(data as Firm, callback as ServiceCallback<Firm>?)
    }

    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        // data must be a Firm, or the cast throws ClassCastException; saving the list writes the
        // single firm record just as saveItem does.
        api.saveFirm(data as Firm, callback as ServiceCallback<Firm>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }
}
