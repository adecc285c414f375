/*
 * Abstract base for string-searchable types whose contains check reports no match for any text.
 */
package au.com.dorrafen.services.models;

public abstract class DefaultSearchable implements Searchable<String> {

	@Override
	public boolean contains(String queryText) {
		return false;
	}

}
