/*
 * List-backed adapter base that accepts a null list: it then reports zero rows, returns null for
 * any position at or past the end, and uses positions as ids.
 */
package app.list.section;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListDataAdapter<T> extends BaseAdapter {

	protected List<T> items;

	public ListDataAdapter(List<T> items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		if(items == null) {
			return 0;
		}

		return items.size();
	}

	@Override
	public T getItem(int position) {
		if(items == null || position >= items.size()) {
			return null;
		}

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
