/*
 * Pairs an item with the section that holds it; construction throws InvalidParameterException
 * unless the section contains the item by equals.
 */
package app.list.section;

import au.com.dorrafen.services.models.IndexableItem;

import java.security.InvalidParameterException;

public class SectionItem<T extends IndexableItem<T, I, F>, I extends Comparable<I>, F> {
	
	private final Section<T, I, F> section;
	private final T item;

	public SectionItem(Section<T, I, F> section, T item) {
		if(!section.contains(item)) {
			throw new InvalidParameterException("The item must belong to the section");
		}
		
		this.section = section;
		this.item = item;
	}

	public T getItem() {
		return this.item;
	}

	public Section<T, I, F> getSection() {
		return this.section;
	}
}
