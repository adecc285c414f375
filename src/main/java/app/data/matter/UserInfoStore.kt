/*
 * Forwards data handler calls to a UserInfoRepository opened under the user id from the
 * AppInjection singleton. fetchList and fetchItem both call loadUserInfo, and saveItem and
 * saveList both call saveUserInfo, so params never choose which record is read or written.
 */
package app.data.matter

import android.content.Context
import app.data.realm.RealmRepository
import app.data.realm.UserInfoRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * The signed-in user's info, stored for the current user by the Realm UserInfoRepository. The
 * list and the item are the same UserInfo.
 */
class UserInfoStore(context: Context) : BaseDataHandler() {
    /**
     * The user id is read once, when the store is built.
     */
    private val api = UserInfoRepository(context, AppInjection.getInstance().userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadUserInfo(callback as ServiceCallback<UserInfo>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        api.loadUserInfo(callback as ServiceCallback<UserInfo>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveUserInfo(data as UserInfo, callback as ServiceCallback<UserInfo>?)
    }

    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        // data must be a UserInfo; the list save writes the same single record as saveItem.
        api.saveUserInfo(data as UserInfo, callback as ServiceCallback<UserInfo>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }
}
