/*
 * Backs trust ledger lists with CachingDataSource, joining a remote data source and a local store
 * keyed by MatterParams.
 */
package app.repository

import accounting.TrustLedgerDataSource
import app.data.matter.TrustLedgerRepository as MatterTrustLedgerRepository
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.TrustLedger

class TrustLedgerRepository(
    val remote: TrustLedgerDataSource,
    local: MatterTrustLedgerRepository
) : CachingDataSource<List<TrustLedger>, TrustLedger, MatterParams>(remote, local) {

    /**
     * No single ledger entry is ever treated as empty; only the list check can report emptiness.
     */
    override fun isEmptyItem(data: TrustLedger?): Boolean {
        return false
    }

    override fun isEmptyList(data: List<TrustLedger>?): Boolean {
        return data == null || data.isEmpty()
    }
}
