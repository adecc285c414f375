/*
 * Holds one preformatted office ledger row for display: text fields, an optional status and total,
 * payment and sign flags, and a transaction type. It also carries the index key and position that
 * IndexKeyProvider requires.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.docs.util.IndexKeyProvider

data class OfficeLedgerUI(override val indexKey: String,
                          override val index: Int,
                          val id: String,
                          val title: String,
                          val description: String,
                          val invoiceStatus: String?,
                          val total: String?,
                          val payment: Boolean,
                          val positive: Boolean,
                          val transactionType: TransactionType): IndexKeyProvider
