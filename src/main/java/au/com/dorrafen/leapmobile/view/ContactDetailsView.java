/*
 * Shows one contact-detail row. bind writes the detail's value as the title and its label as the
 * description, picks an icon by contact type, shows a message button only for mobile numbers and
 * hides the bottom divider on the last row. Child views are found in onFinishInflate, so bind must
 * come after inflation. The overridden setOnClickListener sends clicks to the message button
 * instead of the whole row.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import app.account.ContactDetail;

public class ContactDetailsView extends RelativeLayout {
    private ImageButton messageButton;
    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private View divider;

    public ContactDetailsView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
    }

    public static ContactDetailsView inflate(ViewGroup parent) {
        return (ContactDetailsView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_contact_details, parent, false);
    }

    public void bind(ContactDetail contactDetail,
                     boolean isMessageActionVisible,
                     OnClickListener onItemClickListener,
                     boolean isLastItem) {
        titleView.setText(contactDetail.getValue());
        descriptionView.setText(contactDetail.getLabel());

        // Only Mobile gets the message button and its listener. Every other type hides the button
        // and clears the listener, so a handler from an earlier bind does not linger. A null type
        // throws here.
        if (contactDetail.getType().equals(ContactDetail.ContactType.Mobile)) {
            messageButton.setVisibility(View.VISIBLE);
            messageButton.setOnClickListener(onItemClickListener);
        } else {
            messageButton.setVisibility(View.GONE);
            messageButton.setOnClickListener(null);
        }

        iconView.setImageResource(getIconResource(contactDetail.getType()));
        // The last row hides its divider with GONE, so nothing is drawn below it.
        divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }

    /**
     * Phone and Mobile share the phone icon, and any type not listed leaves the result at 0. A
     * null type makes the switch throw NullPointerException.
     */
    public int getIconResource(ContactDetail.ContactType type) {
        int iconResId = 0;

        switch (type) {
            case Email:
                iconResId = R.drawable.ic_email;
                break;
            case URL:
                iconResId = R.drawable.ic_web;
                break;
            case StreetAddress:
                iconResId = R.drawable.ic_location;
                break;
            case Phone:
            case Mobile:
                iconResId = R.drawable.ic_phone;
                break;
        }

        return iconResId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.tv_contact_details_title);
        descriptionView = (TextView) findViewById(R.id.tv_contact_details_description);
        iconView = (ImageView) findViewById(R.id.iv_contact_details_icon);
        messageButton = (ImageButton) findViewById(R.id.button_message);
        divider = findViewById(R.id.divider);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The null check covers calls made before onFinishInflate has found the button; such calls
        // are silently ignored.
        if (messageButton != null) {
            messageButton.setOnClickListener(onClickListener);
        }
    }
}
