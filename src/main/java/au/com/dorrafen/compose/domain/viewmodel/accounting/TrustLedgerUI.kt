/*
 * Holds one trust ledger display row, with indexKey and index supplied for IndexKeyProvider, and
 * status and total allowed to be null.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.compose.runtime.Immutable
import app.docs.util.IndexKeyProvider

@Immutable
data class TrustLedgerUI (
    override val indexKey: String,
    override val index: Int,
    val title: String,
    val description: String,
    val status: String?,
    val total: String?,
    val positive: Boolean
): IndexKeyProvider
