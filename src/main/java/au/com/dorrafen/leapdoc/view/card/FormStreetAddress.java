/*
 * Builds a vertical form of four labelled text fields (street, suburb, state, postcode) and copies
 * each field's text into the bound Address on every change. The constructor creates each field
 * through addField, which also adds it to this layout, and gives it a FieldWatcher whose
 * onTextChanged calls the matching Address setter. bindAddress stores the Address and then fills
 * the fields. Those setText calls run back through the same watchers, so the shared address field
 * must already hold the new object.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.services.util.EnvironmentManager;

/**
 * Edits a street address by writing each field straight into the bound Address as it changes, with
 * no separate save step.
 */
public class FormStreetAddress extends LinearLayout {

    /**
     * Created once in the constructor and kept for bindAddress, which fills them with the bound
     * address's values.
     */
    private final LabeledEditText streetField;
    private final LabeledEditText suburbField;
    private final LabeledEditText stateField;
    private final LabeledEditText postcodeField;

    /**
     * Null until bindAddress runs. Every watcher writes through it, so a text change before
     * binding reaches a null address.
     */
    private Address address;

    public FormStreetAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Only the street field is multi-line, so a street address can span several lines.
        streetField = addField(context, "Street", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        streetField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setStreet(s.toString());
            }
        });

        // Suburb and state take their labels from string resources, while street and postcode use
        // fixed strings.
        suburbField = addField(context, context.getString(R.string.suburb_label), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        suburbField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setSuburb(s.toString());
            }
        });

        stateField = addField(context, context.getString(R.string.state_label), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        stateField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setState(s.toString());
            }
        });

        // Uses text input with capitals rather than a number class, so the field accepts letters
        // as well as digits.
        postcodeField = addField(context, "Postcode", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        postcodeField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setPostcode(s.toString());
            }
        });
    }

    /**
     * Fields appear top to bottom in the order of these calls, since each call appends to this
     * vertical layout.
     */
    private LabeledEditText addField(Context context, String label, int inputType) {
        LabeledEditText field = new LabeledEditText(context, null);
        field.setLabel(label);
        field.setInputType(inputType);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    /**
     * Loads the address into the fields and keeps the same object, so later edits change it in
     * place. The country does not change the labels.
     */
    public void bindAddress(Address address, EnvironmentManager.Country countryCode) {
        // Assigned before any setText call, because each setText fires the field's watcher, which
        // writes back into this.address.
        this.address = address;

        streetField.setText(address.getStreet());
        suburbField.setText(address.getSuburb());
        stateField.setText(address.getState());
        postcodeField.setText(address.getPostcode());
    }

    /**
     * Leaves the other two TextWatcher callbacks empty, so each field's watcher needs only its
     * onTextChanged.
     */
    private abstract static class FieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
