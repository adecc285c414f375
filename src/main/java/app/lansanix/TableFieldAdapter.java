/*
 * Lists table fields, reusing a recycled TableFieldView or inflating one from the container, then
 * binding that row's TableField2 into it.
 */
package app.lansanix;

import android.view.View;
import android.view.ViewGroup;

import au.com.dorrafen.leapdoc.model.TableField2;
import au.com.dorrafen.leapmobile.view.matter.table.TableFieldView;

import java.util.List;

import app.list.adapter.BaseListAdapter;

public class TableFieldAdapter extends BaseListAdapter<TableField2> {

    public TableFieldAdapter(List<TableField2> fields) {
        super(fields);
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        TableFieldView tableFieldView;
        // The list has a single view type, so any recycled view is a TableFieldView.
        if (view != null) {
            tableFieldView = (TableFieldView) view;
        } else {
            tableFieldView = TableFieldView.inflateFrom(container);
        }
        TableField2 tableField = getItem(position);
        tableFieldView.bindField(tableField);
        return tableFieldView;
    }
}
