/*
 * Edits nationality and passport details inside an expandable panel, using a spinner of
 * nationalities plus passport name and number fields. populate supplies the spinner's choices and
 * decides whether the panel is shown at all. It hides the panel when all three values are empty,
 * and otherwise expands it with the values filled in. A change to any of the three inputs is
 * reported to the optional NationalityListener as a NationalityField, without the new value, which
 * callers read through the getters.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.config.DensityUtils;
import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import ui.views.ExpandablePanel;

public class FormNationality extends ExpandablePanel {

    // ================
    //   Properties
    // ================

    private LabeledSpinner spinner;
    private LabeledEditText passportNameField;
    private LabeledEditText passportNumberField;
    /**
     * Found by id in initView and returned by getExpandableLayout; populate expands it when there
     * is data to show.
     */
    private ExpandableLayout expandableLayout;
    private NationalityListener listener;

    // ================
    //   Constructors
    // ================

    public FormNationality(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // ================
    //    Interfaces
    // ================

    public interface NationalityListener {
        /**
         * Receives which input changed, not its new value.
         */
        void onFieldChanged(NationalityField field);
    }

    public enum NationalityField {
        NATIONALITY,
        PASSPORT_NUMBER,
        PASSPORT_NAME
    }

    private void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.view_new_person_form_nationaity, this, true);

        spinner = (LabeledSpinner) findViewById(R.id.lsp_nationality);

        passportNameField = (LabeledEditText) findViewById(R.id.let_passport_name);
        passportNameField.setSingleLineMode();
        passportNameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        passportNumberField = (LabeledEditText) findViewById(R.id.let_passport_number);
        // Kept to a single line, but keeps the layout's input type, with no word capitalisation.
        passportNumberField.setSingleLineMode();

        expandableLayout = (ExpandableLayout) findViewById(R.id.el_container);

        // Reports every selection, so a selection made by populate can also reach the listener.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null)
                    listener.onFieldChanged(NationalityField.NATIONALITY);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        passportNameField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null)
                    listener.onFieldChanged(NationalityField.PASSPORT_NAME);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passportNumberField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null)
                    listener.onFieldChanged(NationalityField.PASSPORT_NUMBER);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // ================
    //     Methods
    // ================

    public void populate(String nationality, String passportName, String passportNumber, List<String> nationalities) {

        // Builds a new adapter on every call. The list is used as given, so its first entry is
        // what clear and an unmatched nationality fall back to.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, nationalities) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int padding = DensityUtils.dpToPx(4, getContext());
                v.setPadding(padding, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }

        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        // Selected before the visibility check, so the spinner is reset even when the panel ends
        // up hidden.
        spinner.setSelection(0);

        // When all three values are null or empty the panel is hidden. The passport fields are not
        // cleared on this path, so earlier text stays in them.
        if (TextUtils.isEmpty(passportName) &&
                TextUtils.isEmpty(passportNumber) && TextUtils.isEmpty(nationality)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            getExpandableLayout().setExpanded(true);

            // Exact match against the list. With nationalities ["", "Australian", "French"],
            // "French" gives 2, while "french" gives -1 and becomes 0.
            int keyPosition = nationalities.indexOf(nationality);

            if (keyPosition >= 0) {
                setVisibility(VISIBLE);
            } else {
                keyPosition = 0;
            }

            spinner.setSelection(keyPosition);
            spinner.invalidate();

            // Written even when empty, because only one of the three values needs to be set to
            // reach this branch.
            passportNameField.setText(passportName);
            passportNumberField.setText(passportNumber);
        }
    }

    /**
     * Resets the spinner to the first entry and empties both fields, without hiding or collapsing
     * the panel.
     */
    public void clear() {
        spinner.setSelection(0);
        passportNameField.setText("");
        passportNumberField.setText("");
    }

    @Override
    public ExpandableLayout getExpandableLayout() {
        return expandableLayout;
    }

    public String getNationality() {
        // Returns the list entry itself, so it compares equal to a value from the list passed to
        // populate.
        return (String) spinner.getSelectedItem();
    }

    public String getPassportName() {
        return passportNameField.getText().toString();
    }

    public String getPassportNumber() {
        return passportNumberField.getText().toString();
    }

    public void setListener(NationalityListener listener) {
        this.listener = listener;
    }
}
