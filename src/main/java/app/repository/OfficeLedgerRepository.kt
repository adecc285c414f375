/*
 * Caches office ledgers through CachingDataSource, pairing the remote OfficeLedgerDataSource with
 * a local source. getRemote exposes the remote directly.
 */
package app.repository

import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.OfficeLedger
import app.data.matter.OfficeLedgerRepository as OfficeLedgerLocalDataSource
import accounting.OfficeLedgerDataSource

/**
 * Repository for retrieving and storing office ledgers
 *
 */
class OfficeLedgerRepository (remote: OfficeLedgerDataSource, local: OfficeLedgerLocalDataSource): CachingDataSource<List<OfficeLedger?>?, OfficeLedger, MatterParams>(remote, local) {
    private val ledgerDataSource: OfficeLedgerDataSource = remote

    fun getRemote(): OfficeLedgerDataSource {
        return ledgerDataSource
    }

    /**
     * A single ledger is never treated as empty.
     */
    override fun isEmptyItem(data: OfficeLedger?): Boolean {
        return false
    }

    /**
     * A null list or an empty list counts as empty.
     */
    override fun isEmptyList(data: List<OfficeLedger?>?): Boolean {
        return data.isNullOrEmpty()
    }
}
