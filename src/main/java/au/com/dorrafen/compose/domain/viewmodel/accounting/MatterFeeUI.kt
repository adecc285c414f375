/*
 * Holds one fee row's display text as strings, plus the index key and position that
 * IndexKeyProvider requires.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.docs.util.IndexKeyProvider

data class MatterFeeUI(
        override val indexKey: String,
        override val index: Int,
        val hourQuantity: String,
        val description: String,
        val totalExTax: String,
        val initials: String,
        val feeType: String,
        val invoiceType: String,
) : IndexKeyProvider
