package au.com.dorrafen.compose.ui.card.details

class IndexedItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < items.size. Null elements reach mapper
     * as they are.
     */
    public fun mapItem(index: Int): Any? {
        return mapper.invoke(items.get(index))
    }

    // The list position arrives boxed as a Number
    public override fun invoke(index: Any?): Any? {
        // A non-Number argument throws ClassCastException. A fraction is truncated, so 2.9 maps
        // item 2.
        return mapItem((index as Number).toInt())
    }
}
