package app.indexing;

import au.com.dorrafen.services.models.Searchable;

public interface IndexedItem<T, I extends Comparable<I>, F> extends Comparable<T>, Searchable<F> {
    /**
     * Must not be null, because IndexedList calls compareTo and toString on it.
     */
    I getIndexKey();

    /**
     * The key of the section that takes items without a key of their own.
     */
    I getDefaultIndexKey();

    String getId();

    boolean isValid();
}
