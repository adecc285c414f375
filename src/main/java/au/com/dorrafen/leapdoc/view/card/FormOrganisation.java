/*
 * Builds an editing form for an organisation card and shows different fields depending on whether
 * the card is a business, company, government body or trust. The constructor inflates the layout,
 * wires the click and focus handlers and fills the organisation type and company number spinners.
 * setCardData then stores the card and country, loads the remaining pick lists, attaches the phone
 * and email adapters and shows the layout for the card's type. After that, choosing another
 * organisation type redraws the form from the same card. The public getters read the current
 * values back, and the validate methods hand off to the phone and email adapters.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EmailListAdapter;
import app.adapter.PhoneListAdapter;
import app.config.DensityUtils;
import app.contactaction.FeatureFlags;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.Trustee;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.leapdoc.model.EmailRecipients;
import au.com.dorrafen.leapdoc.model.PhoneType;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;
import au.com.dorrafen.leapmobile.view.card.TrusteeCompleteView;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.EnvironmentManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

public class FormOrganisation extends LinearLayout {

    /**
     * Kept from initViews so setCardData can resolve the organisation type label string.
     */
    private Context context;
    private TextView formHeader;
    private LabeledSpinner organisationTypeSpinner;
    /**
     * Set only by setCardData; showCompanyLayout uses it to decide whether the corp key and
     * company number fields appear.
     */
    private EnvironmentManager.Country country;

    private LabeledEditText primaryName;
    private LabeledSpinner primaryNameTitleSpinner;
    private LabeledEditText subName;
    private LabeledSpinner subNameTitleSpinner;
    private LabeledSpinner businessTypeSpinner;
    private LabeledEditText corpKey;
    private LinearLayout companyTypeContainer;
    private LabeledEditText companyNumber;
    private LabeledSpinner companyNumberTypeSpinner;
    private LabeledEditText abn;
    private TextView individualTrusteeLabel;
    private TrusteeCompleteView individualTrustees;
    private TextView companyTrusteeLabel;
    private TrusteeCompleteView companyTrustees;

    private LabeledEditText webField;
    private LabeledSpinner trustStatusSpinner;
    private LabeledEditText trustDateField;
    /**
     * Assigned only by the date picker callback, so getTrustDate reports a date only if one was
     * picked while this form was open.
     */
    private Date trustDateValue;

    private RecyclerView phoneList;
    private ImageView addPhoneButton;
    private RecyclerView emailList;
    private ImageView addEmailButton;

    /**
     * The card being edited. It stays null until setCardData runs, and the type spinner listener
     * ignores selections until then.
     */
    private Card card;

    /**
     * Display names of the four organisation types, in enum order; spinner positions index into
     * this list.
     */
    private List<String> organisationTypes;
    private List<String> businessTypes;
    private List<String> companyTitles;
    private List<String> trustStatuses;
    private List<String> phoneTypes;

    /**
     * Two-argument constructor, the one Android layout inflation uses when this view is declared
     * in XML.
     */
    public FormOrganisation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Each of the four show methods sets the visibility of every type-dependent field, so
     * switching types leaves no field from the previous type on screen. Text is reloaded from the
     * card on every call, so values typed under another type are replaced by the card's stored
     * ones.
     */
    private void showGovernmentLayout() {
        primaryName.setVisibility(VISIBLE);
        primaryName.setLabel(getResources().getString(R.string.new_organisation_department_name_label));
        primaryName.setText(card.getTradingNameTrustName());

        subName.setVisibility(VISIBLE);
        subName.setLabel(getResources().getString(R.string.new_organisation_legal_name_label));
        subName.setText(card.getCompanyOwnerName());
        abn.setVisibility(VISIBLE);
        abn.setText(card.getAbn());


        businessTypeSpinner.setVisibility(View.GONE);
        primaryNameTitleSpinner.setVisibility(View.GONE);
        subNameTitleSpinner.setVisibility(View.GONE);

        corpKey.setVisibility(GONE);
        companyTypeContainer.setVisibility(GONE);

        individualTrustees.setVisibility(View.GONE);
        individualTrusteeLabel.setVisibility(View.GONE);
        companyTrustees.setVisibility(GONE);
        companyTrusteeLabel.setVisibility(GONE);


        trustStatusSpinner.setVisibility(GONE);
        trustDateField.setVisibility(GONE);


    }

    /**
     * Reuses the primary name field for the trust name and shows both trustee lists plus the trust
     * status and date. The name, legal-owner, ABN, title, business type and company number fields
     * are hidden.
     */
    private void showTrustLayout() {
        primaryName.setVisibility(VISIBLE);
        primaryName.setLabel(getResources().getString(R.string.new_organisation_trust_name_label));
        primaryName.setText(card.getTradingNameTrustName());

        individualTrustees.setVisibility(View.VISIBLE);
        individualTrusteeLabel.setVisibility(View.VISIBLE);
        companyTrustees.setVisibility(VISIBLE);
        companyTrusteeLabel.setVisibility(VISIBLE);
        // Trustees are split into the two views by their company flag. A trustee already in a
        // view is not added again.
        List<Trustee> trustees = card.getTrusteeList();
        // A null trustee list leaves both trustee views as they are.
        if (trustees != null) {
            for (Trustee trustee : trustees) {
                if (trustee.isTrusteeIsACompany()) {
                    if (!companyTrustees.getObjects().contains(trustee)) {
                        companyTrustees.addObject(trustee);
                    }
                } else if (!individualTrustees.getObjects().contains(trustee)) {
                    individualTrustees.addObject(trustee);
                }

            }
        }

        trustStatusSpinner.setVisibility(VISIBLE);
        trustStatusSpinner.setLabel(getResources().getString(R.string.new_organisation_trust_status_label));
        // A status missing from trustStatuses gives indexOf -1, and the fallback then selects the
        // first entry. For example, a card status of "Closed" that is not in the list shows
        // position 0.
        int pos = trustStatuses.indexOf(card.getTrustStatus());
        if (pos < 0) {
            pos = 0;
        }
        trustStatusSpinner.setSelection(pos);

        trustDateField.setVisibility(VISIBLE);
        trustDateField.setLabel(getResources().getString(R.string.new_organisation_trust_date_label));
        // Only the displayed text is filled here; trustDateValue stays unset, so getTrustDate
        // returns an empty string unless the user picks a date again.
        if (!TextUtils.isEmpty(card.getDateOfTrust())) {
            Date date = DateUtil.getDate(card.getDateOfTrust());
            trustDateField.setText(DateUtil.getSimpleDateString(date));
        }

        subName.setVisibility(View.GONE);
        abn.setVisibility(GONE);

        businessTypeSpinner.setVisibility(View.GONE);
        primaryNameTitleSpinner.setVisibility(View.GONE);
        subNameTitleSpinner.setVisibility(View.GONE);

        corpKey.setVisibility(GONE);
        companyTypeContainer.setVisibility(GONE);

    }

    /**
     * Opens a date dialog that starts at today's date and hands the user's choice to the given
     * listener.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // current year
        int month = calendar.get(Calendar.MONTH); // current month
        int day = calendar.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePicker = new DatePickerDialog(getContext(), onDateSetListener, year, month, day);
        datePicker.show(); // show the dialog
    }

    /**
     * Keeps only Business, Government, Company and Trust from Card.Type, in declaration order.
     * setCardData relies on this list containing the display name of every type its switch
     * accepts.
     */
    private void getOrganisationTypeList() {
        organisationTypes = new LinkedList<>();
        for (Card.Type type : Card.Type.values()) {
            if (type == Card.Type.Business ||
                    type == Card.Type.Government ||
                    type == Card.Type.Company ||
                    type == Card.Type.Trust) {
                organisationTypes.add(type.getDisplayName());
            }
        }
    }

    /**
     * Adds a blank email row through the adapter. It needs setCardData to have attached the
     * adapter first, or the cast result is null.
     */
    private void refreshEmailList() {
        EmailListAdapter adapter = (EmailListAdapter) emailList.getAdapter();

        adapter.addEmptyAddress();
    }

    /**
     * Adds a blank phone row through the adapter; like the email version, it depends on
     * setCardData having set the adapter.
     */
    private void refreshPhoneList() {
        PhoneListAdapter adapter = (PhoneListAdapter) phoneList.getAdapter();

        adapter.addNumber();
    }

    /**
     * Prefers the card's main web address when it has non-empty text. Otherwise it returns the
     * first Web-typed entry in the address list. If neither exists, it returns the main address as
     * it is, which may be null or have empty text.
     */
    private WebAddress findWebsite() {
        WebAddress website = card.getWebAddress();
        if (website != null && !TextUtils.isEmpty(website.getAddress())) {
            return website;
        }

        List<WebAddress> addresses = card.getWebAddressList();

        if (addresses != null) {
            for (WebAddress address : addresses) {
                if (address.getWebAddressType() ==
                        WebAddress.WebAddressType.Web) {
                    return address;
                }
            }
        }
        return website;
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the window this view belongs to.
     */
    private void hideKeyboard(Context ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }



    /**
     * Inflates the layout into this LinearLayout (attachToRoot true), looks up every field and
     * sets input modes. It wires the date, add-row and type-change handlers. Only the company
     * number and organisation type spinners get adapters here; the others wait for setCardData,
     * which supplies their lists.
     */
    private void initViews(Context ctx) {
        context = ctx;
        hideKeyboard(ctx);
        LayoutInflater inf = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.view_new_organisation_form, this, true);

        formHeader = findViewById(R.id.tv_form_item_header);
        organisationTypeSpinner = findViewById(R.id.lsp_organisation_main_type);
        primaryName = findViewById(R.id.let_organisation_primary_name);
        primaryName.setSingleLineMode();
        primaryName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Copy the primary name into an empty sub name when the primary field loses focus
        primaryName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (subName != null && TextUtils.isEmpty(subName.getText().toString())) {
                        subName.setText(primaryName.getText().toString());
                    }
                }
            }
        });
        primaryNameTitleSpinner = findViewById(R.id.lsp_organisation_primary_name_title);
        subName = findViewById(R.id.let_organisation_sub_name);
        subName.setSingleLineMode();
        subName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        subNameTitleSpinner = findViewById(R.id.lsp_organisation_sub_name_title);
        businessTypeSpinner = findViewById(R.id.lsp_organisation_type);
        corpKey = findViewById(R.id.let_organisation_corp_key);
        corpKey.setSingleLineMode();
        companyTypeContainer = findViewById(R.id.ll_organisation_company_type_container);
        companyNumber = findViewById(R.id.let_organisation_company_type_field);
        companyNumber.setSingleLineMode();
        companyNumberTypeSpinner = findViewById(R.id.lsp_organisation_company_type);
        abn = findViewById(R.id.let_organisation_abn);
        abn.setSingleLineMode();
        individualTrusteeLabel = findViewById(R.id.tv_ind_trustee_label);
        individualTrustees = findViewById(R.id.tc_individual_trustees);
        companyTrusteeLabel = findViewById(R.id.tv_company_trustee_label);
        companyTrustees = findViewById(R.id.tc_company_trustees);
        webField = findViewById(R.id.let_organisation_web);
        webField.setLabel(getResources().getString(R.string.web));
        webField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        webField.setSingleLineMode();
        trustStatusSpinner = findViewById(R.id.lsp_organisation_trust_status);
        trustDateField = findViewById(R.id.let_organisation_trust_date);
        // Turning off focus means a tap goes to the click listener below and opens the date picker
        // instead of the keyboard.
        trustDateField.setFocusable(false);
        trustDateField.setFocusableInTouchMode(false);

        addPhoneButton = findViewById(R.id.iv_action_add_phone);
        addEmailButton = findViewById(R.id.iv_action_add_email);

        phoneList = findViewById(R.id.rv_phone_list);
        emailList = findViewById(R.id.rv_email_list);

        trustDateField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0 but Joda months start at 1, hence the +1.
                        // Picking March gives monthOfYear 2, which becomes month 3 at midnight of
                        // the chosen day.
                        DateTime dateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                        trustDateValue = dateTime.toDate();
                        trustDateField.setText(DateUtil.getSimpleDateString(trustDateValue));
                    }
                });
            }
        });


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        phoneList.setLayoutManager(layoutManager);
        phoneList.setItemAnimator(new DefaultItemAnimator());
        phoneList.setHasFixedSize(false);

        // A layout manager can serve only one RecyclerView, so the email list gets its own
        // instance.
        layoutManager = new LinearLayoutManager(getContext());
        emailList.setLayoutManager(layoutManager);
        emailList.setItemAnimator(new DefaultItemAnimator());
        emailList.setHasFixedSize(false);

        addPhoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPhoneList();
            }
        });

        addEmailButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshEmailList();
            }
        });

        // Shows the fixed company number types. Each closed-spinner view gets a 4dp left padding;
        // the dropdown rows use the stock layout without it. showCompanyLayout looks up positions
        // in the same array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, FeatureFlags.COMPANY_NUMBER_TYPES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int pad = DensityUtils.dpToPx(4, getContext());
                v.setPadding(pad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companyNumberTypeSpinner.setAdapter(adapter);

        getOrganisationTypeList();
        adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, organisationTypes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int pad = DensityUtils.dpToPx(4, getContext());
                v.setPadding(pad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        organisationTypeSpinner.setAdapter(adapter);
        // Redraws the form for the chosen type through the four show methods. Selections made
        // before setCardData has set the card are ignored.
        organisationTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (card != null) {
                    // Maps the spinner position back to a type through the display name stored at
                    // that index in organisationTypes.
                    Card.Type type = Card.Type.getType(organisationTypes.get(position));
                    switch (type) {
                        case Business:
                            showBusinessLayout();
                            break;
                        case Company:
                            showCompanyLayout();
                            break;
                        case Government:
                            showGovernmentLayout();
                            break;
                        case Trust:
                            showTrustLayout();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Fallback lists, used when setCardData receives no EmailRecipients: fixed arrays for business
     * types, titles and trust statuses, and PhoneType names for phone types.
     */
    private void initTypeLists() {
        businessTypes = Arrays.asList(FeatureFlags.BUSINESS_TYPES);
        companyTitles = Arrays.asList(FeatureFlags.COMPANY_TITLES);
        trustStatuses = Arrays.asList(FeatureFlags.TRUST_STATUSES);
        phoneTypes = PhoneType.names();
    }

    /**
     * Builds adapters from the lists chosen in setCardData, so it must run after them. Both title
     * spinners share the companyTitles list but get separate adapters. The trust status adapter
     * does not add the 4dp padding.
     */
    private void setupSpinnerAdapters() {

        ArrayAdapter<String>  adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, companyTitles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int pad = DensityUtils.dpToPx(4, getContext());
                v.setPadding(pad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        primaryNameTitleSpinner.setAdapter(adapter);

        adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, companyTitles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int pad = DensityUtils.dpToPx(4, getContext());
                v.setPadding(pad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subNameTitleSpinner.setAdapter(adapter);

        adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, businessTypes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                int pad = DensityUtils.dpToPx(4, getContext());
                v.setPadding(pad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        businessTypeSpinner.setAdapter(adapter);

        adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, trustStatuses);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        trustStatusSpinner.setAdapter(adapter);
    }

    /**
     * For a business, the primary name holds the trading name and the sub name holds the legal
     * owners. The business type spinner falls back to the first entry when the card's type is not
     * in the list.
     */
    private void showBusinessLayout() {
        primaryName.setVisibility(View.VISIBLE);
        primaryName.setLabel(getResources().getString(R.string.new_organisation_business_trading_name_label));
        primaryName.setText(card.getTradingNameTrustName());

        subName.setVisibility(View.VISIBLE);
        subName.setLabel(getResources().getString(R.string.new_organisation_legal_owners_label));
        subName.setText(card.getCompanyOwnerName());

        businessTypeSpinner.setVisibility(View.VISIBLE);
        businessTypeSpinner.setLabel(getResources().getString(R.string.new_organisation_trading_name_type_label));
        int pos = businessTypes.indexOf(card.getBusinessType());
        if (pos < 0) {
            pos = 0;
        }
        businessTypeSpinner.setSelection(pos);

        abn.setVisibility(View.VISIBLE);
        abn.setText(card.getAbn());

        primaryNameTitleSpinner.setVisibility(View.GONE);
        subNameTitleSpinner.setVisibility(View.GONE);

        corpKey.setVisibility(GONE);

        companyTypeContainer.setVisibility(GONE);

        individualTrustees.setVisibility(View.GONE);
        individualTrusteeLabel.setVisibility(View.GONE);
        companyTrustees.setVisibility(GONE);
        companyTrusteeLabel.setVisibility(GONE);


        trustStatusSpinner.setVisibility(GONE);
        trustDateField.setVisibility(GONE);

    }

    /**
     * For a company, the fields swap roles: the primary name holds the company owner name and the
     * sub name the trading name, each with its own title spinner. Unknown titles and business
     * types select position 0.
     */
    private void showCompanyLayout() {
        primaryName.setVisibility(View.VISIBLE);
        primaryName.setLabel(getResources().getString(R.string.new_organisation_company_name_label));
        primaryName.setText(card.getCompanyOwnerName());

        primaryNameTitleSpinner.setVisibility(View.VISIBLE);
        primaryNameTitleSpinner.setLabel(getResources().getString(R.string.new_organisation_company_name_title_label));
        int pos = companyTitles.indexOf(card.getCompanyTitle());
        if (pos < 0) {
            pos = 0;
        }
        primaryNameTitleSpinner.setSelection(pos);

        subName.setVisibility(View.VISIBLE);
        subName.setLabel(getResources().getString(R.string.new_organisation_company_trading_name_label));
        subName.setText(card.getTradingNameTrustName());

        subNameTitleSpinner.setVisibility(View.VISIBLE);
        subNameTitleSpinner.setLabel(getResources().getString(R.string.new_organisation_trading_name_title_label));
        pos = companyTitles.indexOf(card.getTradingTitle());
        if (pos < 0) {
            pos = 0;
        }
        subNameTitleSpinner.setSelection(pos);


        businessTypeSpinner.setVisibility(View.VISIBLE);
        businessTypeSpinner.setLabel(getResources().getString(R.string.new_organisation_company_type_label));
        pos = businessTypes.indexOf(card.getBusinessType());
        if (pos < 0) {
            pos = 0;
        }
        businessTypeSpinner.setSelection(pos);
        abn.setVisibility(View.VISIBLE);
        abn.setText(card.getAbn());

        // Corp key and company number are shown only when the country is Australia; for any other
        // value, including null, both are hidden.
        if (country != EnvironmentManager.Country.Australia) {
            corpKey.setVisibility(View.GONE);
            companyTypeContainer.setVisibility(GONE);
        } else {
            corpKey.setVisibility(VISIBLE);
            corpKey.setLabel(getResources().getString(R.string.new_organisation_corp_key_label));
            corpKey.setText(card.getAsicKey());

            companyTypeContainer.setVisibility(VISIBLE);
            companyNumber.setLabel(getResources().getString(R.string.new_organisation_company_number_label));
            companyNumber.setText(card.getAcn());
            // The card's number type is looked up in the same array that fills
            // companyNumberTypeSpinner, so the index matches a spinner position; an unmatched
            // value falls back to 0.
            pos = Arrays.asList(FeatureFlags.COMPANY_NUMBER_TYPES).indexOf(card.getAcnArbnEtc());
            if (pos < 0) {
                pos = 0;
            }
            companyNumberTypeSpinner.setSelection(pos);
        }

        individualTrustees.setVisibility(View.GONE);
        individualTrusteeLabel.setVisibility(View.GONE);
        companyTrustees.setVisibility(GONE);
        companyTrusteeLabel.setVisibility(GONE);

        trustStatusSpinner.setVisibility(GONE);
        trustDateField.setVisibility(GONE);

    }

    /**
     * Returns the phone adapter's combined check. The adapter is created in setCardData, so this
     * must not be called before it.
     */
    public boolean validatePhoneNumbers() {
        PhoneListAdapter adapter = (PhoneListAdapter) phoneList.getAdapter();
        return adapter.validateAll();
    }

    /**
     * Returns the email adapter's validateAll result for the flag false. Like the phone check, it
     * needs setCardData to have run.
     */
    public boolean validateEmails() {
        EmailListAdapter adapter = (EmailListAdapter) emailList.getAdapter();
        return adapter.validateAll(false);
    }

    public String getAbn() {
        return abn.getText().toString();
    }

    /**
     * getSelectedItem gives null when the spinner has no adapter or no selection, so the spinner
     * getters can return null before setCardData.
     */
    public String getBusinessType() {
        return (String) businessTypeSpinner.getSelectedItem();
    }

    public String getCompanyNumber() {
        return companyNumber.getText().toString();
    }

    public String getCompanyNumberType() {
        return (String) companyNumberTypeSpinner.getSelectedItem();
    }

    /**
     * Marks each trustee from the company view with the "Company" label and a true company flag
     * before returning the list. This keeps the flag consistent with the view the trustee sits in,
     * whatever it was on input.
     */
    public List<Trustee> getCompanyTrustees() {
        List<Trustee> trustees = companyTrustees.getObjects();
        for (Trustee t : trustees) {
            t.setCompany("Company");
            t.setTrusteeIsACompany(true);
        }
        return trustees;
    }

    public String getCorpKey() {
        return corpKey.getText().toString();
    }

    public List<WebAddress> getEmailList() {
        EmailListAdapter adapter = (EmailListAdapter) emailList.getAdapter();
        return adapter.getAddresses();
    }

    /**
     * Marks each trustee from the individual view with the "Individual" label and a false company
     * flag, mirroring getCompanyTrustees.
     */
    public List<Trustee> getIndividualTrustees() {
        List<Trustee> trustees = individualTrustees.getObjects();
        for (Trustee t : trustees) {
            t.setCompany("Individual");
            t.setTrusteeIsACompany(false);
        }
        return trustees;
    }

    public String getOrganisationType() {
        return (String) organisationTypeSpinner.getSelectedItem();
    }

    public List<PhoneNumber> getPhoneNumberList() {

        PhoneListAdapter adapter = (PhoneListAdapter) phoneList.getAdapter();

        return adapter.getNumbers();
    }

    public String getPrimaryName() {
        return primaryName.getText().toString();
    }

    public String getPrimaryNameTitle() {
        return (String) primaryNameTitleSpinner.getSelectedItem();
    }

    public String getSubName() {
        return subName.getText().toString();
    }

    public String getSubNameTitle() {
        return (String) subNameTitleSpinner.getSelectedItem();
    }

    /**
     * Returns an empty string when no date was picked or the picked date equals
     * DateUtil.DEFAULT_DATE. Otherwise it returns the date formatted by DateUtil.getDateString.
     */
    public String getTrustDate() {
        if (trustDateValue != null && !trustDateValue.equals(DateUtil.DEFAULT_DATE)) {
            return DateUtil.getDateString(trustDateValue);
        } else {
            return "";
        }
    }

    public String getTrustStatus() {
        return (String) trustStatusSpinner.getSelectedItem();
    }

    /**
     * Always builds a fresh Web-typed address from the field text, even when the text is empty. It
     * does not return the card's existing WebAddress object.
     */
    public WebAddress getWebAddress() {
        WebAddress newAddress = new WebAddress();
        newAddress.setType(WebAddress.WebAddressType.Web);
        newAddress.setAddress(webField.getText().toString());
        return newAddress;
    }

    /**
     * Needs to run once after construction before the getters are used. It stores the card and
     * country, picks the type lists, attaches the spinner adapters and shows the matching layout.
     * It then builds the email and phone adapters and fills the website field. The type switch
     * throws IllegalArgumentException for any type other than the four organisation types.
     */
    public void setCardData(Card card, EnvironmentManager.Country country, EmailRecipients emailRecipients) {
        this.country = country;
        this.card = card;

        organisationTypeSpinner.setLabel(context.getString(R.string.new_organisation_type_label));
        formHeader.setText(R.string.new_organisation_header_label);

        // When EmailRecipients is given, its cc, to, attachments and bcc lists supply the business
        // types, company titles, trust statuses and phone types. Otherwise initTypeLists fills
        // them.
        if (emailRecipients != null) {
            businessTypes = emailRecipients.getCc();
            companyTitles = emailRecipients.getTo();
            trustStatuses = emailRecipients.getAttachments();
            phoneTypes = emailRecipients.getBcc();
        } else {
            initTypeLists();
        }
        setupSpinnerAdapters();
        Card.Type type = Card.cardType(card.getCardType());
        switch (type) {
            case Business:
                showBusinessLayout();
                break;
            case Company:
                showCompanyLayout();
                break;
            case Trust:
                showTrustLayout();
                break;
            case Government:
                showGovernmentLayout();
                break;
            default:
                throw new IllegalArgumentException("Unknown Business Type");
        }

        // The tax identification label is applied after the layout for every type, since none of
        // the show methods set the ABN label.
        String label = getContext().getString(R.string.tax_identification_label);
        if (abn != null) {
            abn.setLabel(label);
        }

        // The switch above throws for any type outside the four kept by getOrganisationTypeList,
        // so indexOf finds a position here rather than -1.
        organisationTypeSpinner.setSelection(organisationTypes.indexOf(type.getDisplayName()));

        EmailListAdapter emailAdapter = new EmailListAdapter();
        List<WebAddress> addresses = card.getWebAddressList();
        // Only Email-typed entries go to the adapter, collected into a new list separate from the
        // card's. If none match, one blank Email entry is added so the form always shows a row.
        if (addresses != null && !addresses.isEmpty()) {
            List<WebAddress> emailAddresses = new LinkedList<>();
            for (WebAddress address : addresses) {
                if (address.getWebAddressType() == WebAddress.WebAddressType.Email) {
                    emailAddresses.add(address);
                }
            }
            if (emailAddresses.size() == 0) {
                WebAddress newAddress = new WebAddress();
                newAddress.setType(WebAddress.WebAddressType.Email);
                emailAddresses.add(newAddress);
            }
            emailAdapter.setAddresses(emailAddresses);
        } else {
            // With no addresses at all, one blank Email entry goes into a new synchronized list.
            // That same list is placed on both the card and the adapter.
            addresses = Collections.synchronizedList(new LinkedList<WebAddress>());
            WebAddress newAddress = new WebAddress();
            newAddress.setType(WebAddress.WebAddressType.Email);
            addresses.add(newAddress);
            card.setWebAddressList(addresses);
            emailAdapter.setAddresses(addresses);
        }
        emailList.setAdapter(emailAdapter);

        List<PhoneNumber> numbers = card.getPhoneNumberList();
        // A missing or empty phone list is replaced by one blank number of type Phone and stored
        // back on the card. A non-empty list is handed to the adapter as it is.
        if (numbers == null || numbers.isEmpty()) {
            numbers = Collections.synchronizedList(new LinkedList<PhoneNumber>());
            PhoneNumber number = new PhoneNumber();
            number.setNumberType(PhoneType.Phone.toString());
            numbers.add(number);
            card.setPhoneNumberList(numbers);
        }
        PhoneListAdapter phoneAdapter = new PhoneListAdapter(getContext());
        phoneAdapter.setData(numbers, phoneTypes);
        phoneList.setAdapter(phoneAdapter);

        // The website field is filled only when findWebsite returns an address; otherwise it keeps
        // whatever it already shows.
        WebAddress website = findWebsite();
        if (website != null) {
            webField.setText(website.getAddress());
        }
    }

    /**
     * Puts the fixed "Required Field" message on the primary name field.
     */
    public void showPrimaryNameError() {
        primaryName.setError("Required Field");
    }

    /**
     * Passing null removes the error set by showPrimaryNameError.
     */
    public void clearPrimaryNameError() {
        primaryName.setError(null);
    }

}
