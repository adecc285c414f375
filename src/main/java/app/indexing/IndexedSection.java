/*
 * Groups a non-empty list of indexed items under the index key of its first item.
 */
package app.indexing;

import java.util.List;

public final class IndexedSection<T extends IndexedItemBase<T, I, F>, I extends Comparable<I>, F> {
    private final List<T> items;
    private final I key;

    IndexedSection(List<T> items) {
        // An empty list is rejected with a RuntimeException, because the key is read from the
        // first item.
        if (items.size() == 0) {
            throw new RuntimeException("IndexedSection should contain at least one item.");
        }
        this.items = items;
        this.key = items.get(0).getIndexKey();
    }

    public I getKey() {
        return key;
    }

    public List<T> getItems() {
        // Returns the list given to the constructor, not a copy, so changes to it also change
        // getSize.
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
