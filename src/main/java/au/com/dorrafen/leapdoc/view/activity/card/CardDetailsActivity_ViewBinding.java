/*
 * Binds CardDetailsActivity's three header views from a source view and releases them on unbind.
 * The constructor looks up each view by id and requires it to exist with the stated type. unbind
 * sets the fields to null so the activity no longer holds the views.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.Unbinder;

public class CardDetailsActivity_ViewBinding implements Unbinder {

    private CardDetailsActivity target;

    public CardDetailsActivity_ViewBinding(CardDetailsActivity target, View source) {
        this.target = target;

        target.mCardName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mCardName'", TextView.class);
        target.mCardType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardType'", TextView.class);
        target.mCardIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'mCardIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CardDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardName = null;
        target.mCardType = null;
        target.mCardIcon = null;
    }
}
