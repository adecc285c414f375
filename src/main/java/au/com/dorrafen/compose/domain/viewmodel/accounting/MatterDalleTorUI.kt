/*
 * Row model for one cost recovery, holding display-ready text and exposing indexKey and index
 * through IndexKeyProvider.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.docs.util.IndexKeyProvider

data class MatterDalleTorUI(
    override val indexKey: String,
    override val index: Int,
    val description: String,
    val totalExTax: String,
    val quantity: Long,
    val initials: String,
    val invoiceType: String
) : IndexKeyProvider
