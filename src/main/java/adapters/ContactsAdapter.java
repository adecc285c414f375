/*
 * Shows email contacts and narrows them as the user types in a SearchView this adapter listens to.
 * setData copies the full list and applies a query. Every query change rebuilds the shown list
 * from the full one and notifies the list view. getCount, getItem and getView read only the shown
 * list.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SearchView;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.email.EmailContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of email contacts, name over address, narrowed by the search text typed in the menu's
 * SearchView.
 */
public class ContactsAdapter extends BaseAdapter implements SearchView.OnQueryTextListener {

    private final Context context;
    /**
     * contacts holds the full copy from setData, and shown holds the subset in view. Both start
     * empty, so no rows appear before setData is called.
     */
    private List<EmailContact> contacts = new ArrayList<>();
    private List<EmailContact> shown = new ArrayList<>();
    private String query;

    public ContactsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null query shows every contact.
     */
    public void setData(List<EmailContact> contacts, String query) {
        // The list is copied, so later changes to the caller's list do not alter the rows until
        // setData runs again. A null list becomes an empty one.
        this.contacts = contacts == null ? new ArrayList<>() : new ArrayList<>(contacts);
        filter(query);
    }

    private void filter(String query) {
        this.query = query;
        if (TextUtils.isEmpty(query)) {
            shown = new ArrayList<>(contacts);
        } else {
            // Case is ignored by lowering both sides in the default locale. A contact matches when
            // the query appears anywhere in its display name or its email. Example: the query "AM"
            // becomes "am" and matches the display name "Sam".
            String needle = query.toLowerCase(Locale.getDefault());
            shown = new ArrayList<>();
            for (EmailContact contact : contacts) {
                if (contains(contact.getDisplayName(), needle) || contains(contact.getEmail(), needle)) {
                    shown.add(contact);
                }
            }
        }
        notifyDataSetChanged();
    }

    private static boolean contains(String text, String needle) {
        // A null name or email never matches, so any non-empty query hides a contact that has
        // neither set.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(needle);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter(query);
        // Both listeners return true, so the SearchView treats the query as handled here.
        // Submitting filters exactly as typing does.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filter(newText);
        return true;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever the filter changes the shown list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_title_value_list_item, parent, false);
        }
        EmailContact contact = shown.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(contact.getDisplayName());
        ((TextView) view.findViewById(R.id.tv_value)).setText(contact.getEmail());
        return view;
    }
}
