package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import au.com.dorrafen.R;

/**
 * Rows of the help and support list. Row 0 is a section header; rows 1 to 5 are the entries that
 * HelpFragment.onItemClick acts on, in the same order.
 */
public class HelpAdapter extends BaseAdapter {
    private static final String[] ROWS = {
            "Support",
            "Support Community",
            "Legal & Privacy",
            "Live Chat",
            "Feedback",
            "Rate Us In the Google Play Store"
    };

    private final LayoutInflater inflater;

    public HelpAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ROWS.length;
    }

    @Override
    public Object getItem(int position) {
        return ROWS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            View view = convertView != null ? convertView : inflater.inflate(R.layout.view_section_header, parent, false);
            ((TextView) view.findViewById(R.id.tv_section_header_title)).setText(ROWS[position]);
            return view;
        }
        View view = convertView != null ? convertView : inflater.inflate(R.layout.view_text_list_item, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(ROWS[position]);
        return view;
    }
}
