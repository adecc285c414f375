/*
 * Generic contract for testing whether an item matches a condition of type F.
 */
package au.com.dorrafen.services.models;

public interface Searchable<F> {
	boolean contains(F condition);
}
