/*
 * Serves the fee records of a matter through the generic data handler. Each fetch and save
 * override casts the params to MatterFeeParams and the callback to its typed form before
 * forwarding. The list read and the list save both take the matter id from the params and pass it,
 * with the callback, to one MatterFeeStore created for the current user. getStore returns that
 * same store. Both paths return silently when the matter id is null.
 */
package app.data.matter

import android.content.Context
import app.data.realm.MatterFeeStore
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.MatterFeeParams
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

class MatterFeeRepository(context: Context) : BaseDataHandler() {
    /**
     * Built once per repository with the user id current at construction.
     */
    private val api = MatterFeeStore(context, AppInjection.getInstance().userId)

	override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
		// Anything other than MatterFeeParams throws ClassCastException here. The callback's
		// generic type is not checked at runtime.
		getFees(params as MatterFeeParams, callback as ServiceCallback<List<MatterFee>?>)
	}

	override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
		getFee(params as MatterFeeParams, callback as ServiceCallback<MatterFee?>)
	}

	override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
		getSummary(params as MatterFeeParams, callback as ServiceCallback<String?>)
	}

	override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
		saveFee(params as MatterFeeParams, data as MatterFee, callback as ServiceCallback<MatterFee>?)
	}

    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        saveFees(params as MatterFeeParams, data as List<MatterFee>, callback as ServiceCallback<List<MatterFee>>?)
    }

	override fun getStore(): RealmRepository {
		return api
	}

	fun getSummary(params: MatterFeeParams, callback: ServiceCallback<String?>?) {
		throw NotImplementedException()
	}

	fun getFee(params: MatterFeeParams, callback: ServiceCallback<MatterFee?>?) {
		throw NotImplementedException()
	}

    fun getFees(params: MatterFeeParams, callback: ServiceCallback<List<MatterFee>?>?) {
		// Returning on a null matterId means the callback is never invoked, so a caller waiting on
		// it gets neither data nor an error.
		val matterId: String = params.matterId ?: return
        // A null callback also skips the store call, so nothing is fetched without a receiver.
        callback?.let {
            api.fetchMatterFees(matterId, callback)
        }
	}

	fun saveFee(
		params: MatterFeeParams,
		data: MatterFee,
		callback: ServiceCallback<MatterFee>?
    ) {
        throw NotImplementedException()
    }

    fun saveFees(
        params: MatterFeeParams,
        data: List<MatterFee>,
        callback: ServiceCallback<List<MatterFee>>?
    ) {
        // This uses the same null-matterId guard as getFees, but the save still runs when callback
        // is null.
        val matterId: String = params.matterId ?: return
        api.saveMatterFees(matterId, data, callback)
    }
}
