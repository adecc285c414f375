/*
 * Keeps a per-matter local copy of cost recoveries. They are read through executeAsync and
 * replaced wholesale through executeTransaction, both inherited from RealmRepository. Converter
 * maps rows between MatterDalleTor and MatterDalleTorRm in both directions.
 */
package app.data.realm

import android.content.Context
import au.com.dorrafen.docservices.models.realm.MatterDalleTorRm
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import au.com.dorrafen.services.models.realm.Converter
import au.com.dorrafen.services.network.ServiceCallback
import io.realm.Realm

class MatterDalleTorStore(context: Context, userId: String) : RealmRepository(context, userId) {

    fun fetchMatterCostRecoveries(matterId: String, callback: ServiceCallback<List<MatterDalleTor>?>) {
        executeAsync({ realm -> queryMatterCostRecoveries(matterId, realm) }, callback)
    }

    /**
     * Converting each row to a plain MatterDalleTor detaches the results from Realm. No match
     * gives an empty list.
     */
    private fun queryMatterCostRecoveries(matterId: String, realm: Realm): List<MatterDalleTor> {
        val matterDalleTorList = realm.where(MatterDalleTorRm::class.java)
                .equalTo("matterId", matterId).findAll()

        // convert Realm list of MatterDalleTorRm to list of MatterDalleTor
        val result: MutableList<MatterDalleTor> = ArrayList()
        for (matterDalleTor in matterDalleTorList)
            result.add(Converter.fromRealm(matterDalleTor, MatterDalleTor::class.java))
        return result
    }

    fun saveMatterCostRecoveries(matterId: String, matterDalleTorList: List<MatterDalleTor>, callback: ServiceCallback<List<MatterDalleTor>>?) {
        // The list itself is copied, but its elements are the same objects, so setMatterId below
        // also changes the caller's items.
        val recoveryList: MutableList<MatterDalleTor> = ArrayList<MatterDalleTor>()
        recoveryList.addAll(matterDalleTorList)

        executeTransaction { realm -> replaceMatterCostRecoveries(matterId, recoveryList, callback, realm) }
    }

    /**
     * Deleting and then inserting makes the stored set match the given list exactly. For example,
     * 5 stored rows and a 2-item list leave 2 rows, and an empty list clears the matter.
     */
    private fun replaceMatterCostRecoveries(matterId: String, matterDalleTorList: List<MatterDalleTor>, callback: ServiceCallback<List<MatterDalleTor>>?, realm: Realm) {
        // delete all matter cost recoveries of this matter
        val result = realm.where(MatterDalleTorRm::class.java)
                .equalTo("matterId", matterId).findAll()
        result.deleteAllFromRealm()

        // add the new cost recoveries to the local database
        for (dalleTor in matterDalleTorList) {
            // Forces every item onto this matter so a later fetch by matterId finds all of them.
            dalleTor.setMatterId(matterId)
            realm.copyToRealmOrUpdate(Converter.toRealm(MatterDalleTorRm::class.java, dalleTor))
        }

        if (callback != null) {
            // Receives the same list, with the matter ids now set.
            callback.onSuccess(matterDalleTorList)
        }
    }
}
