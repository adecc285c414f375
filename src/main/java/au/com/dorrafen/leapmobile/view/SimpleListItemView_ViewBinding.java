/*
 * Looks up the row's container, two icons and title by id in the source view and writes them into
 * the row's package-visible fields. unbind later sets the same four fields back to null.
 */
package au.com.dorrafen.leapmobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SimpleListItemView_ViewBinding implements Unbinder {
    private SimpleListItemView target;

    public SimpleListItemView_ViewBinding(SimpleListItemView target,
                                          View source) {
        this.target = target;

        // Each required lookup throws an exception quoting the field name if the id is absent or
        // the view has another type. The layout must therefore contain all four ids.
        target.mIconContainer = Utils.findRequiredViewAsType(source, R.id.icon_container,
          "field 'mIconContainer'", LinearLayout.class);
        target.mIconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'mIconLeft'",
          ImageView.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'mIconRight'",
          ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'",
          TextView.class);
    }

    @Override
    public void unbind() {
        SimpleListItemView target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so a repeated unbind stops at the null check.
        this.target = null;
        target.mIconContainer = null;
        target.mIconLeft = null;
        target.mIconRight = null;
        target.mTitle = null;
    }

}
