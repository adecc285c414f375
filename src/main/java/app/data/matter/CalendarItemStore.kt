/*
 * Routes the data handler calls for calendar items to a CalendarItemRepository opened under the
 * injected user's id. List reads and list saves are keyed by the matter id carried in
 * MatterIdParamsExt, and getStore hands out that same repository.
 */
package app.data.matter

import android.content.Context
import app.data.realm.CalendarItemRepository
import app.data.realm.RealmRepository
import app.matter.MatterIdParamsExt
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.matter.CalendarItemList
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * Local calendar items of the current user, one list per matter.
 */
class CalendarItemStore(context: Context, appInjection: AppInjection) : BaseDataHandler() {
    /**
     * The user id is read once, when the store is built, and fixes which user's Realm data the
     * repository reads and writes.
     */
    private val api = CalendarItemRepository(context, appInjection.userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        // params has to be a MatterIdParamsExt or the cast throws ClassCastException; the callback
        // cast is unchecked, so its type is not verified here.
        api.loadCalendarItems((params as MatterIdParamsExt).matterId, callback as ServiceCallback<CalendarItemList>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        throw NotImplementedException()
    }

    /**
     * The list replaces the stored items of its matter; a list without its own matter id is
     * stored under the requested one.
     */
    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        val list = data as CalendarItemList
        // Without this, a list lacking its matter id would reach saveCalendarItems with a null
        // matter and be reported as saved with nothing written.
        if (list.matterId == null) {
            list.matterId = (params as MatterIdParamsExt).matterId
        }
        api.saveCalendarItems(list, callback as ServiceCallback<CalendarItemList>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }
}
