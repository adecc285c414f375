package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

data class InvoiceSectionUiState(
    val name: String? = null,
    var items: List<InvoiceItemUiState>? = null,
    var children: List<InvoiceSectionUiState>? = null
) {
    /**
     * Recursively drops child sections that have neither items nor children of their own.
     */
    fun removeEmptyGroups() {

        children = children?.mapNotNull {
            // Children are pruned first, so a section emptied by pruning is dropped too; the
            // receiver itself is never removed.
            it.removeEmptyGroups()

            when {
                it.items.isNullOrEmpty() && it.children.isNullOrEmpty() -> null
                else -> it
            }
        }
    }
}
