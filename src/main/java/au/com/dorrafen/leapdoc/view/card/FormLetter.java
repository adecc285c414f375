/*
 * Collects a person's letter settings: recipient and greeting text, each with an auto switch, a
 * formal or friendly style, and two optional sections for bank details and other notes. The "More
 * Fields" spinner works as a menu rather than as a value. Choosing a section toggles its
 * container, clears the section when hiding it, and snaps back to the prompt entry. Callers fill
 * the form with the set methods, which also reveal a section that holds data, and read it back
 * through the getters. Toggling a switch only notifies the caller's listener; setGreetingAuto and
 * setRecipientAuto apply the enabled state and labels.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.BankAccount;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FormLetter extends NestedScrollView {

    private RadioGroup styleGroup;

    private LabeledEditText recipientField;
    private LabeledEditText greetingField;

    private Switch recipientAutoSwitch;
    private Switch greetingAutoSwitch;

    private FormOthers othersForm;
    private LinearLayout othersContainer;

    private FormBankDetails bankDetails;
    private LinearLayout bankContainer;

    private ImageView infoIcon;

    private Spinner moreFieldsSpinner;
    /**
     * Position 0 is a prompt, not a section. bankPosition and othersPosition index the other two
     * entries and must stay in step with this array.
     */
    private String[] sections = {"More Fields", "Bank Account", "Others"};

    private final int bankPosition = 1;
    private final int othersPosition = 2;

    private boolean organisation;
    private String tradingNameTrustName;

    public FormLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.view_new_person_letter_form, this, true);

        othersContainer = (LinearLayout) findViewById(R.id.ll_letter_others_container);
        othersForm = (FormOthers) findViewById(R.id.fo_form_others);

        bankContainer = (LinearLayout) findViewById(R.id.ll_letter_bank_container);
        bankDetails = (FormBankDetails) findViewById(R.id.view_form_bank_details);

        moreFieldsSpinner = (Spinner) findViewById(R.id.sp_more_fields);

        infoIcon = (ImageView) findViewById(R.id.iv_letter_info);
        recipientField = (LabeledEditText) findViewById(R.id.let_letter_recipient);
        greetingField = (LabeledEditText) findViewById(R.id.let_letter_greeting);

        recipientAutoSwitch = (Switch) findViewById(R.id.sw_letter_recipeint_auto);
        greetingAutoSwitch = (Switch) findViewById(R.id.sw_letter_greeting_auto);

        styleGroup = (RadioGroup) findViewById(R.id.rg_styles);
        // Formal is the default. The empty listener attached here is replaced by
        // setStyleOnCheckChangeListener.
        styleGroup.check(R.id.rb_letter_formal);
        styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sections) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;

                // In drop-down rows the prompt is shown in a light colour. Each section is muted
                // when its container is already visible and darker when it is hidden, so the menu
                // reflects which sections are open.
                if (position == 0) {
                    textView.setTextColor(ContextCompat.getColor( getContext(), R.color.primary_light));
                } else if (position == bankPosition) {
                    if (isViewVisible(bankContainer)) {
                        textView.setTextColor(ContextCompat.getColor( getContext(), R.color.text_muted));
                    } else {
                        textView.setTextColor(ContextCompat.getColor( getContext(), R.color.primary_darker));
                    }
                } else if (position == othersPosition) {
                    if (isViewVisible(othersContainer)) {
                        textView.setTextColor(ContextCompat.getColor( getContext(), R.color.text_muted));
                    } else {
                        textView.setTextColor(ContextCompat.getColor( getContext(), R.color.primary_darker));
                    }
                }

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The collapsed view drops its left padding and only applies the prompt colour,
                // because the selection is always reset to 0.
                view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

                TextView textView = (TextView) view;
                if (position == 0) {
                    textView.setTextColor(ContextCompat.getColor( getContext(), R.color.primary_light));
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        moreFieldsSpinner.setAdapter(adapter);
        moreFieldsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the drop-down rows so their colours follow the section visibility
                // toggled below.
                adapter.notifyDataSetChanged();

                // Returns to the prompt so the spinner never holds a section. This lets the same
                // section be picked again to toggle it back, and any callback for position 0
                // matches neither branch below.
                moreFieldsSpinner.setSelection(0);

                if (position == bankPosition) {

                    boolean visible = isViewVisible(bankContainer);
                    bankContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
                    // Hiding the bank section also clears its fields, so closing it discards what
                    // was typed; a hidden section is simply shown.
                    if (visible) bankDetails.clearBankDetails();

                    bankDetails.setVisibility(visible ? View.GONE : View.VISIBLE);
                    // Expands when showing and collapses when hiding; the update listener does
                    // nothing.
                    bankDetails.setExpanded(!visible, new ExpandableLayout.OnExpansionUpdateListener() {

                        @Override
                        public void onExpansionUpdate(float expansionFraction, int state) {

                        }
                    });

                } else if (position == othersPosition) {

                    boolean visible = isViewVisible(othersContainer);
                    othersContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
                    // Hiding the others section clears that form in the same way.
                    if (visible) othersForm.clearForm();

                    othersForm.setVisibility(visible ? View.GONE : View.VISIBLE);
                    othersForm.setExpanded(!visible, new ExpandableLayout.OnExpansionUpdateListener() {

                        @Override
                        public void onExpansionUpdate(float expansionFraction, int state) {

                        }
                    });

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private boolean isViewVisible(View view) {
        // Null counts as not visible, so a missing container reads as hidden.
        if (view == null) return false;

        return view.getVisibility() == View.VISIBLE;
    }

    public boolean isFriendly() {
        // Any check other than the friendly button, including no check at all, reads as formal.
        return styleGroup.getCheckedRadioButtonId() == R.id.rb_letter_friendly;
    }

    public boolean isGreetingAuto() {
        return greetingAutoSwitch.isChecked();
    }

    public boolean isRecipientAuto() {
        return recipientAutoSwitch.isChecked();
    }


    public boolean isOthersComplete() {
        // Here, complete means only that the supplier flag is set; the notes are not considered.
        return othersForm.isSupplier();
    }

    public void showOthers(boolean isSupplier, String notes) {

        // The section is revealed and expanded only when there is a supplier flag or notes.
        // Otherwise its current visibility and contents are left untouched.
        if (isSupplier || !TextUtils.isEmpty(notes)) {
            othersContainer.setVisibility(View.VISIBLE);
            othersForm.getExpandableLayout().setExpanded(true);

            othersForm.setSupplier(isSupplier);
            othersForm.setNotes(notes);
        }
    }

    public BankAccount getBankAccount() {
        return bankDetails.getBankAccount();
    }

    public String getGreeting() {
        return greetingField.getText().toString();
    }

    public String getNotes() {
        return othersForm.getNotes();
    }

    public String getRecipient() {
        return recipientField.getText().toString();
    }

    public void setBankAccount(BankAccount bankAccount) {
        // Null is ignored and leaves the current bank fields as they were.
        if (bankAccount == null) return;

        bankDetails.setBankAccount(bankAccount);

        // The account is always written into the bank form, but the section is only shown and
        // expanded when at least one of BSB, account number or account name is non-empty.
        if (!TextUtils.isEmpty(bankAccount.getBsb()) ||
                !TextUtils.isEmpty(bankAccount.getAccountNumber()) ||
                !TextUtils.isEmpty(bankAccount.getAccountName())) {
            bankContainer.setVisibility(View.VISIBLE);
            bankDetails.getExpandableLayout().setExpanded(true);
        }
    }

    public void setFriendly(boolean friendly) {
        if (friendly) {
            styleGroup.check(R.id.rb_letter_friendly);
        } else {
            styleGroup.check(R.id.rb_letter_formal);
        }
    }

    public void setGreeting(String greeting) {
        greetingField.setText(greeting);
    }

    public void setGreetingAuto(boolean geeetingAuto) {
        greetingAutoSwitch.setChecked(geeetingAuto);
        greetingField.setEnabled(!geeetingAuto);

        // Style buttons are enabled only when the greeting is automatic. This is the opposite of
        // the greeting field, which is editable only when the greeting is manual.
        for (int i=0; i<styleGroup.getChildCount(); i++ ) {
            styleGroup.getChildAt(i).setEnabled(geeetingAuto);
        }

        // The label gets the auto suffix when automatic. Otherwise it is the base label followed
        // by a trailing space.
        String auto = geeetingAuto ? getContext().getString(R.string.new_person_letter_auto) : "";
        greetingField.setLabel(getContext().getString(R.string.new_person_letter_greeting_label) + " " + auto);
    }

    public void setGreetingOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Skips silently if the layout had no such switch.
        if (greetingAutoSwitch != null)
            greetingAutoSwitch.setOnCheckedChangeListener(listener);
    }

    public void setInfoOnclickListener(View.OnClickListener listener) {
        infoIcon.setOnClickListener(listener);
    }

    public void setOrganisation(boolean organisation) {
        this.organisation = organisation;
    }

    public void setRecipient(String recipient) {
        recipientField.setText(recipient);
    }

    public void setRecipientAuto(boolean recipientAuto) {
        recipientAutoSwitch.setChecked(recipientAuto);
        // The recipient field is editable only when auto is off. Unlike setGreetingAuto, this
        // leaves the style buttons unchanged.
        recipientField.setEnabled(!recipientAuto);

        String auto = recipientAuto ? getContext().getString(R.string.new_person_letter_auto) : "";
        recipientField.setLabel(getContext().getString(R.string.new_person_letter_recipient_label) + " " + auto);
    }

    public void setRecipientOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (recipientAutoSwitch != null)
            recipientAutoSwitch.setOnCheckedChangeListener(listener);
    }

    public void setStyleOnCheckChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        // Replaces the empty default listener set in initViews.
        if (styleGroup != null)
            styleGroup.setOnCheckedChangeListener(listener);
    }

    public void setTradingNameTrustName(String tradingNameTrustName) {
        this.tradingNameTrustName = tradingNameTrustName;
    }
}
