package app.docs.util

import app.contracts.LeapString
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.timefee.StaffFee

/**
 * Converts the [StaffFee.Type] to a user-friendly display text using [LeapString].
 *
 * @return The appropriate [LeapString] resource for the given type.
 */
fun StaffFee.Type.toDisplayText(): LeapString {
    // The when has no else branch, so it must stay exhaustive. A new StaffFee.Type value fails
    // compilation here until it is mapped to a string resource.
    return when (this) {
        StaffFee.Type.All -> LeapString.ResourceString(R.string.all)
        StaffFee.Type.NotBillable -> LeapString.ResourceString(R.string.not_billable)
        StaffFee.Type.NextInv -> LeapString.ResourceString(R.string.next_invoice)
        StaffFee.Type.LaterInv -> LeapString.ResourceString(R.string.later_invoice)
        StaffFee.Type.BillableAll -> LeapString.ResourceString(R.string.billable_all_display_name)
        StaffFee.Type.BilledAll -> LeapString.ResourceString(R.string.billed_all)
        StaffFee.Type.Deleted -> LeapString.ResourceString(R.string.deleted)
    }
}

/**
 * Checks if the [StaffFee] object has an associated invoice item.
 *
 * @return `true` if the invoice item GUID exists, `false` otherwise.
 */
fun StaffFee.hasInvoiceItem(): Boolean = !this.invoiceItemGUID.isNullOrEmpty()
