/*
 * A form view for creating or editing one person's card: title, first and last names, a list of
 * phone numbers, a list of email addresses, and optional sections (web, gender, other names,
 * nationality, birth and death) that the user shows or hides from a "More Fields" spinner.
 * onFinishInflate finds the child views and attaches listeners that write each edit straight into
 * the bound Person. showPerson must run before the user edits anything, because those listeners
 * dereference person; it picks the option lists and then calls bindPerson, which fills the widgets
 * and gives the person's phone and email lists to the recycler adapters. Name edits and remove
 * clicks are reported through PersonEventListener, and the validate and refresh methods act on
 * whatever the adapters hold at the time.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.leapdoc.model.PhoneType;
import au.com.dorrafen.leapdoc.model.SearchCriteria;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;
import au.com.dorrafen.services.util.DateUtil;

import app.adapter.EmailListAdapter;
import app.adapter.PhoneListAdapter;
import app.config.DensityUtils;
import app.contactaction.FeatureFlags;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NewPersonFormView extends LinearLayout {

	private PersonEventListener personEventListener;

	private LabeledSpinner titleSpinner;
	private LabeledEditText firstNameField;
	private LabeledEditText lastNameField;
	private LinearLayout removePersonContainer;
	private TextView removePersonView;
	private RecyclerView phoneList;
	private RecyclerView emailList;
	private Button importButton;
	private ImageView addPhoneButton;
	private ImageView addEmailButton;

	private FormGender genderView;
	private FormBirthDeathInfo birthDeathView;
	private FormNationality nationalityView;
	private Spinner moreFieldsSpinner;
	private ArrayAdapter<String> moreFieldsAdapter;
	private LabeledEditText maidenNameField;
	private LabeledEditText webField;

	/**
	 * Chooses the fallback label in updateRemoveText: the new-person string when true, the
	 * new-staff string when false.
	 */
	private boolean personCard;

	/**
	 * Null until bindPerson runs, and every edit listener set up in onFinishInflate writes into
	 * this object.
	 */
	private Person person;

	/**
	 * Backs the title spinner, and its positions match the spinner's positions. It is replaced
	 * rather than edited when a stored title has to be added.
	 */
	private List<String> salutations;
	private String[] moreFieldsLabels = {"More Fields", "Web", "Gender", "Other Names", "Nationality", "Birth & Death Info"};
	private List<String> nationalityOptions;
	private List<String> genderOptions;
	private List<String> phoneTypes;

	/**
	 * Each index is the position of its label in moreFieldsLabels. For example, 1 is "Web" and 5
	 * is "Birth & Death Info". Position 0 is the prompt and has no constant.
	 */
	private final int webIndex = 1;
	private final int genderIndex = 2;
	private final int otherNameIndex = 3;
	private final int nationalityIndex = 4;
	private final int birthDeathIndex = 5;

	public NewPersonFormView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.view_new_person_form, this, true);
	}

	/**
	 * Builds the remove-action text from the current name fields. For first "Ann" and last "" the
	 * value is "Ann " and is used as is. When both are empty the value is " ", which trims to
	 * empty, so the new-person or new-staff template is used instead.
	 */
	private void updateRemoveText() {
		String value = firstNameField.getText().toString() +
				" " + lastNameField.getText().toString();

		String template = personCard ? getResources().getString(R.string.new_person)
				: getResources().getString(R.string.new_staff);

		value = TextUtils.isEmpty(value.trim()) ? template : value;
		removePersonView.setText(getContext().getString(R.string.action_remove_account) + " " + value);
		removePersonView.invalidate();
	}

	/**
	 * Runs once the layout inflated in the constructor is attached, so every findViewById below
	 * can resolve. Only the listeners are wired here; no person data is shown until showPerson.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		titleSpinner = (LabeledSpinner) findViewById(R.id.lsp_new_person_title);
		titleSpinner.setLabel(getContext().getString(R.string.new_person_title_label));
		titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// salutations stays null until showPerson sets it, so selections made before then
				// are ignored rather than indexed.
				if (salutations != null) {
					person.setSalutation(salutations.get(position));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		importButton = (Button) findViewById(R.id.btn_import);
		firstNameField = (LabeledEditText) findViewById(R.id.let_firstname);
		firstNameField.setSingleLineMode();
		firstNameField.setLabel(getContext().getString(R.string.new_person_first_name_label));
		firstNameField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		firstNameField.requestFocus();
		firstNameField.addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke refreshes the remove label, clears any error left by
				// validateRequiredFields, copies the full text into the person and tells the
				// listener.
				updateRemoveText();
				firstNameField.setError(null);
				person.setFirstNames(s.toString());

				if (personEventListener != null) {
					personEventListener.onPersonChanged();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		lastNameField = (LabeledEditText) findViewById(R.id.let_lastname);
		lastNameField.setSingleLineMode();
		lastNameField.setLabel(getContext().getString(R.string.new_person_last_name_label));
		lastNameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		lastNameField.addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateRemoveText();
				lastNameField.setError(null);
				person.setLastName(s.toString());

				if (personEventListener != null) {
					personEventListener.onPersonChanged();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Fixed size is off because rows are added through the adapter after binding, which
		// changes the list's height.
		phoneList = (RecyclerView) findViewById(R.id.rv_phone_list);
		phoneList.setLayoutManager(new LinearLayoutManager(getContext()));
		phoneList.setItemAnimator(new DefaultItemAnimator());
		phoneList.setHasFixedSize(false);

		emailList = (RecyclerView) findViewById(R.id.rv_email_list);
		emailList.setLayoutManager(new LinearLayoutManager(getContext()));
		emailList.setItemAnimator(new DefaultItemAnimator());
		emailList.setHasFixedSize(false);

		removePersonContainer = (LinearLayout) findViewById(R.id.ll_remove_person_container);
		removePersonView = (TextView) findViewById(R.id.tv_remove_person);
		removePersonView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (personEventListener != null) {
					personEventListener.onRemoveRequested();
				}
			}
		});

		addPhoneButton = (ImageView) findViewById(R.id.iv_action_add_phone);
		addPhoneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addPhoneRow();
			}
		});

		addEmailButton = (ImageView) findViewById(R.id.iv_action_add_email);
		addEmailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addEmailRow();
			}
		});

		nationalityView = (FormNationality) findViewById(R.id.view_form_nationality);
		nationalityView.setVisibility(GONE);
		nationalityView.setListener(new FormNationality.NationalityListener() {
			@Override
			public void onFieldChanged(FormNationality.NationalityField field) {
				// Each case copies just the one changed value from the section back to the person.
				switch (field) {
					case PASSPORT_NAME:
						person.setPassportName(nationalityView.getPassportName());
						break;
					case PASSPORT_NUMBER:
						person.setPassportNumber(nationalityView.getPassportNumber());
						break;
					case NATIONALITY:
						person.setNationality(nationalityView.getNationality());
						break;
				}
			}
		});

		birthDeathView = (FormBirthDeathInfo) findViewById(R.id.view_form_birth_death);
		birthDeathView.setVisibility(GONE);
		birthDeathView.setListener(new FormBirthDeathInfo.FieldChangeListener() {
			@Override
			public void onFieldChanged(FormBirthDeathInfo.ChangedField field) {
				switch (field) {
					case DATE_OF_BIRTH:
						// The section supplies Dates and Person stores strings, so both date cases
						// go through toDateString; a null date is stored as null.
						person.setDateOfBirth(toDateString(birthDeathView.getDateOfBirth()));
						break;
					case DATE_OF_DEATH:
						person.setDateOfDeath(toDateString(birthDeathView.getDateOfDeath()));
						break;
					case PLACE_OF_BIRTH:
						person.setPlaceOfBirth(birthDeathView.getPlaceOfBirth());
						break;
					case COUNTRY_OF_DEATH:
						person.setPlaceOfDeath(birthDeathView.getCountryOfDeath());
						break;
					// A country-of-birth change writes the same value to both the country and the
					// place of birth.
					case COUNTRY_OF_BIRTH:
						person.setCountryOfBirth(birthDeathView.getCountryOfBirth());
						person.setPlaceOfBirth(birthDeathView.getCountryOfBirth());
						break;
				}
			}
		});

		maidenNameField = (LabeledEditText) findViewById(R.id.let_other_name);
		maidenNameField.setSingleLineMode();
		maidenNameField.setVisibility(GONE);
		maidenNameField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		maidenNameField.addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only afterTextChanged is used here, so the person receives the final text of
				// each edit.
				person.setMaidenName(s.toString());
			}
		});

		webField = (LabeledEditText) findViewById(R.id.let_web);
		webField.setSingleLineMode();
		webField.setVisibility(GONE);
		webField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
		webField.addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The first edit creates a Web-type address if the person has none. The same
				// object is set back on the person after every change.
				WebAddress web = person.getWebAddress();
				if (web == null) {
					web = new WebAddress();
					web.setType(WebAddress.WebAddressType.Web);
				}

				web.setAddress(s.toString());
				person.setwebAddress(web);
			}
		});
		// Lets the keyboard's Next action move focus on from the web field; see onImeNextAction.
		webField.setOnEditorActionListener((view, i, keyEvent) -> onImeNextAction(view, i, keyEvent));

		genderView = (FormGender) findViewById(R.id.view_form_gender);
		genderView.setVisibility(GONE);
		genderView.setListener(new FormGender.GenderListener() {
			@Override
			public void onGenderSelected() {
				person.setGender(genderView.getGender());
			}
		});

		moreFieldsSpinner = (Spinner) findViewById(R.id.sp_more_fields);
		// getMoreFieldsAdapter also stores the adapter in moreFieldsAdapter, which the selection
		// listener below needs.
		moreFieldsSpinner.setAdapter(getMoreFieldsAdapter());
		moreFieldsSpinner.setOnItemSelectedListener(moreFieldsListener);
	}

	/**
	 * The spinner works as a menu of toggles. Choosing an entry shows its section if hidden, or
	 * hides and clears it if shown. The selection then goes back to the prompt so the same entry
	 * can be chosen again.
	 */
	private AdapterView.OnItemSelectedListener moreFieldsListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

			// Redraws the dropdown so its row colours follow the visibility changes made below.
			// Resetting to 0 would call this listener again with position 0, which matches no
			// branch.
			moreFieldsAdapter.notifyDataSetChanged();
			moreFieldsSpinner.setSelection(0);

			if (position == nationalityIndex) {

				// Visibility is read before the toggle. The same flag then decides whether the
				// section is expanded, so a section being shown is expanded and one being hidden
				// is collapsed.
				boolean visible = isVisibleView(nationalityView);
				nationalityView.setVisibility(visible ? GONE : VISIBLE);

				// Hiding a section clears its fields. This runs the section's own clearing, so
				// hidden values do not linger in the widgets.
				if (nationalityView.getVisibility() == GONE) { //hiding this view
					nationalityView.clear();
				}

				nationalityView.setExpanded(!visible, null);

			} else if (position == birthDeathIndex) {

				boolean visible = isVisibleView(birthDeathView);
				birthDeathView.setVisibility(visible ? GONE : VISIBLE);

				if (birthDeathView.getVisibility() == GONE) {
					birthDeathView.clearFields();
				}

				birthDeathView.setExpanded(!visible, null);

			} else if (position == otherNameIndex) {

				boolean visible = isVisibleView(maidenNameField);
				maidenNameField.setVisibility(visible ? GONE : VISIBLE);
				if (maidenNameField.getVisibility() == GONE) {
					maidenNameField.setText("");
				}

			} else if (position == webIndex) {

				boolean visible = isVisibleView(webField);
				webField.setVisibility(visible ? GONE : VISIBLE);
				if (webField.getVisibility() == GONE) {
					webField.setText("");
				}

			} else if (position == genderIndex) {
				boolean visible = isVisibleView(genderView);
				genderView.setVisibility(visible ? GONE : VISIBLE);
				if (genderView.getVisibility() == GONE) {
					genderView.resetGender();
				}
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Handles only IME_ACTION_NEXT by moving focus to the next view below. It returns false when
	 * focus moved, so the action is not marked consumed. It returns true when the request failed,
	 * and false for any other action or when no view lies below.
	 */
	private static boolean onImeNextAction(TextView target, int actionId,
	                                       KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_NEXT) {
			View v = target.focusSearch(View.FOCUS_DOWN);
			if (v != null) {
				return !v.requestFocus(View.FOCUS_FORWARD);
			}
		}

		return false;
	}

	/**
	 * A null view counts as hidden, so the callers can pass fields that may not be set yet.
	 */
	private boolean isVisibleView(View view) {
		if (view == null) {
			return false;
		}

		return view.getVisibility() == VISIBLE;
	}

	/**
	 * Creates the spinner adapter and stores it in moreFieldsAdapter as a side effect. The
	 * dropdown colours each row by state: the prompt in the light primary colour, a section
	 * already shown in the muted colour, and a hidden one in the darker primary colour.
	 */
	private ArrayAdapter<String> getMoreFieldsAdapter() {
		moreFieldsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, moreFieldsLabels) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				final View v = super.getDropDownView(position, convertView, parent);

				TextView tv = (TextView) v;

				if (position == 0) { //prompt
					tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_light));
				} else if (position == webIndex) { // web
					if (isVisibleView(webField)) {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
					} else {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_darker));
					}
				} else if (position == genderIndex) { //gender
					if (isVisibleView(genderView)) {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
					} else {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_darker));
					}
				} else if (position == otherNameIndex) {
					if (isVisibleView(maidenNameField)) {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
					} else {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_darker));
					}
				} else if (position == nationalityIndex) {
					if (isVisibleView(nationalityView)) {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
					} else {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_darker));
					}
				} else if (position == birthDeathIndex) {
					if (isVisibleView(birthDeathView)) {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
					} else {
						tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_darker));
					}
				}

				return v;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The closed spinner shows a 4dp left padding and the prompt colour. It only ever
				// shows the prompt, because every pick resets to position 0.
				final View v = super.getView(position, convertView, parent);

				v.setPadding(DensityUtils.dpToPx(4, getContext()), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());

				TextView tv = (TextView) v;
				if (position == 0) {
					tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_light));
				}

				return v;
			}
		};

		moreFieldsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return moreFieldsAdapter;
	}

	/**
	 * The adapter takes whatever list salutations holds at call time. That is why bindPerson calls
	 * this only after it has added any missing stored title.
	 */
	private ArrayAdapter<String> getTitleAdapter() {

		ArrayAdapter<String> salutationAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, salutations) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				view.setPadding(DensityUtils.dpToPx(4, getContext()), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
				return view;
			}
		};

		salutationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		return salutationAdapter;
	}

	// Person keeps its dates as the API's date strings; the birth and death form works with Dates.
	private static String toDateString(Date date) {
		return date == null ? null : DateUtil.getDateString(date);
	}

	/**
	 * A null or empty string gives a null Date, so the birth and death section receives null
	 * instead of a parse of an empty value.
	 */
	private static Date toDate(String date) {
		return TextUtils.isEmpty(date) ? null : DateUtil.getDate(date);
	}

	/**
	 * person is assigned before any widget is filled, because the watchers and listeners set in
	 * onFinishInflate write into it.
	 */
	private void bindPerson(Person person) {
		this.person = person;

		String title = person.getSalutation();
		if (!TextUtils.isEmpty(title) && !salutations.contains(title.trim())) {
			// A stored title missing from the options is added, so the spinner can show and keep it.
			salutations = new LinkedList<>(salutations);
			salutations.add(title.trim());
		}
		titleSpinner.setAdapter(getTitleAdapter());
		firstNameField.setText(person.getFirstNames());
		lastNameField.setText(person.getLastName());

		if (!TextUtils.isEmpty(title)) {
			// The index is looked up in the same list the adapter was just built from, so it
			// points to the matching row.
			int index = salutations.indexOf(title.trim());
			titleSpinner.setSelection(index);
		}

		// This runs before the email filtering below. It may read a Web-type entry from the
		// address list, and that list is then replaced with Email entries only.
		loadWebAddress(person);


		EmailListAdapter adapter = new EmailListAdapter();
		List<WebAddress> addresses = person.getWebAddressList();
		// Keeps only Email entries and stores the filtered list back on the person. For example, a
		// list holding one Web entry and one Email entry becomes a list with just the Email entry.
		// If no Email entry remains, one blank Email entry is added so the form still shows a row.
		if (addresses != null && !addresses.isEmpty()) {
			List<WebAddress> webAddresses = new LinkedList<>();

			for (WebAddress address : addresses) {
				if (address.getWebAddressType() == WebAddress.WebAddressType.Email) {
					webAddresses.add(address);
				}
			}

			if(webAddresses.size() == 0) {
				WebAddress webAddress = new WebAddress();
				webAddress.setType(WebAddress.WebAddressType.Email);
				webAddresses.add(webAddress);
			}

			person.setWebAddressList(webAddresses);
			adapter.setAddresses(webAddresses);
		} else {
			// With no addresses at all, the person gets a new list holding one blank Email entry,
			// and the same list goes to the adapter.
			List<WebAddress> webAddresses = Collections.synchronizedList(new LinkedList<WebAddress>());
			WebAddress webAddress = new WebAddress();
			webAddress.setType(WebAddress.WebAddressType.Email);
			webAddresses.add(webAddress);
			person.setWebAddressList(webAddresses);
			adapter.setAddresses(webAddresses);
		}

		emailList.setAdapter(adapter);

		List<PhoneNumber> phoneNumbers = person.getPhoneNumberList();
		// When there are no phone numbers, one blank number of type Phone is created and stored on
		// the person, so the list shows one editable row.
		if (phoneNumbers == null || phoneNumbers.isEmpty()) {
			phoneNumbers = Collections.synchronizedList(new LinkedList<PhoneNumber>());
			PhoneNumber defaultPhoneNumber = new PhoneNumber();
			defaultPhoneNumber.setNumberType(PhoneType.Phone.toString());
			phoneNumbers.add(defaultPhoneNumber);
			person.setPhoneNumberList(phoneNumbers);
		}

		final PhoneListAdapter listAdapter = new PhoneListAdapter(getContext());
		listAdapter.setData(phoneNumbers, phoneTypes);
		phoneList.setAdapter(listAdapter);

		nationalityView.populate(person.getNationality(), person.getPassportName(),
				person.getPassportNumber(), nationalityOptions);

		genderView.setGender(person.getGender());

		birthDeathView.populate(toDate(person.getDateOfBirth()), toDate(person.getDateOfDeath()),
				person.getPlaceOfBirth(), person.getCountryOfBirth(), person.getPlaceOfDeath());

		String maidenName = person.getMaidenName();
		// The other-names field is shown only when a value is stored. Otherwise its visibility is
		// left as it was.
		if (!TextUtils.isEmpty(maidenName)) {
			maidenNameField.setText(maidenName);
			maidenNameField.setVisibility(VISIBLE);
		}
	}

	/**
	 * Needs the adapter that bindPerson sets, so it only works after showPerson.
	 */
	private void addPhoneRow() {
		((PhoneListAdapter)phoneList.getAdapter()).addNumber();
	}

	private void addEmailRow() {
		((EmailListAdapter)emailList.getAdapter()).addEmptyAddress();
	}

	/**
	 * Prefers the person's single web address when it has text. Otherwise it shows the first entry
	 * in the address list that is non-null, of Web type and not empty. If nothing matches, the
	 * field keeps its current text and visibility.
	 */
	private void loadWebAddress(Person person) {
		WebAddress personAddress = person.getWebAddress();
		if (personAddress != null && !TextUtils.isEmpty(personAddress.getAddress())) {
			webField.setText(personAddress.getAddress());
			webField.setVisibility(VISIBLE);
		} else {
			List<WebAddress> addressList = person.getWebAddressList();
			if (addressList == null) {
				return;
			}

			// first non-empty web address from the list
			for (WebAddress address : addressList) {
				if (address == null || address.getWebAddressType() != WebAddress.WebAddressType.Web
						|| address.isEmpty()) {
					continue;
				}

				webField.setText(address.getAddress());
				webField.setVisibility(VISIBLE);
				return;
			}
		}
	}

	/**
	 * Reads the name fields right away, so it must be called after inflation.
	 */
	public void setPersonCard(boolean isPersonCard) {
		this.personCard = isPersonCard;
		updateRemoveText();
	}

	public void setImportOnClickListener(OnClickListener listener) {
		importButton.setOnClickListener(listener);
	}

	public void setPersonEventListener(PersonEventListener eventListener) {
		this.personEventListener = eventListener;
	}

	/*
	* Default option lists, used when no criteria are given.
	* */
	private void loadOptions() {
		// Sets the default option lists from FeatureFlags and PhoneType.
		salutations = Arrays.asList(FeatureFlags.SALUTATIONS);
		genderOptions = Arrays.asList(FeatureFlags.GENDERS);
		nationalityOptions = Arrays.asList(FeatureFlags.NATIONALITIES);
		phoneTypes = PhoneType.names();
	}

	/**
	 * Option lists must be chosen before bindPerson, because binding reads salutations, phoneTypes
	 * and nationalityOptions. With criteria, its ids, names, paths and notes supply the
	 * nationality, title, gender and phone-type lists, in that order.
	 */
	public void showPerson(boolean hideRemoveButton, Person person, SearchCriteria criteria) {
		if (criteria == null) {
			loadOptions();
		} else {
			nationalityOptions = criteria.getIds();
			salutations = criteria.getNames();
			genderOptions = criteria.getPaths();
			phoneTypes = criteria.getNotes();
		}

		//bind person
		bindPerson(person);

		// The remove label is rebuilt after binding, so it shows the bound person's names.
		removePersonContainer.setVisibility(hideRemoveButton ? GONE : VISIBLE);
		updateRemoveText();
	}

	public interface PersonEventListener {
		void onRemoveRequested();
		void onPersonChanged();
	}

	/**
	 * Sets or clears an error on each name field and returns nothing. TextUtils.isEmpty does not
	 * trim, so a name made only of spaces passes.
	 */
	public void validateRequiredFields() {
		// check last name
		String lastName = lastNameField.getText().toString();

		if (TextUtils.isEmpty(lastName)) {
			lastNameField.setError(getContext().getString(R.string.error_missing_field));
		} else {
			lastNameField.setError(null);
		}

		// check firstname is present
		String firstName = firstNameField.getText().toString();

		if (TextUtils.isEmpty(firstName)) {
			firstNameField.setError(getContext().getString(R.string.error_missing_field));
		} else {
			firstNameField.setError(null);
		}
	}

	/**
	 * Both refresh methods cast the adapters that bindPerson installs, so they need showPerson to
	 * have run first.
	 */
	public void refreshEmails() {
		((EmailListAdapter) emailList.getAdapter()).notifyDataSetChanged();
	}

	public void refreshPhones() {
		((PhoneListAdapter) phoneList.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * The result comes from the email adapter's own checks on its current rows; false is passed
	 * through as given.
	 */
	public boolean validateEmails() {
		return ((EmailListAdapter) emailList.getAdapter()).validateAll(false);
	}

	public boolean validatePhones() {
		return ((PhoneListAdapter) phoneList.getAdapter()).validateAll();
	}
}
