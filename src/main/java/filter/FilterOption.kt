package filter

import android.content.Context
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor

/**
 * One cost recovery filter choice: the billing type that MatterDalleTor.contains tests, and its
 * label, read from the context once.
 */
class FilterOption(context: Context, val type: MatterDalleTor.Type) {
    val name: String = context.getString(
        when (type) {
            MatterDalleTor.Type.NotBillable -> R.string.not_billable
            MatterDalleTor.Type.NextInv -> R.string.next_invoice
            MatterDalleTor.Type.LaterInv -> R.string.later_invoice
            MatterDalleTor.Type.All -> R.string.all
            MatterDalleTor.Type.BillableAll -> R.string.billable_all
            MatterDalleTor.Type.BilledAll -> R.string.billed_all
            MatterDalleTor.Type.Deleted -> R.string.deleted
        }
    )

    /** Equal by type, so an adapter finds a freshly built option. */
    override fun equals(other: Any?): Boolean = other is FilterOption && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = name
}
