/*
 * Renders each Staff item in a sectioned list as an IndexedListItemView that shows the full name
 * with the last name in bold. getView reuses convertView when one is given and reads the row's
 * section position from the adapter's dataSource. It then passes the item's index key, the styled
 * name and the section's first and last flags to the view's bind.
 */
package app.ui.staff;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapmobile.view.IndexedListItemView;
import au.com.dorrafen.services.util.StringUtil;

import app.indexing.IndexedList;
import app.list.adapter.DataSourceAdapter;

public class StaffListAdapter extends DataSourceAdapter<Staff, String, String> {

    public StaffListAdapter() {
        super(null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Staff item = (Staff) getItem(position);
        if (item == null) {
            return null;
        }

        // A recycled row is reused as is; this cast assumes every row this adapter gets back is an
        // IndexedListItemView.
        IndexedListItemView view = (IndexedListItemView) convertView;
        if (view == null) {
            view = IndexedListItemView.inflate(parent);
        }
        String firstName = StringUtil.nonNullString(item.getFirstName());
        String lastName = StringUtil.nonNullString(item.getLastName());

        String fullName = firstName + " " + lastName;
        SpannableString spannableString = new SpannableString(fullName);
        // Example: "Ann Lee" gives start 4, so the span covers 4 to 7, which is "Lee". Because a
        // space always precedes lastName, a non-empty last name starts at index 1 or later.
        int start = fullName.lastIndexOf(lastName);
        if (start > 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, lastName.length() + start, 0);
        }

        IndexedList.SectionPosition sectionPosition = dataSource.getSectionPosition(position);

        // The third argument is passed as null; isFirst and isLast come from the row's place in
        // its section.
        view.bind(item.getIndexKey(), spannableString, null, sectionPosition.isFirst, sectionPosition.isLast);

        return view;
    }
}
