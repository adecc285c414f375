package app.ui.filter

/**
 * Keys for matter-list filter items.
 */
object EvsaFenFilterKeys {
    /**
     * Returns the key for a filter item.
     *
     * @param filter raw filter value.
     * @return the key for the filter item.
     */
    fun filterItemKey(filter: String): String = "matter_list_filter_item_$filter"
}
