/*
 * Binds the email header layout: a RelativeLayout root with an add-email icon and a label text.
 * bind looks up iv_action_add_email and then tv_form_label, and throws NullPointerException naming
 * the first one that is missing. CardDetailsFormBinding uses this class to bind its included email
 * header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import au.com.dorrafen.R;

import androidx.viewbinding.ViewBindings;

public final class EmailHeaderBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addEmailIcon;

    @NonNull
    public final TextView labelText;

    private EmailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addEmailIcon,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.addEmailIcon = addEmailIcon;
        this.labelText = labelText;
    }

    @NonNull
    public static EmailHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // When both views are absent, iv_action_add_email is reported, because it is checked
            // first.
            id = R.id.iv_action_add_email;
            ImageView ivActionAddEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivActionAddEmail == null) {
                break missingId;
            }

            id = R.id.tv_form_label;
            TextView tvFormLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFormLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new EmailHeaderBinding((RelativeLayout) rootView, ivActionAddEmail,
                    tvFormLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
