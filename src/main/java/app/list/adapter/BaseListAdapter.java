/*
 * Adapter base that serves rows from a plain list, putting an empty list in place of null at
 * construction; setItems swaps the list and notifies attached views, and row ids are simply
 * positions.
 */
package app.list.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected List<T> items = null;

	public BaseListAdapter(List<T> items) {
		if(items == null) {
			items = new ArrayList<T>();
		}
		
		this.items = items;
	}
	
	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		if(position < items.size()) {
			return items.get(position);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
