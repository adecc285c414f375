/*
 * Keeps a trust ledger per matter id in Realm. Fetching runs asynchronously and yields the first
 * row for the matter as a TrustLedger, or null if nothing is stored. Storing runs in a transaction
 * that clears all existing rows for the matter, inserts the converted ledger, and passes the given
 * ledger to the callback.
 */
package app.data.realm

import android.content.Context
import au.com.dorrafen.docservices.models.realm.TrustLedgerRm
import au.com.dorrafen.services.models.accounting.TrustLedger
import au.com.dorrafen.services.models.realm.Converter
import au.com.dorrafen.services.network.ServiceCallback
import io.realm.Realm

class TrustLedgerStore(context: Context, userId: String) : RealmRepository(context, userId) {
    private fun readTrustLedgerRealm(matterId: String, realm: Realm): TrustLedger? {
        // No matching row gives null, which let turns into a null result.
        val ledgerRm = realm.where(TrustLedgerRm::class.java).equalTo("matterId", matterId).findFirst()
        return ledgerRm?.let {
            Converter.fromRealm(it, TrustLedger::class.java)
        }
    }

    private fun writeTrustLedgerRealm(matterId: String, trustLedger: TrustLedger, callback: ServiceCallback<TrustLedger>?, realm: Realm) {
        // Clearing every row for this matterId first means a later read finds only the ledger
        // written here.
        realm.where(TrustLedgerRm::class.java).equalTo("matterId", matterId).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(Converter.toRealm(TrustLedgerRm::class.java, trustLedger))
        callback?.onSuccess(trustLedger)
    }

    fun fetchTrustLedger(matterId: String, callback: ServiceCallback<TrustLedger?>?) {
        executeAsync<TrustLedger?>({ realm -> readTrustLedgerRealm(matterId, realm) }, callback)
    }

    fun storeTrustLedger(matterId: String, trustLedger: TrustLedger, callback: ServiceCallback<TrustLedger>?) {
        executeTransaction { realm -> writeTrustLedgerRealm(matterId, trustLedger, callback, realm) }
    }
}
