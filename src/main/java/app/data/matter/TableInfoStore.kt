/*
 * Forwards the list calls of the data handler to a NamedItemListsRepository opened under the
 * injected user's id, with the whole NamedItemLists object acting as the list. Neither the read
 * nor the save looks at params, and getStore exposes the same repository.
 */
package app.data.matter

import android.content.Context
import app.data.realm.NamedItemListsRepository
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.NamedItemLists
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * The firm's lookup lists stored for the current user; they are read and saved as one whole.
 */
class TableInfoStore(context: Context, appInjection: AppInjection) : BaseDataHandler() {
    /**
     * The user id is read once from the injected AppInjection, when the store is built.
     */
    private val api = NamedItemListsRepository(context, appInjection.userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadNamedItemLists(callback as ServiceCallback<NamedItemLists>)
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

    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        // data must be a NamedItemLists or the cast throws ClassCastException; a null callback is
        // passed on as null.
        api.saveNamedItemLists(data as NamedItemLists, callback as ServiceCallback<NamedItemLists>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }
}
