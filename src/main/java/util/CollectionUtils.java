/*
 * Compares two collections element by element in iteration order, treating a null element as equal
 * only to null. The same reference, including both null, is equal; a single null or a size
 * difference is not.
 */
package util;

import java.util.Collection;
import java.util.Iterator;

public class CollectionUtils {

	public static boolean areEqual(Collection<?> list1, Collection<?> list2)
	{

		if (list1 == list2) {
			return true;
		}
		if (list1 == null || list2 == null || (list1.size() != list2.size())) {
			return false;
		}

		Iterator<?> e1 = list1.iterator();
		Iterator<?> e2 = list2.iterator();
		while (e1.hasNext() && e2.hasNext()) {
			Object o1 = e1.next();
			Object o2 = e2.next();
			if (!(o1 == null ? o2 == null : o1.equals(o2))) {
				return false;
			}
		}
		return !(e1.hasNext() || e2.hasNext());

	}
}
