/*
 * Connects LocationSearchFragment's three view fields to the views in an inflated layout and later
 * clears them. The constructor looks each view up by id and type, so a missing or mistyped view
 * fails at bind time with the field named in the message. unbind drops the target and nulls the
 * fields, and a second unbind throws.
 */
package au.com.dorrafen.leapdoc.view.fragment.location;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.EmptySubmitSearchView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LocationSearchFragment_ViewBinding implements Unbinder {
    private LocationSearchFragment target;

    public LocationSearchFragment_ViewBinding(LocationSearchFragment target, View view) {
        this.target = target;

        target.mSearchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'mSearchView'", EmptySubmitSearchView.class);
        target.mListView = Utils.findRequiredViewAsType(view, R.id.lv_search_items, "field 'mListView'", ListView.class);
        target.mManualEntryAction = Utils.findRequiredViewAsType(view, R.id.rl_manual_entry_button, "field 'mManualEntryAction'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LocationSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mListView = null;
        target.mManualEntryAction = null;
    }
}
