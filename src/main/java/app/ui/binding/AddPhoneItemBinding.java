/*
 * Wraps an already-inflated add-phone row. The only entry point, bind, looks up the icon and the
 * label under the given root and keeps them in public fields. It throws if either child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class AddPhoneItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addPhoneIcon;

    @NonNull
    public final TextView formListLabel;

    private AddPhoneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPhoneIcon,
            @NonNull TextView formListLabel) {
        this.rootView = rootView;
        this.addPhoneIcon = addPhoneIcon;
        this.formListLabel = formListLabel;
    }

    @NonNull
    public static AddPhoneItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_action_add_phone;
            ImageView addPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (addPhoneIcon == null) {
                break missingId;
            }

            id = R.id.tv_form_list_label;
            TextView formListLabel = ViewBindings.findChildViewById(rootView, id);
            if (formListLabel == null) {
                break missingId;
            }

            // Both children were found. The root is cast to RelativeLayout, so a root of any other
            // type throws ClassCastException here, after both lookups have succeeded.
            return new AddPhoneItemBinding((RelativeLayout) rootView, addPhoneIcon, formListLabel);
        }
        // Only a break reaches this point, and id still holds the last ID assigned. A layout that
        // lacks only the label therefore reports tv_form_list_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
