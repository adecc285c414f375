/*
 * Adapter base backed by an IndexedList that reads row count and items from it and treats a null
 * source as empty; setDataSource swaps the source and notifies attached views.
 */
package app.list.adapter;

import android.widget.BaseAdapter;

import app.indexing.IndexedList;

public abstract class DataSourceAdapter<T, I extends Comparable<I>, F> extends BaseAdapter {

    protected IndexedList dataSource;

    public DataSourceAdapter(IndexedList dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Comparable getItem(int position) {
        if(dataSource == null) {
            // With no source this returns the boxed Integer 0, not null.
            return 0;
        }

        return dataSource.getItem(position);
    }

    public void setDataSource(IndexedList dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(dataSource == null) {
            return 0;
        }

        return dataSource.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
