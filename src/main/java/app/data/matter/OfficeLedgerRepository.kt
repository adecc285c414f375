/*
 * Reads and writes a matter's office ledger through the generic data handler. The fetch and save
 * overrides cast params to MatterParams and the callback to the matching typed form, then forward
 * to typed methods. The single-ledger read and the single-ledger save are the paths that reach the
 * OfficeLedgerStore, which is built once for the current user. Saving stamps the params' matter id
 * onto the ledger before the store sees it.
 */
package app.data.matter

import android.content.Context
import app.data.realm.OfficeLedgerStore
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.OfficeLedger
import au.com.dorrafen.services.network.ServiceCallback

class OfficeLedgerRepository(context: Context) : BaseDataHandler() {
	/**
	 * Created with the user id read once at construction.
	 */
	private val api = OfficeLedgerStore(context, AppInjection.getInstance().userId)

	override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
		// Params that are not MatterParams throw ClassCastException. The callback cast is
		// unchecked because of type erasure.
		getOfficeLedgers(params as MatterParams, callback as ServiceCallback<List<OfficeLedger>?>)
	}

	override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
		getOfficeLedger(params as MatterParams, callback as ServiceCallback<OfficeLedger?>)
	}

	override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
		getSummary(params as MatterParams, callback as ServiceCallback<String?>)
	}

	override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveOfficeLedger(params as MatterParams, data as OfficeLedger, callback as ServiceCallback<OfficeLedger>?)
	}

	override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveOfficeLedgers(params as MatterParams, data as List<OfficeLedger>, callback as ServiceCallback<List<OfficeLedger>>?)
	}

	override fun getStore(): RealmRepository {
		TODO("Not yet implemented")
	}

	fun getSummary(params: MatterParams, callback: ServiceCallback<String?>?) {
		TODO("Not yet implemented")
	}

	fun getOfficeLedger(params: MatterParams, callback: ServiceCallback<OfficeLedger?>?) {
		// matterId is passed through as it is, null included, and the possibly null callback goes
		// to the store unchanged.
		api.fetchOfficeLedger(params.matterId, callback)
	}

	fun getOfficeLedgers(params: MatterParams, callback: ServiceCallback<List<OfficeLedger>?>?) {
		TODO("Not yet implemented")
	}

	fun saveOfficeLedger(params: MatterParams, data: OfficeLedger, callback: ServiceCallback<OfficeLedger>?) {
		// Stamping first makes the ledger carry the matter id from params, replacing whatever id
		// it held. The store call must come after this line to see the stamped value.
		data.setMatterId(params.matterId)
		api.storeOfficeLedger(params.matterId, data, callback)
	}

	fun saveOfficeLedgers(params: MatterParams, data: List<OfficeLedger>, callback: ServiceCallback<List<OfficeLedger>>?) {
		TODO("Not yet implemented")
	}
}
