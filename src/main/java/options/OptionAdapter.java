package options;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorrafen.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of a menu spinner: the closed spinner shows only its icon, and the drop-down lists the
 * options under section titles, with the selected option in bold. Title rows cannot be chosen and
 * read back as a null item.
 */
public class OptionAdapter extends BaseAdapter {

    private static final class SectionTitle {
        final String title;

        SectionTitle(String title) {
            this.title = title;
        }
    }

    private final Context context;
    private final int iconResId;
    private final List<Object> rows = new ArrayList<>();
    private Object selectedItem;

    public OptionAdapter(Context context, int iconResId) {
        this.context = context;
        this.iconResId = iconResId;
    }

    public void addSection(String title, Object... options) {
        rows.add(new SectionTitle(title));
        Collections.addAll(rows, options);
        notifyDataSetChanged();
    }

    public void setSelectedItem(Object item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    /**
     * The row of an option equal to item, or -1 when there is none.
     */
    public int getPosition(Object item) {
        return item == null ? -1 : rows.indexOf(item);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        Object row = rows.get(position);
        return row instanceof SectionTitle ? null : row;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !(rows.get(position) instanceof SectionTitle);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * One view type, as a Spinner requires; a drop-down row is therefore made afresh, not reused.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        icon.setImageResource(iconResId);
        return icon;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (row instanceof SectionTitle) {
            View view = inflater.inflate(R.layout.view_section_header, parent, false);
            ((TextView) view.findViewById(R.id.tv_section_header_title)).setText(((SectionTitle) row).title);
            return view;
        }
        TextView text = (TextView) inflater.inflate(R.layout.spinner_item, parent, false);
        text.setText(row.toString());
        text.setTypeface(null, row.equals(selectedItem) ? Typeface.BOLD : Typeface.NORMAL);
        return text;
    }
}
