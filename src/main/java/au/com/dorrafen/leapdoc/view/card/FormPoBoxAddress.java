/*
 * Builds a PO box address form in code as a vertical column: a type spinner and four text fields,
 * each with a listener that copies its value into the bound Address. bindAddress must run before
 * the user can edit anything, because every listener writes to that field and it is null until
 * then. The Address is edited in place, so the caller reads the result from its own object rather
 * than from this view.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;
import au.com.dorrafen.services.util.EnvironmentManager;

/**
 * Edits a PO box address: the kind of box (from the types the card offers), its number, suburb,
 * state and postcode. Each field writes straight into the bound Address as it changes.
 */
public class FormPoBoxAddress extends LinearLayout {

    private final LabeledSpinner typeField;
    private final LabeledEditText numberField;
    private final LabeledEditText suburbField;
    private final LabeledEditText stateField;
    private final LabeledEditText postcodeField;

    /**
     * Null until bindAddress runs, and every field listener dereferences it.
     */
    private Address address;

    public FormPoBoxAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Children are created in code rather than inflated, each taking the full width and its
        // natural height.
        typeField = new LabeledSpinner(context, null);
        typeField.setLabel("Type");
        addView(typeField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        typeField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry is written into the address; for example, with types ["PO
                // Box", "Locked Bag"], position 1 sets "Locked Bag".
                address.setType((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Number and postcode capitalise every character, while suburb and state capitalise each
        // word.
        numberField = addField(context, "Number", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        numberField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke replaces the whole number with the field's current text.
                address.setNumber(s.toString());
            }
        });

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

        postcodeField = addField(context, "Postcode", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        postcodeField.addTextWatcher(new FieldWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setPostcode(s.toString());
            }
        });
    }

    /**
     * Adds a labelled text field at the bottom of the column and returns it, so the caller can
     * attach its watcher.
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
     * place. The box types fill the type list; the address's own type, when not among them, is
     * added so it stays selected. The country does not change the labels.
     */
    public void bindAddress(Address address, EnvironmentManager.Country countryCode, List<String> poBoxTypes) {
        // Assigned before any setText or selection, because those fire the listeners, which write
        // back into this.address.
        this.address = address;

        // Works on a copy, so the caller's list of box types is never changed.
        List<String> types = new ArrayList<>();
        if (poBoxTypes != null) {
            types.addAll(poBoxTypes);
        }
        String type = address.getType();
        // A type missing from the list goes first; for example, ["PO Box", "GPO Box"] with type
        // "Locked Bag" becomes ["Locked Bag", "PO Box", "GPO Box"] and selects index 0. A type
        // already in the list keeps its place.
        if (type != null && !types.contains(type)) {
            types.add(0, type);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeField.setAdapter(adapter);
        // A null type makes no selection here, and indexOf cannot return -1 because the type was
        // added above when missing.
        if (type != null) {
            typeField.setSelection(types.indexOf(type));
        }

        // Each setText reaches its field's watcher, which writes the value straight back into the
        // same address.
        numberField.setText(address.getNumber());
        suburbField.setText(address.getSuburb());
        stateField.setText(address.getState());
        postcodeField.setText(address.getPostcode());
    }

    /**
     * Leaves the before and after callbacks empty, so each field's watcher only needs to override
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
