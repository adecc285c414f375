/*
 * Maps invoice statuses to numeric ids and display labels, and looks a status back up from its id.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

enum class InvoiceStatus {
    UNAPPROVED, APPROVED, FINAL;

    val id: Int
        get() = when (this) {
            UNAPPROVED -> 0
            APPROVED -> 1
            // Ids skip 2, so no status has id 2.
            FINAL -> 3
        }
    val string: String
        get() = when (this) {
            UNAPPROVED -> "Draft - Unapproved"
            APPROVED -> "Draft - Approved"
            FINAL -> "Final - Print/Sent"
        }

    companion object StatusLookup {
        /**
         * Scans all statuses in order and returns null when no id matches, for example 2.
         */
        fun fromId(id: Int): InvoiceStatus? {
            for (status in values()) {
                if (status.id == id) return status
            }
            return null
        }
    }
}
