/*
 * Reads and writes a matter's trust ledger through the generic data handler. Each fetch and save
 * override narrows params to MatterParams and the callback to its typed form, then calls a typed
 * method. Reading one ledger and saving one ledger go to a TrustLedgerStore built once for the
 * current user. A save first writes the params' matter id into the ledger, then passes both the id
 * and the ledger to the store.
 */
package app.data.matter

import android.content.Context
import app.data.realm.RealmRepository
import app.data.realm.TrustLedgerStore
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.TrustLedger
import au.com.dorrafen.services.network.ServiceCallback

class TrustLedgerRepository(context: Context) : BaseDataHandler() {
	/**
	 * The user id is taken once, when the repository is created.
	 */
	private val api: TrustLedgerStore = TrustLedgerStore(context, AppInjection.getInstance().userId)

	override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
		// Any non-MatterParams params throw ClassCastException. The generic callback type is
		// erased and not verified.
		getTrustLedgers(params as MatterParams, callback as ServiceCallback<List<TrustLedger>?>)
	}

	override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
		getTrustLedger(params as MatterParams, callback as ServiceCallback<TrustLedger?>)
	}

	override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
		getSummary(params as MatterParams, callback as ServiceCallback<String?>)
	}

	override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveTrustLedger(params as MatterParams, data as TrustLedger, callback as ServiceCallback<TrustLedger>?)
	}

	override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveTrustLedgers(params as MatterParams, data as List<TrustLedger>, callback as ServiceCallback<List<TrustLedger>>?)
	}

	override fun getStore(): RealmRepository {
		TODO("Not yet implemented")
	}

	fun getSummary(params: MatterParams, callback: ServiceCallback<String?>?) {
		TODO("Not yet implemented")
	}

	fun getTrustLedger(params: MatterParams, callback: ServiceCallback<TrustLedger?>?) {
		// A null matterId is not filtered out here, and the callback may be null when it reaches
		// the store.
		api.fetchTrustLedger(params.matterId, callback)
	}

	fun getTrustLedgers(params: MatterParams, callback: ServiceCallback<List<TrustLedger>?>?) {
		TODO("Not yet implemented")
	}

	fun saveTrustLedger(params: MatterParams, data: TrustLedger, callback: ServiceCallback<TrustLedger>?) {
		// The ledger is tagged with the params' matter id before storing, so the saved record
		// matches the id passed alongside it. Reordering these two lines would store the old
		// value.
		data.setMatterId(params.matterId)
		api.storeTrustLedger(params.matterId, data, callback)
	}

	fun saveTrustLedgers(params: MatterParams, data: List<TrustLedger>, callback: ServiceCallback<List<TrustLedger>>?) {
		TODO("Not yet implemented")
	}
}
