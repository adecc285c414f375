/*
 * Lists matters, one MatterView per row. A recycled view is reused when one is given, otherwise a
 * new one is inflated, and the row's MatterEntry is bound into it.
 */
package app.lansanix;

import android.view.View;
import android.view.ViewGroup;

import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.matter.MatterView;

import java.util.List;

import app.list.adapter.BaseListAdapter;

public class MatterAdapter extends BaseListAdapter<MatterEntry> {

    /**
     * Starts without a list by handing null to BaseListAdapter.
     */
    public MatterAdapter() {
        this(null);
    }

    public MatterAdapter(List<MatterEntry> matters) {
        super(matters);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatterView matterView;
        if (convertView != null) {
            // The list has a single view type, so any recycled view is a MatterView.
            matterView = (MatterView) convertView;
        } else {
            matterView = MatterView.inflate(parent);
        }

        MatterEntry entry = getItem(position);
        matterView.bind(entry);

        return matterView;
    }
}
