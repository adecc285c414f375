/*
 * Connects ResetPasswordFragment's annotated fields and click handlers to the views found in a
 * source view, and undoes this on unbind. The constructor looks up each id through Butter Knife's
 * Utils, which throws if a required view is missing or has the wrong type. It keeps the three
 * clickable views so that unbind can remove their listeners. Bindings can be cleared only once.
 */
package au.com.dorrafen.leapmobile.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    private ResetPasswordFragment target;

    /**
     * Held only so unbind can remove this button's click listener.
     */
    private View resetButtonView;

    private View confirmButtonView;

    private View cancelButtonView;

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEdit'", EditText.class);
        View view;
        // The description string is used in the error message when the view is missing, which is
        // why it names both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_do_reset, "field 'mResetButton' and method 'sendResetLink'");
        target.mResetButton = Utils.castView(view, R.id.btn_do_reset, "field 'mResetButton'", Button.class);
        resetButtonView = view;
        // DebouncingOnClickListener ignores a rapid second click, so a double tap does not start
        // two reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendResetLink(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'dismiss'");
        target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dismiss(clicked);
            }
        });
        target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", RelativeLayout.class);
        target.mConfirmationContainer = Utils.findRequiredViewAsType(source, R.id.confirmation_container, "field 'mConfirmationContainer'", LinearLayout.class);
        target.mLinkSentText = Utils.findRequiredViewAsType(source, R.id.tv_link_sent, "field 'mLinkSentText'", TextView.class);
        // The cancel button has a click handler but no field, so this saved view is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancel(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        // Clearing target right after this check makes a second unbind call throw instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEdit = null;
        target.mResetButton = null;
        target.mConfirmButton = null;
        target.mMainContainer = null;
        target.mConfirmationContainer = null;
        target.mLinkSentText = null;

        // Removing the listeners stops the views from holding the anonymous handlers, and through
        // them the fragment.
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
