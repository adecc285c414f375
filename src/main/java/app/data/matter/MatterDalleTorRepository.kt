/*
 * Serves the cost-recovery records of one matter through the generic data handler. Each fetch and
 * save override casts the generic params to MatterParams and the callback to its typed form, then
 * forwards to a typed method. The typed methods that reach storage pass the matter id and callback
 * to a single MatterDalleTorStore, made once for the current user. getStore hands out that same
 * store, and results come back to callers only through the callbacks the store is given.
 */
package app.data.matter

import android.content.Context
import app.data.realm.MatterDalleTorStore
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Maps the generic BaseDataHandler entry points onto typed cost-recovery calls, backed by a
 * MatterDalleTorStore for the current user.
 */
class MatterDalleTorRepository(context: Context) : BaseDataHandler() {
	/**
	 * The user id is read only once, when this repository is constructed, and the store keeps it
	 * for every later call.
	 */
	private val api = MatterDalleTorStore(context, AppInjection.getInstance().userId)

	override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
		// Params of any other DataParams type throw ClassCastException here. The callback's type
		// argument is erased, so only its being a ServiceCallback is checked.
		getCostRecoveries(params as MatterParams, callback as ServiceCallback<List<MatterDalleTor>?>)
	}

	override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
		getDalleTor(params as MatterParams, callback as ServiceCallback<MatterDalleTor?>)
	}

	override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
		getSummary(params as MatterParams, callback as ServiceCallback<String?>)
	}

	override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveDalleTor(params as MatterParams, data as MatterDalleTor, callback as ServiceCallback<MatterDalleTor>?)
	}

	override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {

		saveCostRecoveries(params as MatterParams, data as List<MatterDalleTor>, callback as ServiceCallback<List<MatterDalleTor>>?)
	}

	override fun getStore(): RealmRepository {
		return api
	}

	fun getSummary(params: MatterParams, callback: ServiceCallback<String?>?) {
		TODO("Not yet implemented")
	}

	fun getDalleTor(params: MatterParams, callback: ServiceCallback<MatterDalleTor?>?) {
		TODO("Not yet implemented")
	}

	fun getCostRecoveries(params: MatterParams, callback: ServiceCallback<List<MatterDalleTor>?>?) {
		// A null callback skips the fetch entirely, since the result would have nowhere to go. A
		// null matterId does not stop the call; it is handed to the store as an empty string.
		callback?.let {
			api.fetchMatterCostRecoveries(params.matterId ?: "", callback)
		}

	}

	fun saveDalleTor(params: MatterParams, data: MatterDalleTor, callback: ServiceCallback<MatterDalleTor>?) {
		TODO("Not yet implemented")
	}

	fun saveCostRecoveries(params: MatterParams, data: List<MatterDalleTor>, callback: ServiceCallback<List<MatterDalleTor>>?) {
		// Unlike the fetch, the save runs even with a null callback, which the store receives
		// unchanged.
		api.saveMatterCostRecoveries(params.matterId ?: "", data, callback)
	}

}
