/*
 * Caches one office ledger per matter id in Realm. Reads run through executeAsync and return the
 * first stored row for the matter converted to an OfficeLedger, or null when none exists. Writes
 * run inside executeTransaction, removing every row for that matter before inserting the new one,
 * then report the given ledger to the callback.
 */
package app.data.realm

import android.content.Context
import au.com.dorrafen.docservices.models.realm.OfficeLedgerRm
import au.com.dorrafen.services.models.accounting.OfficeLedger
import au.com.dorrafen.services.models.realm.Converter
import au.com.dorrafen.services.network.ServiceCallback
import io.realm.Realm

class OfficeLedgerStore(context: Context, userId: String) : RealmRepository(context, userId) {
    private fun readOfficeLedgerRealm(matterId: String, realm: Realm): OfficeLedger? {
        // findFirst yields null when no row matches, which let turns into a null result.
        val ledgerRm = realm.where(OfficeLedgerRm::class.java).equalTo("matterId", matterId).findFirst()
        return ledgerRm?.let {
            Converter.fromRealm(it, OfficeLedger::class.java)
        }
    }

    private fun writeOfficeLedgerRealm(matterId: String, officeLedger: OfficeLedger, callback: ServiceCallback<OfficeLedger>?, realm: Realm) {
        // Deleting all rows for the matter first leaves only the new ledger stored under that
        // matterId.
        realm.where(OfficeLedgerRm::class.java).equalTo("matterId", matterId).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(Converter.toRealm(OfficeLedgerRm::class.java, officeLedger))
        // The callback receives the input object itself, not a reread of the stored row.
        callback?.onSuccess(officeLedger)
    }

    fun fetchOfficeLedger(matterId: String, callback: ServiceCallback<OfficeLedger?>?) {
        executeAsync<OfficeLedger?>({ realm -> readOfficeLedgerRealm(matterId, realm) }, callback)
    }

    fun storeOfficeLedger(matterId: String, officeLedger: OfficeLedger, callback: ServiceCallback<OfficeLedger>?) {
        executeTransaction { realm -> writeOfficeLedgerRealm(matterId, officeLedger, callback, realm) }
    }
}
