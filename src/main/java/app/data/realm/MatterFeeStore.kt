/*
 * Stores each matter's time fees locally. fetchMatterFees reads a matter's MatterFeeRm rows
 * through executeAsync and returns them as plain MatterFee objects. saveMatterFees replaces every
 * stored fee of a matter inside one executeTransaction block. Both helpers come from
 * RealmRepository.
 */
package app.data.realm

import android.content.Context
import au.com.dorrafen.docservices.models.realm.MatterFeeRm
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.models.realm.Converter
import au.com.dorrafen.services.network.ServiceCallback
import io.realm.Realm

class MatterFeeStore(context: Context, userId: String) : RealmRepository(context, userId) {

    fun fetchMatterFees(matterId: String, callback: ServiceCallback<List<MatterFee>?>) {
        executeAsync({ realm -> queryMatterFees(matterId, realm) }, callback)
    }

    private fun queryMatterFees(matterId: String, realm: Realm): List<MatterFee> {
        val matterFeeList = realm.where(MatterFeeRm::class.java)
                .equalTo("matterId", matterId).findAll()

        // convert Realm list of MatterFeeRm to list of MatterFee
        val result: MutableList<MatterFee> = ArrayList()
        for (matterFee in matterFeeList) {
            result.add(Converter.fromRealm(matterFee, MatterFee::class.java))
        }

        return result
    }

    fun saveMatterFees(matterId: String, matterFeeList: List<MatterFee>, callback: ServiceCallback<List<MatterFee>>?) {
        // Shallow copy: the list is new but the MatterFee objects are shared, so the matterId
        // assignment below is visible to the caller.
        val feeList: MutableList<MatterFee> = ArrayList<MatterFee>()
        feeList.addAll(matterFeeList)

        executeTransaction{ realm -> replaceMatterFees(matterId, feeList, callback, realm) }
    }

    /**
     * Replaces rather than merges, so fees missing from the list are removed. For example, 4
     * stored fees and a 3-item list leave exactly those 3.
     */
    private fun replaceMatterFees(matterId: String, matterFeeList: List<MatterFee>, callback: ServiceCallback<List<MatterFee>>?, realm: Realm) {

        // delete all fees of this matter
        val result = realm.where(MatterFeeRm::class.java)
                .equalTo("matterId", matterId).findAll()
        result.deleteAllFromRealm()

        // add the new fees to the local database
        for (fee in matterFeeList) {
            // Each fee is stamped with this matterId before conversion, so the next query on that
            // matter finds it.
            fee.matterId = matterId
            realm.copyToRealmOrUpdate(Converter.toRealm(MatterFeeRm::class.java, fee))
        }

        if (callback != null) {
            // Called with the written list. A null callback just skips notification.
            callback.onSuccess(matterFeeList)
        }
    }

}
