/*
 * A LinearLayout row that shows one TableField2's title and description. Create it with
 * inflateFrom, then fill it with bindField.
 */
package au.com.dorrafen.leapmobile.view.matter.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.model.TableField2;
import au.com.dorrafen.services.util.StringUtil;

import java.text.DateFormat;

public class TableFieldView extends LinearLayout {
    private final static DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

    public TableFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TableFieldView inflateFrom(ViewGroup parent) {
        // The cast works only if the root element of view_table_field is this class. Passing false
        // lets the parent supply layout params, but the caller must add the returned view itself.
        return (TableFieldView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_table_field, parent, false);
    }

    public void bindField(TableField2 record) {
        TextView tv_title = findViewById(R.id.tv_table_field_title);
        TextView tv_description = findViewById(R.id.tv_table_field_description);
        // The description goes through StringUtil.nonNullString before display, while the title is
        // set exactly as given.
        String description = StringUtil.nonNullString(record.description);
        tv_title.setText(record.title);
        tv_description.setText(description);
    }
}
