/*
 * A white card that shows a labelled address, or an action button in its place when no address is
 * set. The views are inflated into the card itself and looked up once. setAddress switches which
 * of the two is visible, and setActionButtonListener wires one listener to the card, the button
 * and the address so a tap on any of them responds.
 */
package ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import au.com.dorrafen.R;

public class AddressCard extends CardView {
    private TextView label;
    private TextView addressView;
    private Button actionButton;

    public AddressCard(Context context) {
        super(context);

        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes this card the parent of the inflated views, so the findViewById
        // calls below find them.
        inflater.inflate(R.layout.view_new_address_card_view, this, true);

        label = (TextView) findViewById(R.id.tv_address_label);
        addressView = (TextView) findViewById(R.id.tv_address);
        actionButton = (Button) findViewById(R.id.btn_address_action);

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.brand_white));
    }

    public void setActionButton(String text, int drawableId) {
        actionButton.setText(text);

        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        // The drawable sits above the text and the other three sides are cleared; drawableId must
        // name a valid drawable resource.
        actionButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        actionButton.invalidate();
    }

    public void setActionButtonListener(OnClickListener listener) {
        setOnClickListener(listener);
        actionButton.setOnClickListener(listener);
        addressView.setOnClickListener(listener);
    }

    public void setAddress(String text) {
        // Null and empty strings both count as no address, which brings back the button so the
        // user can add one.
        if (TextUtils.isEmpty(text)) {
            actionButton.setVisibility(View.VISIBLE);
            addressView.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.GONE);
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(text);
        }
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }
}
