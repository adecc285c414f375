/*
 * Binds the card details form layout. Its LinearLayout root holds an email header and a phone
 * header, each an included layout bound by its own binding class, plus a labelled web field, email
 * and phone RecyclerViews and a header TextView. bind looks the children up in a fixed order and
 * stops at the first absent one, throwing NullPointerException with that view's resource name. The
 * inflate methods inflate view_new_card_details_form, optionally add it to parent, and then bind
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;

import androidx.viewbinding.ViewBindings;

public final class CardDetailsFormBinding {
    private final LinearLayout rootView;

    @NonNull
    public final EmailHeaderBinding emailHeader;

    @NonNull
    public final AddPhoneItemBinding phoneHeader;

    @NonNull
    public final LabeledEditText organisationWebField;

    @NonNull
    public final RecyclerView emailList;

    @NonNull
    public final RecyclerView phoneList;

    @NonNull
    public final TextView headerText;

    private CardDetailsFormBinding(@NonNull LinearLayout rootView,
            @NonNull EmailHeaderBinding emailHeader, @NonNull AddPhoneItemBinding phoneHeader,
            @NonNull LabeledEditText organisationWebField, @NonNull RecyclerView emailList,
            @NonNull RecyclerView phoneList, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.emailHeader = emailHeader;
        this.phoneHeader = phoneHeader;
        this.organisationWebField = organisationWebField;
        this.emailList = emailList;
        this.phoneList = phoneList;
        this.headerText = headerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDetailsFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names the missing view; for
            // example, if the phone header is absent the message carries the resource name of
            // layout_phone_header.
            id = R.id.layout_email_header;
            View layoutEmailHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailHeader == null) {
                break missingId;
            }
            // If the header lacks one of its inner views, this nested bind throws its own
            // NullPointerException before any later lookup here runs.
            EmailHeaderBinding emailHeaderBinding = EmailHeaderBinding.bind(layoutEmailHeader);

            id = R.id.layout_phone_header;
            View layoutPhoneHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneHeader == null) {
                break missingId;
            }
            AddPhoneItemBinding addPhoneItemBinding = AddPhoneItemBinding.bind(layoutPhoneHeader);

            id = R.id.let_organisation_web;
            LabeledEditText organisationWebField = ViewBindings.findChildViewById(rootView, id);
            if (organisationWebField == null) {
                break missingId;
            }

            id = R.id.rv_email_list;
            RecyclerView emailList = ViewBindings.findChildViewById(rootView, id);
            if (emailList == null) {
                break missingId;
            }

            id = R.id.rv_phone_list;
            RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
            if (phoneList == null) {
                break missingId;
            }

            id = R.id.tv_form_item_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // Runs only after all six children are found; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new CardDetailsFormBinding((LinearLayout) rootView, emailHeaderBinding,
                    addPhoneItemBinding, organisationWebField, emailList, phoneList, headerText);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflated root, not parent, the view that is
        // bound; attaching happens through addView below.
        View root = inflater.inflate(R.layout.view_new_card_details_form, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }
}
