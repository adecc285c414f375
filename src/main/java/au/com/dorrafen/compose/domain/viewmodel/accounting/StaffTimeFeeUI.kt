/*
 * Carries one time or fee entry, already formatted as display strings for a list row and keyed
 * through IndexKeyProvider.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.contracts.LeapString
import app.docs.util.IndexKeyProvider

/**
 * The transaction date, client name and file number may be null, and every other field is
 * required.
 */
data class StaffTimeFeeUI(
    override val indexKey: String,
    override val index: Int,
    val feeGUID: String,
    val hourQuantity: String,
    val description: String,
    val totalExTax: String,
    val initials: String,
    val feeType: String,
    val invoiceType: String,
    val isBillable: Boolean,
    val billingModeDisplayName: LeapString,
    val transactionDate: String?,
    val clientName: String?,
    val fileNumber: String?,
) : IndexKeyProvider
