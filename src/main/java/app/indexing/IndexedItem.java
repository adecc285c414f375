package app.indexing;

import au.com.dorrafen.services.models.Searchable;

public interface IndexedItem<T, I extends Comparable<I>, F> extends Comparable<T>, Searchable<F> {
    /**
     * Must not be null, because IndexedList calls compareTo and toString on it.
     */
    I getIndexKey();
}
