/*
 * Looks up the footer's two buttons by id in the source view and writes them straight into the
 * target's package-visible fields. unbind later clears those fields again.
 */
package au.com.dorrafen.leapmobile.view;

import android.view.View;
import android.widget.Button;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ActionFooterView_ViewBinding implements Unbinder {
    private ActionFooterView target;

    public ActionFooterView_ViewBinding(ActionFooterView target,
                                        View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field name if the id is absent or the view
        // found is not a Button.
        target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.btn_left,
          "field 'mLeftButton'", Button.class);
        target.mRightButton = Utils.findRequiredViewAsType(source, R.id.btn_right,
          "field 'mRightButton'", Button.class);
    }

    @Override
    public void unbind() {
        ActionFooterView target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes any later unbind call stop at the null check.
        this.target = null;
        target.mLeftButton = null;
        target.mRightButton = null;
    }

}
