/*
 * Edits a DX address through four labeled text fields: number, suburb, state and special
 * instructions. Each field has a text watcher that writes every change straight into a shared
 * Address, so the bound object is the live model and there is no separate save step. bindAddress
 * supplies that Address and copies its current values into the fields. It must run before the user
 * types, because the watchers write into the field that holds the Address.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.services.util.EnvironmentManager;

public class FormDxAddress extends LinearLayout {

    private LabeledEditText numberField;
    private LabeledEditText suburbField;
    private LabeledEditText stateField;
    private LabeledEditText instructionsField;

    /**
     * The model the watchers change. It is replaced on each bindAddress call, and the watchers
     * stop updating the previous object.
     */
    private Address address;

    public FormDxAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with attach set to true, so the layout's children become children of this view
        // and the findViewById calls below find them.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.view_new_dx_address_form, this, true);

        numberField = (LabeledEditText) findViewById(R.id.let_dx_number);
        numberField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole field text on every change rather than the changed range, so
                // the Address always matches what is shown.
                address.setNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        suburbField = (LabeledEditText) findViewById(R.id.let_dx_suburb);
        // Capitalises each word for suburb names. The number field keeps whatever input type the
        // layout gives it.
        suburbField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        suburbField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setSuburb(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        stateField = (LabeledEditText) findViewById(R.id.let_dx_state);
        stateField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        stateField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setState(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        instructionsField = (LabeledEditText) findViewById(R.id.let_dx_instructions);
        // Sentence capitalisation, since instructions are free text rather than a name.
        instructionsField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        instructionsField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setSpecialInstructions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void bindAddress(Address address, EnvironmentManager.Country countryCode) {
        // Assigned before the setText calls, so any watcher they fire writes into this address
        // rather than a previous one or null.
        this.address = address;

        // Labels come from fixed string resources and are set again on every bind.
        String suburbLabel = getContext().getString(R.string.suburb_label);
        String stateLabel = getContext().getString(R.string.state_label);

        numberField.setText(address.getNumber());

        suburbField.setText(address.getSuburb());
        suburbField.setLabel(suburbLabel);

        stateField.setText(address.getState());
        stateField.setLabel(stateLabel);

        instructionsField.setText(address.getSpecialInstructions());
    }

}
