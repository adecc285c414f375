/*
 * Fills the three view fields of a BaseFooterActivity from a root view and clears them again on
 * unbind.
 */
package au.com.dorrafen.leapmobile.activity;

import android.view.View;
import android.widget.FrameLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.ActionFooterView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BaseFooterActivity_ViewBinding implements Unbinder {
    private BaseFooterActivity target;

    public BaseFooterActivity_ViewBinding(BaseFooterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFrame'", FrameLayout.class);
        target.mFooterContainer = Utils.findRequiredViewAsType(source, R.id.fl_footer_container, "field 'mFooterContainer'", FrameLayout.class);
        target.mFooterView = Utils.findRequiredViewAsType(source, R.id.view_footer, "field 'mFooterView'", ActionFooterView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the null check makes a second unbind do nothing.
        BaseFooterActivity target = this.target;
        this.target = null;
        if (target != null) {
            target.mContentFrame = null;
            target.mFooterContainer = null;
            target.mFooterView = null;
        }
    }
}
