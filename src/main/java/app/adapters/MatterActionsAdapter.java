/*
 * Supplies a grid with six fixed cells, each a text label with its icon drawn above it. The titles
 * and icons arrays are parallel and indexed by the same position, so an entry added to one must be
 * added to the other at the same index. The constructor picks the icon set from the country once,
 * and getView only reads the arrays afterwards.
 */
package app.adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.util.EnvironmentManager.Country;

/**
 * The actions of the matter actions grid, each an icon over its title, in the order that
 * MatterActionsSheet's click handler expects: email, comment, new folder, time entry, fee entry,
 * cost recovery. UK and IE sessions get their own fee and cost recovery icons.
 */
public class MatterActionsAdapter extends BaseAdapter {
    /**
     * getCount and getItem read this array alone, so its length decides how many cells the grid
     * shows.
     */
    private final int[] titles = {
            R.string.new_email,
            R.string.new_comment,
            R.string.folder_action_create_title,
            R.string.time_entry,
            R.string.fee,
            R.string.cost_recovery
    };
    private final int[] icons;

    /**
     * Any country other than UK or IE, including null, keeps the default icons. For example,
     * Country.IE puts ic_fee_entry_ie at position 4 and ic_cost_recovery_ie at position 5.
     */
    public MatterActionsAdapter(Country country) {
        int feeIcon = R.drawable.ic_fee_entry;
        int costRecoveryIcon = R.drawable.ic_cost_recovery;
        if (country == Country.UK) {
            feeIcon = R.drawable.ic_fee_entry_uk;
            costRecoveryIcon = R.drawable.ic_cost_recovery_uk;
        } else if (country == Country.IE) {
            feeIcon = R.drawable.ic_fee_entry_ie;
            costRecoveryIcon = R.drawable.ic_cost_recovery_ie;
        }
        icons = new int[]{
                R.drawable.ic_email_new,
                R.drawable.ic_comment,
                R.drawable.ic_folder_new,
                R.drawable.ic_time_entry,
                feeIcon,
                costRecoveryIcon
        };
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the string resource id boxed as an Integer, not the resolved text.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The list never changes, so the position serves as a stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Each property below is set again
        // on every call, so no padding, icon or text carries over from a view's earlier position.
        TextView view = convertView instanceof TextView
                ? (TextView) convertView
                : new TextView(parent.getContext());
        // 8 dp in pixels, truncated to an int; at density 2.0 this gives 16 px on each side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        // The icon goes in the top slot, and 0 leaves the start, end and bottom slots empty.
        view.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
        view.setText(titles[position]);
        return view;
    }
}
