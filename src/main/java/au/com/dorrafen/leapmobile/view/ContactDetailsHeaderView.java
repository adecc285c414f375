/*
 * Shows a contact's initials and full name in two text views that are found by id once inflation
 * finishes. Instances come from the static inflate helper. setNames works only after
 * onFinishInflate has filled both fields; before that it throws NullPointerException.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

public class ContactDetailsHeaderView extends LinearLayout {
    private TextView initialsView;
    private TextView fullNameView;

    public ContactDetailsHeaderView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    public static ContactDetailsHeaderView inflate(ViewGroup parent) {
        // The root of the layout must be this class or the cast throws. Passing false keeps the
        // view detached, leaving the caller to add it to parent.
        return (ContactDetailsHeaderView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_contact_details_header, parent, false);
    }

    public void setNames(String initials,
                         String fullName) {
        initialsView.setText(initials);
        fullNameView.setText(fullName);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initialsView = (TextView) findViewById(R.id.tv_contact_header_initials);
        fullNameView = (TextView) findViewById(R.id.tv_contact_header_full_name);
    }
}
