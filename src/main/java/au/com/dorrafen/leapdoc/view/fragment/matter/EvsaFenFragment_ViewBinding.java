/*
 * Binds the four views that EvsaFenFragment reads from its inflated layout, after the base binding
 * sets the views it inherits. Each lookup fails if its id is missing or the view has a different
 * type.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment_ViewBinding;

import butterknife.internal.Utils;

public class EvsaFenFragment_ViewBinding extends BaseSwipeRefreshFragment_ViewBinding {
    private EvsaFenFragment target;

    public EvsaFenFragment_ViewBinding(EvsaFenFragment target, View source) {
        super(target, source);

        this.target = target;

        // The quoted field name appears in the error Butterknife raises when this view cannot be
        // found.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_matter_list, "field 'mSearchView'",
                SearchView.class);
        target.mContainerView = Utils.findRequiredViewAsType(source, R.id.view_matter_list_container, "field 'mContainerView'",
                RelativeLayout.class);
        target.mFeedbackRequestContainer = Utils.findRequiredViewAsType(source, R.id.view_feedback_request_frame,
                "field 'mFeedbackRequestContainer'", FrameLayout.class);
    }
}
