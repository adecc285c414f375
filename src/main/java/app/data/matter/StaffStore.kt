/*
 * Forwards data handler calls for staff to a StaffRepository opened under the user id from the
 * AppInjection singleton. The list is read and saved as a List<Staff>, single reads through the
 * callback are keyed by the staffId in StaffDataParams, and find backs getName and getTitle.
 */
package app.data.matter

import android.content.Context
import app.data.realm.RealmRepository
import app.data.realm.StaffRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.StaffDataParams
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * Local staff list for the current user, backed by the Realm StaffRepository. Lookups by id read
 * the store synchronously.
 */
class StaffStore(context: Context) : BaseDataHandler() {
    /**
     * The user id is read once, when the store is built.
     */
    private val api = StaffRepository(context, AppInjection.getInstance().userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadAllStaff(callback as ServiceCallback<List<Staff>>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        // params has to be a StaffDataParams or the cast throws ClassCastException.
        api.loadStaff((params as StaffDataParams).staffId, callback as ServiceCallback<Staff>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        throw NotImplementedException()
    }

    /**
     * A full load replaces the stored list; an incremental one is merged into it.
     */
    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        // data must be a List<Staff>; isIncremental is negated into the overwrite flag, so a full
        // load passes true.
        api.saveStaffList(data as List<Staff>, !params.isIncremental, callback as ServiceCallback<List<Staff>>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }

    fun find(staffId: String?): Staff? = api.getStaff(staffId)

    /**
     * Null when find returns null or the staff has no full name; getName and getTitle each call
     * find, so asking for both reads the store twice.
     */
    fun getName(staffId: String?): String? = find(staffId)?.fullName

    fun getTitle(staffId: String?): String? = find(staffId)?.title
}
