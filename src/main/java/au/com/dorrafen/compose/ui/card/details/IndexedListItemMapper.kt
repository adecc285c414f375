/*
 * Turns a boxed list position into a mapped item: the index is converted to Int, items is read at
 * that position, and the result of mapper is returned.
 */
package au.com.dorrafen.compose.ui.card.details

class IndexedListItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    public fun mapItem(index: Int): Any? {
        val item = items.get(index)
        return mapper.invoke(item)
    }

    // The list position arrives boxed as a Number
    public override fun invoke(index: Any?): Any? {
        return mapItem((index as Number).toInt())
    }
}
