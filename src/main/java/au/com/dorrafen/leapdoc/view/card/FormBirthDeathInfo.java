/*
 * An expandable form for birth and death details. It keeps the two dates as Date fields, reads the
 * place and the countries straight from its views, and reports each edit to an optional
 * FieldChangeListener as a ChangedField value. The date inputs cannot be typed into; tapping one
 * opens a DatePickerDialog whose result is stored, formatted into the input and reported. populate
 * fills everything, attaches a single country adapter to both spinners and decides whether the
 * panel is shown.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;
import au.com.dorrafen.services.util.DateUtil;

import app.config.DensityUtils;
import app.contactaction.FeatureFlags;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.joda.time.DateTime;

import ui.views.ExpandablePanel;

public class FormBirthDeathInfo extends ExpandablePanel {
  private Context context;
  private LabeledEditText birthDateInput;
  private LabeledEditText deathDateInput;
  private LabeledEditText placeOfBirthInput;
  private LabeledSpinner countryOfBirthSpinner;
  private LabeledSpinner countryOfDeathSpinner;
  /**
   * Optional; every notification path checks it for null, so events that occur before setListener
   * are dropped.
   */
  private FieldChangeListener listener;
  private ExpandableLayout expandableLayout;
  /**
   * Held here rather than parsed from the inputs; set by the pickers and by populate.
   */
  private Date dateOfBirth;
  private Date dateOfDeath;
  /**
   * Fixed-size list view of the configured country names. Its order defines the spinner positions,
   * and populate maps stored names to positions with indexOf.
   */
  private List<String> countries = Arrays.asList(FeatureFlags.countryNames);

  public interface FieldChangeListener {
    void onFieldChanged(ChangedField changedField);
  }

  /**
   * Identifies which input changed, with one value per input.
   */
  public enum ChangedField {
    DATE_OF_BIRTH,
    DATE_OF_DEATH,
    PLACE_OF_BIRTH,
    COUNTRY_OF_BIRTH,
    COUNTRY_OF_DEATH
  }

  public FormBirthDeathInfo(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  private void initViews(Context context) {
    this.context = context;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_new_person_form_birth_death_info, this, true);

    birthDateInput = (LabeledEditText) findViewById(R.id.let_birth_date);
    deathDateInput = (LabeledEditText) findViewById(R.id.let_death_date);
    placeOfBirthInput = (LabeledEditText) findViewById(R.id.let_place_of_birth);
    placeOfBirthInput.setSingleLineMode();
    countryOfBirthSpinner = (LabeledSpinner) findViewById(R.id.lsp_country_of_birth);
    countryOfDeathSpinner = (LabeledSpinner) findViewById(R.id.lsp_country_of_death);
    expandableLayout = (ExpandableLayout) findViewById(R.id.el_container);

    countryOfBirthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
          listener.onFieldChanged(ChangedField.COUNTRY_OF_BIRTH);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    countryOfDeathSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
          listener.onFieldChanged(ChangedField.COUNTRY_OF_DEATH);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Not focusable, so tapping does not raise the keyboard; the value comes only from the date
    // picker opened by the click listener.
    deathDateInput.setFocusable(false);
    deathDateInput.setFocusableInTouchMode(false);
    deathDateInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePickerDialog(dateOfDeath, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based and Joda months are one-based. Picking 15 March
            // gives monthOfYear 2 and DateTime(year, 3, 15, 0, 0), which is midnight in the
            // default time zone.
            Date date = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0).toDate();
            dateOfDeath = date;
            deathDateInput.setText(DateUtil.getSimpleDateString(dateOfDeath));
            if (listener != null) {
              listener.onFieldChanged(ChangedField.DATE_OF_DEATH);
            }
          }
        });
      }

    });

    birthDateInput.setFocusable(false);
    birthDateInput.setFocusableInTouchMode(false);
    birthDateInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePickerDialog(dateOfBirth, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Date date = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0).toDate();
            dateOfBirth = date;
            birthDateInput.setText(DateUtil.getSimpleDateString(dateOfBirth));
            if (listener != null) {
              listener.onFieldChanged(ChangedField.DATE_OF_BIRTH);
            }
          }
        });
      }
    });

    placeOfBirthInput.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
          listener.onFieldChanged(ChangedField.PLACE_OF_BIRTH);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Opens the picker at dateToShow, or at today when dateToShow is null or equals
   * DateUtil.DEFAULT_DATE, which is treated as no date.
   */
  private void showDatePickerDialog(Date dateToShow, DatePickerDialog.OnDateSetListener listener) {
    Calendar cal = Calendar.getInstance();

    if (dateToShow != null && !DateUtil.DEFAULT_DATE.equals(dateToShow)) {
      cal.setTime(dateToShow);
    }

    int year = cal.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment is
    // made here.
    int month = cal.get(Calendar.MONTH);
    int day = cal.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, year, month, day);
    datePickerDialog.show();
  }

  public String getCountryOfBirth() {
    // Returns the selected country name, or null when the spinner has no adapter or no selection.
    return (String) countryOfBirthSpinner.getSelectedItem();
  }

  public String getCountryOfDeath() {
    return (String) countryOfDeathSpinner.getSelectedItem();
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public Date getDateOfDeath() {
    return dateOfDeath;
  }

  @Override
  public ExpandableLayout getExpandableLayout() {
    return expandableLayout;
  }

  public String getPlaceOfBirth() {
    // Read from the input on demand, unlike the dates, so it reflects the text currently shown.
    return placeOfBirthInput.getText().toString();
  }

  public void populate(
      Date dateOfBirth,
      Date dateOfDeath,
      String placeOfBirth,
      String countryOfBirth,
      String countryOfDeath) {
    // Stored first so that the pickers open on these dates and the getters return them; null means
    // no date.
    this.dateOfBirth = dateOfBirth;
    this.dateOfDeath = dateOfDeath;
    // One adapter backs both spinners, so both list the same countries in the same order. getView
    // adds a 4 dp left padding to the closed spinner's text, while the drop-down rows keep their
    // default layout.
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, countries) {

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setPadding(
                        DensityUtils.dpToPx(4, getContext()),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        view.getPaddingBottom());
        return view;
      }
    };
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    countryOfBirthSpinner.setAdapter(adapter);
    countryOfBirthSpinner.setSelection(0);
    countryOfDeathSpinner.setAdapter(adapter);
    countryOfDeathSpinner.setSelection(0);

    // The panel is hidden only when both dates are null and both place and country of birth are
    // empty. Country of death is not considered, so a country of death on its own leaves the panel
    // hidden. Otherwise the panel is shown and expanded.
    if (dateOfBirth == null && dateOfDeath == null && TextUtils.isEmpty(placeOfBirth) && TextUtils.isEmpty(countryOfBirth)) {
      this.setVisibility(View.GONE);
    } else {
      this.setVisibility(View.VISIBLE);
      getExpandableLayout().setExpanded(true);
    }

    // A null date empties the field.
    birthDateInput.setText(DateUtil.getSimpleDateString(dateOfBirth));
    deathDateInput.setText(DateUtil.getSimpleDateString(dateOfDeath));
    placeOfBirthInput.setText(placeOfBirth);

    // A null or unknown name gives -1 from indexOf and falls back to position 0, the first country
    // in the list.
    int countryIndex = countries.indexOf(countryOfBirth);
    if (countryIndex < 0) {
      countryIndex = 0;
    }
    countryOfBirthSpinner.setSelection(countryIndex);
    countryOfBirthSpinner.invalidate();

    countryIndex = countries.indexOf(countryOfDeath);
    if (countryIndex < 0) {
      countryIndex = 0;
    }
    countryOfDeathSpinner.setSelection(countryIndex);
    countryOfDeathSpinner.invalidate();
  }

  /**
   * Resets the inputs and moves both spinners to their first entry. dateOfBirth and dateOfDeath
   * keep their values, so the date getters still return the old dates.
   */
  public void clearFields() {
    deathDateInput.setText("");
    birthDateInput.setText("");
    countryOfBirthSpinner.setSelection(0);
    countryOfDeathSpinner.setSelection(0);
    placeOfBirthInput.setText("");

  }

  /**
   * Replaces any earlier listener; passing null stops notifications.
   */
  public void setListener(FieldChangeListener listener) {
    this.listener = listener;
  }
}
