/*
 * Contract for sortable, searchable items that expose an id, an index key and a deletion flag.
 */
package au.com.dorrafen.services.models;

public interface IndexableItem<T, I extends Comparable<I>, F> extends Comparable<T>, Searchable<F> {
	I getDefaultIndexKey();
	I getIndexKey();
	String getId();
	boolean isDeleted();
}
