package app.indexing;

/**
 * isSameItem is separate from compareTo; IndexedList itself only uses compareTo and getIndexKey.
 */
public abstract class IndexedItemBase<T, I extends Comparable<I>, F> implements IndexedItem<T, I, F> {
    /**
     * <p>Determines whether {@code other} should be considered the same {@link IndexedItem}.
     * </p>
     *
     * @param other Item to compare with.
     * @return {@code true} if {@code other} is considered the same item; otherwise, {@code false}.
     */
    public abstract boolean isSameItem(T other);

}
