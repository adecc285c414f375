/*
 * Adapts a list of LocationSuggestion to Android's two-line list item. setItems replaces the list
 * and notifies the view, while setFilterText only stores the query. getView uses that query to
 * bold the first match in a row's primary text. Rows are rebuilt from the stored list and query
 * each time getView runs.
 */
package adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import au.com.dorrafen.leapdoc.model.LocationSuggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the location search: the primary text, with the typed query in bold, over the secondary
 * text.
 */
public class LocationSuggestionAdapter extends BaseAdapter {

    private List<LocationSuggestion> items;
    private String filterText;

    public LocationSuggestionAdapter(List<LocationSuggestion> items) {
        // The list is copied, so later changes to the caller's list are not seen. A null list
        // throws here.
        this.items = new ArrayList<>(items);
    }

    public void setItems(List<LocationSuggestion> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setFilterText(String filterText) {
        // Does not call notifyDataSetChanged, so the new bolding appears only when rows are next
        // drawn, for example after setItems.
        this.filterText = filterText;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LocationSuggestion getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        LocationSuggestion item = getItem(position);
        String primary = item.getPrimaryText();
        SpannableString text = new SpannableString(primary);
        if (!TextUtils.isEmpty(filterText)) {
            // Only the first match is bolded, and it is found without regard to case. Example: the
            // primary text "Northgate" with the filter "GATE" gives start 5, so characters 5 up to
            // 9 are bold.
            int start = primary.toLowerCase(Locale.getDefault()).indexOf(filterText.toLowerCase(Locale.getDefault()));
            if (start >= 0) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, start + filterText.length(), 0);
            }
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        TextView secondary = view.findViewById(android.R.id.text2);
        secondary.setText(item.getSecondaryText());
        // The second line is hidden when the secondary text is null or empty, so a one-line
        // suggestion leaves no blank gap.
        secondary.setVisibility(TextUtils.isEmpty(item.getSecondaryText()) ? View.GONE : View.VISIBLE);
        return view;
    }
}
