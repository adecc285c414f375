/*
 * Maps numeric transaction type ids to enum values, and findById returns UNKNOWN for any id not
 * listed, such as 3.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

enum class TransactionType(val transactionTypeId: Int) {
    INVOICE(10),
    UNKNOWN(-1); // none of types

    companion object {
        fun findById(transactionTypeId: Int): TransactionType {
            return values().firstOrNull { it.transactionTypeId == transactionTypeId } ?: UNKNOWN
        }
    }
}
