/*
 * Group of items that share one index key, kept in insertion order until sort puts them in their
 * natural order. contains, isFirst and isLast compare items by equals, and hasDefaultKey reports
 * whether the group's key equals the default index key given by its first item.
 */
package app.list.section;

import au.com.dorrafen.services.models.IndexableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Section<T extends IndexableItem<T, I, F>, I extends Comparable<I>, F> {
	
	private final I key;
	private final List<T> items;

	public Section(I key) {
		this.key = key;
		items = new ArrayList<>();
	}

	public void add(T item) {
		// Null items are skipped, so size counts only real items.
		if(item != null) {
			items.add(item);
		}
	}

	public boolean contains(T item) {
		return items.contains(item);
	}

	public int size() {
		return items.size();
	}
	
	public I getKey() {
		return key;
	}

	public T get(int index) {
		return items.get(index);
	}
	
	public boolean hasDefaultKey() {
		if(items.size() == 0) {
			return false;
		}
		
		T first = items.get(0);
		I stub = first.getDefaultIndexKey();
		return stub.equals(key);
	}

	public boolean isFirst(T item) {
		int index = items.indexOf(item);
		return index == 0;
	}

	public boolean isLast(T item) {
		int index = items.indexOf(item);
		return index == (items.size()-1);
	}

	public void sort() {
		Collections.sort(items);
	}
}
