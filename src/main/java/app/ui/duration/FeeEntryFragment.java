/*
 * Lets the user create or edit a time entry or a fixed fee for one matter, keeping a Fee model in
 * step with the form and saving it through FeeService. onCreate reads the arguments and builds the
 * adapters, formats and services, and onCreateView wires the views. onStart then loads the
 * accounting preference, the staff record and the fee init data in that order, after which
 * loadFeeInitData fills the spinners, binds the server's fee and switches editing to a Gson copy
 * of it. The spinner, text and switch listeners write into that copy, and most of them recompute
 * totals. The stored spinner positions stop programmatic selections from being applied twice.
 * Saving checks the description, shows a progress dialog and, when the server raises an
 * AccountingException, asks the user and resaves with the warning code acknowledged.
 */
package app.ui.duration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.matter.StaffStore;
import app.navigation.IntentNavigator;
import app.repository.StaffLoader;
import app.support.AppInjection;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;

import accounting.StaffDataSource;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.firm.Currency;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.model.TimerInfo;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.leapmobile.view.LoadingView;
import au.com.dorrafen.leapmobile.view.accounting.timefee.TotalView;
import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.accounting.AccountingException;
import au.com.dorrafen.services.models.accounting.AccountingPreference;
import au.com.dorrafen.services.models.accounting.Response;
import au.com.dorrafen.services.models.accounting.timefee.BillingRate;
import au.com.dorrafen.services.models.accounting.timefee.BillingRatesData;
import au.com.dorrafen.services.models.accounting.timefee.BillingUnit;
import au.com.dorrafen.services.models.accounting.timefee.Fee;
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData;
import au.com.dorrafen.services.models.accounting.timefee.MatterFee;
import au.com.dorrafen.services.models.accounting.timefee.TaskCode;
import au.com.dorrafen.services.models.accounting.dalletor.TaxCode;
import au.com.dorrafen.services.network.FeeService;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.util.StringUtil;

import com.google.gson.Gson;

import org.parceler.Parcels;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import billing.BillingMode;

/**
 * The fragment is itself the listener for clicks, the duration and date pickers, spinner
 * selections, text-field focus and dialog results. Each callback tells its sources apart by
 * comparing the view or tag it receives with the fields below.
 */
public class FeeEntryFragment extends Fragment implements View.OnClickListener, DurationSetListener,
        DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener,
        DialogResultListener {

    private static final String TAG = "time fee entry";

    /**
     * Fragment-manager tags of the dialogs this fragment shows. onDialogResult branches on the tag
     * to decide what a button press means, so a tag changed here must also match there.
     */
    private static final String TAG_WARNING_ACK = "warningAcknowledgmentsError";
    private static final String TAG_PROGRESS = "progress";
    private static final String TAG_DISCARD_CHANGES = "discardChanges";
    private static final String TAG_BILLING_DESCRIPTION_ERROR = "billingDescriptionError";
    private static final String TAG_TIME_RECORDING = "time_recording";

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * key for each value.
     */
    private static final String ARG_MATTER = "matter";
    private static final String ARG_IS_TIMED_FEE = "isTimeEntry";
    private static final String ARG_FEE_ID = "feeId";
    private static final String ARG_TASK_CODE = "task_code";
    private static final String ARG_DURATION_SECONDS = "durationInSeconds";
    private static final String ARG_BILLING_DESCRIPTION="billingDescription";
    private static final String ARG_IS_PHONE_CALL_ENTRY="isPhoneCallEntry";
    private static final String ARG_IS_LAUNCHED_FROM_TIMER="isLaunchedFromTimer";


    /**
     * Request codes compared in onActivityResult. REQUEST_TIME_RECORDING is also the target
     * request code of the discard-recording dialog opened from the timer menu item.
     */
    private static final int REQUEST_MATTER_ENTRY_EDIT = 401;
    private static final int REQUEST_EDIT_TASK_CODE = 301;

    private static final int REQUEST_TIME_RECORDING = 801239;

    /**
     * Session supplying the staff ID, access token, currency and country used for loading, saving
     * and tax calculation.
     */
    private SessionData session;

    private Matter matter;
    private NestedScrollView scrollView;
    private boolean isTimeEntry;
    private String feeId;
    /**
     * Working copy of the fee being edited. It stays null until loadFeeInitData finishes, and the
     * text watchers, the switch and the focus and spinner callbacks return early while it is null,
     * so input made before the data arrives is ignored.
     */
    private Fee fee;
    private TaskCode initialTaskCode;
    /**
     * Server data for the form. Its own Fee is the unedited original that confirmDiscardChanges
     * compares the working copy against.
     */
    private FeeInitData feeInitData;
    /**
     * Rate list and the currently chosen rate. loadFeeInitData and applyTaskCode rebuild it, and
     * the rate spinner and the typed rate update it.
     */
    private BillingRatesData billingRatesData;
    private FeeService feeService;
    private StaffLoader feeRepository;
    private NumberFormat amountFormat;
    private DateFormat dateParser;
    private DateFormat dateDisplayFormat;
    /**
     * Placeholder shown first in the task code list under the localized select label. Choosing it
     * in applyTaskCode sets the fee's task code GUID to the placeholder's GUID and changes nothing
     * else. handleParentActivity can replace this reference with the task code passed in.
     */
    private TaskCode blankTaskCode;

    private ImageButton timerButton;
    private EditText descriptionField;
    private TotalView totalView;
    private EditText durationField;
    private Spinner unitsSpinner;
    private EditText unitsField;
    private EditText quantityField;
    private EditText eachField;
    private Switch includeTaxSwitch;
    private Spinner taxCodeSpinner;
    private EditText transactionDateField;
    private Spinner taskCodeSpinner;
    private EditText billingRateField;
    private Spinner billingModeSpinner;
    private Spinner billingRateSpinner;
    private Timer timer;
    private LoadingView loadingView;
    /**
     * Watcher for the units field. It is attached only while that field has focus (see
     * onFocusChange), so text set by showUnits at other times does not loop back into the fee.
     */
    private NumberTextWatcher unitsWatcher;

    private ArrayAdapter<TaxCode> taxCodeAdapter;
    private ArrayAdapter<TaskCode> taskCodeAdapter;
    private ArrayAdapter<BillingMode> billingModeAdapter;
    private ArrayAdapter<BillingUnit> unitAdapter;
    private ArrayAdapter<BillingRate> billingRateAdapter;

    /**
     * Last position applied from each spinner. The select methods store the position before
     * calling setSelection, so the onItemSelected callback for a programmatic selection finds the
     * same position and does not re-apply the item to the fee.
     */
    private int taxCodePosition;
    private int taskCodePosition;
    private int billingModePosition;
    private int unitPosition;
    private String billingDescription;
    private int billingRatePosition;
    /**
     * Duration passed in the arguments. It seeds the elapsed seconds of a new fee and, when the
     * form is opened from the time recording screen, is reapplied by handleParentActivity.
     */
    private long durationSeconds;
    private boolean isPhoneCallEntry;

    private AccountingPreference preference;

    /**
     * Only used to label the analytics event of a time entry save as In Timer or Manual.
     */
    private boolean launchedFromTimer = false;

    /**
     * Stores the chosen mode's numeric type value in the fee; onItemSelected recomputes totals
     * after this returns.
     */
    private void applyBillingMode(BillingMode billingMode) {
        fee.setBillingMode(billingMode.getType().getValue());
    }

    /**
     * The Other entry carries no fixed amount, so focus moves to the rate field, where the user
     * types one and the shared rate watcher applies it. Any other entry's rate goes straight into
     * the fee and the field.
     */
    private void applyBillingRate(BillingRate rate) {
        billingRatesData.setBillingRate(rate);
        if (rate == billingRatesData.getOtherBillingRate()) {
            billingRateField.requestFocus();
        } else {
            double amount = rate.getRate();
            fee.setRatePerHour(amount);
            showRate(amount, fee.isTimed());
        }
    }

    /**
     * Changing the unit size keeps the elapsed seconds and recounts units from them with
     * Math.ceil, so a part unit counts as a whole one. The duration display is left as it is.
     */
    private void applyBillingUnit(BillingUnit billingUnit) {
        long secondsPerUnit = billingUnit.getSeconds();
        int unitCount = (int) Math.ceil(fee.getSecondsElapsed() / secondsPerUnit);
        fee.setSecondsPerUnit(secondsPerUnit);
        fee.setFeeUnits(unitCount);
        showUnits(unitCount);
    }

    /**
     * Applying a real task code copies its defaults into the fee and refreshes every dependent
     * widget. Because the select methods store positions before selecting, the refresh does not
     * re-apply those spinners' items to the fee.
     */
    private void applyTaskCode(TaskCode taskCode) {
        fee.setTaskCodeGUID(taskCode.getTaskCodeGUID());
        // The GUID is set first, so choosing the blank entry, or whatever sits at position 0,
        // still clears the task code while keeping the rate, tax and description already in the
        // fee.
        if(taskCode == blankTaskCode || taskCode == taskCodeAdapter.getItem(0)) {
            return;
        }

        // The tax code is copied only when the task code's tax GUID is found in the init data; an
        // unknown GUID leaves the current tax code in place.
        TaxCode taxCode = feeInitData.getTaxCode(taskCode.getTaxCodeGUID());
        if(taxCode != null) {
            fee.setTaxCodeGUID(taskCode.getTaxCodeGUID());
            fee.setTaxCode(taxCode.getTaxCode());
        }

        fee.setBillingDescription(taskCode.getBillingDescription());
        fee.setIncTax(taskCode.isIncTax());

        double amount;
        // Rates are rebuilt for this task code, and the rate is chosen in this order: the special
        // fee rate if present, else the list entry at the task code's rate index, else the task
        // code's own amount. For example, index 2 with three rates picks the third rate, while
        // index -1 or 5 falls back to the amount.
        billingRatesData = feeInitData.getBillingRatesData(getContext(), taskCode, amountFormat);
        BillingRate specialFeeBillingRate = billingRatesData.getSpecialFeeBillingRate();
        if (specialFeeBillingRate != null) {
            amount = specialFeeBillingRate.getRate();
            billingRatesData.setBillingRate(specialFeeBillingRate);
            fee.setRatePerHour(amount);
        } else {
            int rateIndex = taskCode.getRateIndex();
            List<BillingRate> rates = billingRatesData.getBillingRateList();
            if (rateIndex >= 0 && rateIndex < rates.size()) {
                BillingRate rate = rates.get(rateIndex);
                billingRatesData.setBillingRate(rate);
                amount = rate.getRate();
                fee.setRatePerHour(amount);
            } else {
                amount = taskCode.getAmountRate();
                billingRatesData.setBillingRate(amount);
                fee.setRatePerHour(amount);
            }
        }

        // Calculation mode and billing mode both take the task code's billing mode before totals
        // are computed and the widgets are refreshed from the fee.
        fee.setCalculationMode(taskCode.getBillingMode());
        fee.setBillingMode(taskCode.getBillingMode());
        updateTotals(fee);
        showRate(amount, fee.isTimed());
        selectTaxCode(fee.isIncTax(), fee.getTaxCodeGUID());
        selectBillingMode(fee);
        // The rate adapter must be refilled before selectBillingRate, because the position is
        // looked up in the adapter's current list.
        billingRateAdapter.clear();
        billingRateAdapter.addAll(billingRatesData.getBillingRateList());
        selectBillingRate(billingRatesData.getBillingRate());
        showBillingDescription(fee.getBillingDescription());
    }

    /**
     * Totals are not recomputed here; onItemSelected calls updateTotals after this returns.
     */
    private void applyTaxCode(TaxCode taxCode) {
        fee.setTaxCode(taxCode.getTaxCode());
        fee.setTaxCodeGUID(taxCode.getTaxCodeGUID());
    }

    /**
     * Pushes the fee's stored values into the widgets. A timed fee gets its duration, units and
     * unit size; any other fee gets its quantity. The adapters must already hold their lists,
     * because the select methods look items up by position in them.
     */
    private void bindFee(Fee fee) {
        updateTotals(fee);
        if (fee.isTimed()) {
            showDuration((long) fee.getSecondsElapsed());
            showUnits(fee.getFeeUnits());
            selectUnits(fee.getSecondsPerUnit());
        } else {
            showQuantity(fee.getFeeHoursQuantity());
        }
        selectTaxCode(fee.isIncTax(), fee.getTaxCodeGUID());
        showTransactionDate(fee.getTransactionDate());
        selectBillingMode(fee);
        selectTaskCode(fee.getTaskCodeGUID());
        selectBillingRate(billingRatesData.getBillingRate());
        showRate(fee.getRatePerHour(), fee.isTimed());
        showBillingDescription(fee.getBillingDescription());
    }

    /**
     * Returns the GUID of the first task code whose name equals tel, ignoring case, or null when
     * none does. The caller stores that null as the fee's task code.
     */
    private String findTelTaskCodeGuid(List<TaskCode> taskCodes) {
        for (TaskCode taskCode : taskCodes) {
            String nameFileAs = taskCode.getNameFileAs();
            if (!TextUtils.isEmpty(nameFileAs) && "tel".equalsIgnoreCase(nameFileAs)) {
                return taskCode.getTaskCodeGUID();
            }
        }
        return null;
    }

    /**
     * Runs once the preference, staff and init data have arrived. It builds defaults for a new
     * fee, fills the adapters, binds the widgets from the server's fee object and then switches
     * editing to a copy of it.
     */
    private void loadFeeInitData(FeeInitData feeInitData) {
        this.feeInitData = feeInitData;
        Fee fee = feeInitData.getFee();
        // No fee from the server means a new entry. It gets the launch arguments, a quantity of 1
        // for a fixed fee, today's date in the accounting date format and the session staff member
        // as the worker.
        if (fee == null) {
            fee = new Fee();
            feeInitData.setFee(fee);
            if (initialTaskCode != null) {
                fee.setTaskCodeGUID(initialTaskCode.getTaskCodeGUID());
            }
            fee.setTimed(isTimeEntry);
            fee.setSecondsElapsed(durationSeconds);
            fee.setBillingDescription(billingDescription);
            if (!isTimeEntry) {
                fee.setFeeHoursQuantity(1);
            }
            String today = dateParser.format(new Date());
            fee.setTransactionDate(today);
            fee.setWorkDoneByStaffGUID(session.getStaffId());
        }

        final Context context = getContext();
        // Rates here are built without a task code; applyTaskCode rebuilds them when a task code
        // is picked.
        billingRatesData = feeInitData.getBillingRatesData(context, null, amountFormat);
        List<TaxCode> activeTaxCodes = feeInitData.getTaxCodeList();

        // A fee without a GUID has not been saved yet, so it gets the matter and the default tax,
        // rate and unit settings.
        if (fee.getFeeGUID() == null) {
            // new empty fee
            fee.setMatterGUID(matter.getMatterGUID());
            TaxCode taxCode;
            // The default tax code follows the matter's tax-free preference. It falls back to the
            // first active tax code when the preferred GUID is not found, and with no tax codes at
            // all the fee keeps none.
            if (feeInitData.getPreferences().isMatterTaxFree()) {
                String matterFreTaxCodeGUID = feeInitData.getPreferences().getFreTaxCodeGUID();
                taxCode = feeInitData.getTaxCode(matterFreTaxCodeGUID);
            } else {
                String matterGstTaxCodeGUID = feeInitData.getPreferences().getGstTaxCodeGUID();
                taxCode = feeInitData.getTaxCode(matterGstTaxCodeGUID);
            }
            if (taxCode == null && activeTaxCodes.size() > 0) {
                taxCode = activeTaxCodes.get(0);
            }
            if (taxCode != null) {
                fee.setTaxCodeGUID(taxCode.getTaxCodeGUID());
                fee.setTaxCode(taxCode.getTaxCode());
            }
            // Timed fees start at the special fee rate if there is one, otherwise at the first
            // listed rate. With neither, the rate stays as it was.
            if (fee.isTimed()) {
                BillingRate selected = null;
                if (billingRatesData.getSpecialFeeBillingRate() != null) {
                    selected = billingRatesData.getSpecialFeeBillingRate();
                } else {
                    List<BillingRate> rates = billingRatesData.getBillingRateList();
                    if (rates != null && rates.size() > 0) {
                        selected = rates.get(0);
                    }
                }
                if (selected != null) {
                    fee.setRatePerHour(selected.getRate());
                    billingRatesData.setBillingRate(selected);
                }
            }
            // The unit size comes from the preferences, and the unit count is the elapsed time
            // divided by it, rounded up by Math.ceil.
            fee.setSecondsPerUnit(feeInitData.getPreferences().getFeeSecondsPerUnit());
            fee.setFeeUnits((int) Math.ceil(fee.getSecondsElapsed() / fee.getSecondsPerUnit()));
        } else {
            // A saved fee keeps its own hourly amount, and the rate data selects its entry from
            // that amount.
            billingRatesData.setBillingRate(fee.getRatePerHour());
        }

        // After sorting, the blank entry is put at index 0, which is the position applyTaskCode
        // checks for.
        List<TaskCode> activeTaskCodes = feeInitData.getTaskCodeList(isTimeEntry);
        Collections.sort(activeTaskCodes);
        activeTaskCodes.add(0, blankTaskCode);

        // A phone call entry takes the tel task code, or no task code when the list has none.
        if (isPhoneCallEntry) {
            String telTaskCodeGuid = findTelTaskCodeGuid(activeTaskCodes);
            feeInitData.getFee().setTaskCodeGUID(telTaskCodeGuid);
        }

        List<BillingUnit> units = feeInitData.getBillingUnitList();

        // Adapters are filled before bindFee so that its select calls can find the items.
        taskCodeAdapter.clear();
        taskCodeAdapter.addAll(activeTaskCodes);

        taxCodeAdapter.clear();
        taxCodeAdapter.addAll(activeTaxCodes);

        billingRateAdapter.clear();
        billingRateAdapter.addAll(billingRatesData.getBillingRateList());

        unitAdapter.clear();
        unitAdapter.addAll(units);

        // On the first load this.fee is still null, so the text watchers and the switch fired by
        // binding return without changing anything.
        bindFee(fee);

        // We make a copy of the data so that changes after this point can be correctly detected
        Gson gson = new Gson();
        // The copy becomes the object that all listeners edit, while the original stays in
        // feeInitData as the baseline for confirmDiscardChanges.
        this.fee = gson.fromJson(gson.toJson(fee), Fee.class);
        // Only new timed entries that are not phone calls reach this hook.
        if (this.fee.getFeeGUID() == null && this.fee.isTimed() && !isPhoneCallEntry) {
            onNewFeeReady();
        }

        // Runs after the copy is made, so changes made here for the time recording screen count as
        // edits.
        handleParentActivity(this.fee);
    }

    /**
     * Switches numeric fields between a bare editable number while focused and a formatted display
     * otherwise. Only EditText views are expected here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fee == null) {
            return;
        }
        if (!(v instanceof EditText)) {
            Log.e(TAG, "Only the focus change of text edit is handled. View " + v + " is not supported.");
        }

        EditText editView = (EditText) v;
        // On focus, the field shows the fee's value without currency formatting, and stays empty
        // for zero so the user can type at once. For example, a rate of 250 shows as 250.00 in a
        // locale that uses a point.
        if (hasFocus) {
            if (editView == unitsField) {
                // The units watcher is attached on focus and removed on blur, so only typing in
                // the field changes the fee.
                unitsField.addTextChangedListener(unitsWatcher);
                long units = fee.getFeeUnits();
                if (units == 0) {
                    editView.setText(null);
                } else {
                    editView.setText(String.format(Locale.getDefault(), "%d", units));
                }
            } else if (editView == quantityField) {
                double quantity = fee.getFeeHoursQuantity();
                if (quantity == 0) {
                    editView.setText(null);
                } else {
                    editView.setText(String.format(Locale.getDefault(), "%.2f", quantity));
                }
            } else if (editView == billingRateField || editView == eachField) {
                double rate = fee.getRatePerHour();
                if (rate == 0) {
                    editView.setText(null);
                } else {
                    editView.setText(String.format(Locale.getDefault(), "%.2f", rate));
                }
            }
        } else {
            // On blur, the rate is redrawn in the currency format; units and quantity keep the
            // text the user left.
            if (editView == billingRateField || editView == eachField) {
                showRate(fee.getRatePerHour(), fee.isTimed());
            } else if (editView == unitsField) {
                unitsField.removeTextChangedListener(unitsWatcher);
            }
        }
    }

    /**
     * Selects the billing mode of the fee in the billing mode spinner.
     */
    private void selectBillingMode(Fee fee) {
        BillingMode item = null;
        if (fee.isDeleted()) {
            item = new BillingMode(getContext(), MatterFee.Type.Deleted);
        } else if (fee.isBilled()) {
            item = new BillingMode(getContext(), MatterFee.Type.BilledAll);
        } else {
            // Deleted or billed fees show a mode outside the spinner's fixed three entries.
            // Otherwise -1 maps to not billable, 1 to later invoice and 0 to next invoice, and any
            // other value leaves the item null.
            int billingMode = fee.getBillingMode();
            switch (billingMode) {
                case -1:
                    item = new BillingMode(getContext(), MatterFee.Type.NotBillable);
                    break;
                case 1:
                    item = new BillingMode(getContext(), MatterFee.Type.LaterInv);
                    break;
                case 0:
                    item = new BillingMode(getContext(), MatterFee.Type.NextInv);
                    break;
            }
        }
        // The position is stored before selecting, so onItemSelected does not apply this mode back
        // to the fee.
        billingModePosition = billingModeAdapter.getPosition(item);
        billingModeSpinner.setSelection(billingModePosition, false);
    }

    /**
     * Opens the time recording screen with the current task code (the blank entry when none is
     * found) and the elapsed seconds, then finishes the host activity so this form closes.
     */
    private void openTimeRecording() {
        long durationInSeconds = fee == null ? 0 : (long) fee.getSecondsElapsed();
        TaskCode taskCode = feeInitData.getTaskCode(fee.getTaskCodeGUID());
        if(taskCode == null) {
            taskCode = blankTaskCode;
        }
        IntentNavigator.openTimeRecording(getActivity(), feeId, matter, taskCode, durationInSeconds);
        getActivity().finish();
    }

    /**
     * Looks the rate up in the adapter's current list, so the adapter must already hold the
     * matching rate list.
     */
    private void selectBillingRate(BillingRate rate) {
        billingRatePosition = billingRateAdapter.getPosition(rate);
        billingRateSpinner.setSelection(billingRatePosition, false);
    }

    /**
     * Receives the result of the duration picker, which has this fragment as its listener, and is
     * also called by handleParentActivity. Units are the duration over the unit size, rounded up:
     * 900 seconds with 360-second units is 2.5, so 3 units.
     */
    @Override
    public void onDurationSet(long durationInSeconds) {
        Log.d(TAG, "durationInSeconds: " + durationInSeconds);
        int units = (int) Math.ceil((double) durationInSeconds / fee.getSecondsPerUnit());
        fee.setFeeUnits(units);
        fee.setSecondsElapsed(durationInSeconds);
        showUnits(units);
        showDuration(durationInSeconds);
        updateTotals(fee);
    }

    /**
     * Routes the button results of this fragment's dialogs by tag. Dialogs with other tags, such
     * as the network error message, fall through with no action.
     */
    @Override
    public void onDialogResult(String tag, int resultCode, Bundle args) {
        if (tag == null) {
            Log.e(TAG, "onClick callback from unknown fragment");
        } else if (tag.equals("warningAcknowledgmentsError")) {
            // Pressing yes on a server warning adds its code to the fee's acknowledgments and
            // saves again, so a repeated save carries every code acknowledged so far.
            if(resultCode == Dialog.BUTTON_POSITIVE) {
                if (args == null) {
                    throw new RuntimeException("Warning acknowledgement is not set");
                }
                int code = args.getInt("warningAcknowledgement");
                List<Integer> acknowledgements = fee.getWarningAcknowledgments();
                if(acknowledgements == null) {
                    acknowledgements = new ArrayList<>();
                }
                acknowledgements.add(code);
                fee.setWarningAcknowledgments(acknowledgements);
                saveFee();
            }
        } else if (tag.equals(TAG_PROGRESS)) {
            cancelSave();
        } else if (tag.equals(TAG_DISCARD_CHANGES)) {
            if(resultCode == Dialog.BUTTON_POSITIVE) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        } else if(tag.equals(TAG_BILLING_DESCRIPTION_ERROR)) {
            descriptionField.requestFocus();
        }
    }

    private void showBillingDescription(String description) {
        descriptionField.setText(description);
    }

    /**
     * Formats seconds as hours, minutes and seconds. For example, 3725 seconds gives 1 hour, 2
     * minutes and 5 seconds, and the singular hour label is used only when hours is exactly 1.
     */
    private void showDuration(long durationInSeconds) {

        // the duration is in seconds, but displayed in hours, minutes and seconds
        int inSeconds = (int)durationInSeconds;
        int hours = inSeconds / 3600;
        int mins = (inSeconds % 3600) / 60;
        int sec = (inSeconds % 3600) % 60;

        String hourUnit = getString(hours == 1? R.string.hour: R.string.hours);
        String duration = String.format(Locale.getDefault(), getString(R.string.format_duration),
                Integer.toString(hours), hourUnit, Integer.toString(mins), Integer.toString(sec));
        durationField.setText(duration);
    }

    private void showQuantity(double quantity) {
        quantityField.setText(String.format(Locale.getDefault(), "%.2f", quantity));
    }

    /**
     * Finds the unit item by its length in seconds and stores its position first, so
     * onItemSelected leaves the fee alone.
     */
    private void selectUnits(long seconds) {
        BillingUnit item = feeInitData.getBillingUnit(seconds);
        unitPosition = unitAdapter.getPosition(item);
        unitsSpinner.setSelection(unitPosition, false);
    }

    private void showUnits(int units) {
        unitsField.setText(Integer.toString(units));
    }

    /**
     * The rate goes to the hourly field for timed fees and to the each field otherwise. A focused
     * field gets a plain two-decimal number, and the hourly field also moves its cursor to the
     * end. An unfocused field gets the currency format.
     */
    private void showRate(double amount, boolean isTimed) {
        if (isTimed) {
            if (billingRateField.isFocused()) {
                billingRateField.setText(String.format(Locale.getDefault(), "%.2f", amount));
                billingRateField.setSelection(billingRateField.getText().length());
            } else {
                String amountText = amountFormat.format(amount);
                billingRateField.setText(amountText);
            }
        } else {
            if (eachField.isFocused()) {
                eachField.setText(String.format(Locale.getDefault(), "%.2f", amount));
            } else {
                String amountText = amountFormat.format(amount);
                eachField.setText(amountText);
            }
        }
    }

    /**
     * Finds the task code by GUID and records its position before selecting it.
     */
    private void selectTaskCode(String taskCodeGUID) {
        TaskCode code = feeInitData.getTaskCode(taskCodeGUID);
        taskCodePosition = taskCodeAdapter.getPosition(code);
        taskCodeSpinner.setSelection(taskCodePosition, false);
    }

    /**
     * Setting the switch also fires its listener. Once the working copy exists, that listener
     * writes the same value back to the fee and recomputes totals.
     */
    private void selectTaxCode(boolean isIncTax, String taxCodeGUID) {
        includeTaxSwitch.setChecked(isIncTax);
        TaxCode taxCode = feeInitData.getTaxCode(taxCodeGUID);
        taxCodePosition = taxCodeAdapter.getPosition(taxCode);
        taxCodeSpinner.setSelection(taxCodePosition, false);
    }

    private boolean canStartTimer() {
        return true;
    }

    private void onNewFeeReady() {
    }

    /**
     * Called after the matter has been edited.
     */
    private void onMatterUpdated() {
    }

    /**
     * Cancels every pending request of the fee service, not only the save, and tells the user the
     * save was cancelled.
     */
    private void cancelSave() {
        feeService.cancelAll();
        Toast.makeText(getContext(), R.string.time_fee_save_cancelled_message, Toast.LENGTH_LONG).show();
    }

    private boolean isTimerRunning() {
        return timer != null;
    }

    /**
     * While the timer runs, the units field loses focus and is disabled. The button icon shows
     * pause while running and play otherwise.
     */
    private void updateTimerButton(boolean isTimerRunning) {
        if(isTimerRunning) {
            unitsField.clearFocus();
            unitsField.setEnabled(false);
            timerButton.setImageResource(R.drawable.ic_pause);
        } else {
            unitsField.setEnabled(true);
            timerButton.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * A running timer is cancelled, its queue purged and the field set to null, because
     * isTimerRunning treats a non-null timer as running. Stopping when no timer runs only logs an
     * error.
     */
    private void stopTimer() {
        if(isTimerRunning()) {
            timer.cancel();
            timer.purge();
            timer = null;

            updateTimerButton(false);
        } else {
            Log.e("time fee entry", "Timer is not running");
        }
    }

    /**
     * Recomputes the fee's totals, then shows the ex-tax, tax and inc-tax amounts in the currency
     * format.
     */
    private void updateTotals(Fee fee) {
        calculateFeeTotal(fee);
        totalView.showTotals(fee.getTotalExTax(), fee.getTotalTax(), fee.getTotalIncTax(), amountFormat);
    }

    /**
     * Calculates the fee totals with the rate of the fee's tax code.
     */
    private void calculateFeeTotal(Fee fee) {
        // A tax GUID not found in the init data counts as a rate of 0 percent. The preference
        // loaded by loadAccountingPreference is passed to the calculation together with the
        // session country.
        TaxCode taxCode = feeInitData.getTaxCode(fee.getTaxCodeGUID());
        double taxRate = taxCode == null ? 0 : taxCode.getRatePercent();
        fee.calculateTotal(taxRate, preference, session.getCountry());
    }

    /**
     * An unparseable date is shown as today for display only; the fee's stored date is not
     * changed.
     */
    private void showTransactionDate(String transactionDate) {
        Date date;
        try {
            date = dateParser.parse(transactionDate);
        } catch (ParseException e) {
            date = new Date();
        }
        String text = dateDisplayFormat.format(date);
        transactionDateField.setText(text);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day);
        Date date = cal.getTime();
        Log.d(TAG, "date: " + date);
        String isoDate = dateParser.format(date);
        fee.setTransactionDate(isoDate);
        showTransactionDate(isoDate);
    }

    /**
     * Applies a spinner's new item to the fee only when the position differs from the stored one.
     * This filters out the callbacks caused by the select methods.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "On Item Selected triggered by : " + parent);
        if (!(parent instanceof Spinner)) {
            Log.e(TAG, "The parent is not a spinner: " + parent);
        }

        if (fee == null) {
            return;
        }

        Log.d(TAG, "On Item Selected triggered by : " + parent + " is handlered.");

        // Make sure spinner change doesn't trigger view model change.
        if (parent == unitsSpinner && unitPosition != position) {
            unitPosition = position;
            BillingUnit billingUnit = unitAdapter.getItem(position);
            applyBillingUnit(billingUnit);
        } else if (parent == taxCodeSpinner && taxCodePosition != position) {
            taxCodePosition = position;
            TaxCode taxCode = taxCodeAdapter.getItem(position);
            applyTaxCode(taxCode);
        } else if (parent == taskCodeSpinner && taskCodePosition != position) {
            taskCodePosition = position;
            TaskCode taskCode = taskCodeAdapter.getItem(position);
            applyTaskCode(taskCode);
        } else if (parent == billingModeSpinner && billingModePosition != position) {
            billingModePosition = position;
            BillingMode mode = billingModeAdapter.getItem(position);
            applyBillingMode(mode);
        } else if (parent == billingRateSpinner && billingRatePosition != position) {
            billingRatePosition = position;
            BillingRate rate = billingRateAdapter.getItem(position);
            applyBillingRate(rate);
        }
        // Totals are recomputed on every callback, even when no item was applied.
        updateTotals(fee);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Clicking the duration field opens the time recording screen if a recording is active.
     * Otherwise it stops any local timer and opens the duration picker seeded with the current
     * seconds. Clicking the date field opens a date picker seeded from the fee's date, or from
     * today when that date does not parse.
     */
    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        if (v == durationField) {

            if (TimeRecordingActivity.isRecording()) {
                openTimeRecording();
            } else {
                if (isTimerRunning()) {
                    stopTimer();
                }

                long seconds = (long) fee.getSecondsElapsed();
                Bundle args = new Bundle();
                args.putLong(FeeEntryFragment.ARG_DURATION_SECONDS, seconds);
                DurationPickerDialog pickerDialog = new DurationPickerDialog();
                pickerDialog.setArguments(args);
                pickerDialog.setListener(this);
                pickerDialog.show(activity.getSupportFragmentManager().beginTransaction(), null);
            }
        } else if (v == transactionDateField) {
            Date date;
            try {
                date = dateParser.parse(fee.getTransactionDate());
            } catch (ParseException e) {
                date = new Date();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int y = cal.get(Calendar.YEAR);
            int m = cal.get(Calendar.MONTH);
            int d = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), this, y, m, d);
            dateDialog.show();
        }
    }

    /**
     * Reads the launch arguments and builds everything that does not need views: the adapters, the
     * blank task code, the services and the number and date formats.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        session = ((MobileApplication) getActivity().getApplication()).getSessionData();
        // A missing session ends here with an exception, because the staff ID, token, currency and
        // country all come from it.
        if (session == null) {
            throw new RuntimeException("Session data is not set");
        }

        matter = (Matter) arguments.get(ARG_MATTER);
        // Without a matter, the matter picker is opened but setup continues; onStart skips loading
        // while the matter is null.
        if (matter == null) {
            IntentNavigator.pickMatter(getActivity());
        }
        isTimeEntry = arguments.getBoolean(ARG_IS_TIMED_FEE);
        feeId = arguments.getString(ARG_FEE_ID);
        durationSeconds = arguments.getLong(ARG_DURATION_SECONDS);
        billingDescription = arguments.getString(ARG_BILLING_DESCRIPTION);
        isPhoneCallEntry = arguments.getBoolean(ARG_IS_PHONE_CALL_ENTRY, false);
        launchedFromTimer = arguments.getBoolean(ARG_IS_LAUNCHED_FROM_TIMER, false);
        // The task code travels through Parceler, matching the wrap in newInstance.
        initialTaskCode = (TaskCode) Parcels.unwrap(arguments.getParcelable(ARG_TASK_CODE));

        Context context = getContext();
        taxCodeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item);
        taxCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        taskCodeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item);
        taskCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Fixed list of the billing modes that can be selected.
        billingModeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, new BillingMode[]{
                new BillingMode(context, MatterFee.Type.NextInv),
                new BillingMode(context, MatterFee.Type.LaterInv),
                new BillingMode(context, MatterFee.Type.NotBillable)
        });
        billingModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        billingRateAdapter = new ArrayAdapter<>(context, R.layout.spinner_item);
        billingRateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The blank task code carries only the localized select label as its name.
        blankTaskCode = new TaskCode();
        blankTaskCode.setNameFileAs(getString(R.string.select));

        EnvironmentManager environmentManager = session.createEnvironmentManager(context);
        feeService = new FeeService(context, session.getOauthData().getAccessToken(), environmentManager);
        feeRepository = new StaffLoader(new StaffDataSource(AppInjection.getInstance()), new StaffStore(getContext()));
        Currency currency = session.getCurrency();
        // With a session currency, amounts show its symbol followed by a plain two-decimal number
        // with no grouping; for example, 1234.5 with a dollar symbol gives $1234.50 in a locale
        // that uses a point. Without a currency, the environment locale's currency format is used.
        if (currency != null) {
            amountFormat = new DecimalFormat(currency.getSymbol() + "0.00");
        } else {
            amountFormat = NumberFormat.getCurrencyInstance(environmentManager.getLocale());
        }

        // The accounting format reads and writes the fee's stored dates; the short locale format
        // is used only for display.
        dateParser = DateUtil.ACCOUNTING_DATE_FORMAT;
        dateDisplayFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());

        // Keeps this instance and its loaded data across configuration changes, which is why
        // onStart loads only while feeInitData is still null.
        setRetainInstance(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_time_fee_entry, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_time_fee_entry, container, false);

        loadingView = root.findViewById(R.id.view_loading);
        loadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAccountingPreference();
            }
        });

        final InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        descriptionField = root.findViewById(R.id.et_billing_description);
        // Leaving the description hides the keyboard. Scrolling up clears the description's focus,
        // which hides the keyboard in turn.
        descriptionField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
            }
        });

        scrollView = root.findViewById(R.id.view_time_fee_entry_data);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY < oldScrollY) {
                    descriptionField.clearFocus();
                }
            }
        });
        totalView = root.findViewById(R.id.view_time_fee_total);
        timerButton = root.findViewById(R.id.button_timer);
        // The timer button starts hidden; when shown, it opens the time recording screen.
        timerButton.setVisibility(View.GONE);
        timerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeRecording();
            }
        });
        durationField = root.findViewById(R.id.et_duration);
        unitsSpinner = root.findViewById(R.id.spinner_minute_billing_units);
        unitsField = root.findViewById(R.id.et_units);
        quantityField = root.findViewById(R.id.et_quantity);
        eachField = root.findViewById(R.id.et_each);
        includeTaxSwitch = root.findViewById(R.id.switch_include_tax);
        taxCodeSpinner = root.findViewById(R.id.spinner_tax_code);
        transactionDateField = root.findViewById(R.id.et_date);
        taskCodeSpinner = root.findViewById(R.id.spinner_task_code);
        billingModeSpinner = root.findViewById(R.id.spinner_billing_mode);
        billingRateSpinner = root.findViewById(R.id.spinner_billing_rate);
        billingRateField = root.findViewById(R.id.et_billing_rate);

        loadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAccountingPreference();
            }
        });

        taxCodeSpinner.setAdapter(taxCodeAdapter);
        unitsSpinner.setAdapter(unitAdapter);
        taskCodeSpinner.setAdapter(taskCodeAdapter);
        billingModeSpinner.setAdapter(billingModeAdapter);
        billingRateSpinner.setAdapter(billingRateAdapter);

        // Shared by the hourly rate field and the each field. A typed amount becomes the custom
        // rate in both the rate data and the fee, the rate spinner follows it, and totals are
        // recomputed.
        final NumberTextWatcher rateWatcher = new NumberTextWatcher() {

            @Override
            protected void onNumberChanged(Number number) {
                if (fee == null) {
                    return;
                }

                double amount = number.doubleValue();
                billingRatesData.setBillingRate(amount);
                fee.setRatePerHour(amount);
                selectBillingRate(billingRatesData.getBillingRate());
                updateTotals(fee);
            }
        };

        taxCodeSpinner.setOnItemSelectedListener(this);
        taskCodeSpinner.setOnItemSelectedListener(this);
        billingModeSpinner.setOnItemSelectedListener(this);
        // Listeners are wired by entry type, so the units and rate spinners report selections only
        // for time entries.
        if (isTimeEntry) {
            durationField.setOnClickListener(this);
            unitsField.setOnFocusChangeListener(this);
            unitsWatcher = new NumberTextWatcher() {

                @Override
                protected void onNumberChanged(Number number) {
                    if (fee == null) {
                        return;
                    }
                    int unit = number.intValue();
                    // Skipped when the typed number equals the stored units, as happens when
                    // onFocusChange first fills the field.
                    if (unit == fee.getFeeUnits()) {
                        return;
                    }
                    // Typed units set the elapsed time: 4 units of 360 seconds is 1440 seconds,
                    // shown as 0 hours, 24 minutes and 0 seconds.
                    double secondsElapsed = unit * fee.getSecondsPerUnit();
                    fee.setFeeUnits(unit);
                    fee.setSecondsElapsed(secondsElapsed);
                    updateTotals(fee);
                    showDuration((long) secondsElapsed);
                }
            };
            unitsSpinner.setOnItemSelectedListener(this);
            billingRateSpinner.setOnItemSelectedListener(this);
            billingRateField.setOnFocusChangeListener(this);
            billingRateField.addTextChangedListener(rateWatcher);
        } else {
            quantityField.setOnFocusChangeListener(this);
            // A typed quantity replaces the fee's quantity and totals follow; the rate stays
            // unchanged.
            quantityField.addTextChangedListener(new NumberTextWatcher() {

                @Override
                protected void onNumberChanged(Number number) {
                    if (fee == null) {
                        return;
                    }
                    double count = number.doubleValue();
                    fee.setFeeHoursQuantity(count);
                    updateTotals(fee);
                }
            });
            eachField.setOnFocusChangeListener(this);
            eachField.addTextChangedListener(rateWatcher);
        }
        // Toggling tax inclusion changes how totals are calculated, so they are recomputed at
        // once.
        includeTaxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (fee == null) {
                    return;
                }

                fee.setIncTax(isChecked);
                updateTotals(fee);
            }
        });

        transactionDateField.setOnClickListener(this);

        // Every edit of the description is stored in the fee, and saveFee later checks that text
        // for emptiness.
        descriptionField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fee == null) {
                    return;
                }
                fee.setBillingDescription(s.toString());
            }
        });


        // The title names the entry type and the subtitle shows the matter number; the up button
        // shows a cross.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(isTimeEntry ? R.string.time_entry : R.string.fee);
        if (matter != null) {
            actionBar.setSubtitle(matter.getMatterNumber());
        }
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time entries show the timer and billing rate sections; fixed fees show the fee section
        // and hide the rate section.
        if(isTimeEntry) {
            updateTimerButton(isTimerRunning());

            root.findViewById(R.id.view_time_fee_entry_timer).setVisibility(View.VISIBLE);
            root.findViewById(R.id.billing_rate_section).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.view_time_fee_entry_fee).setVisibility(View.VISIBLE);
            root.findViewById(R.id.billing_rate_section).setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads only when no data is held yet and a matter exists, so a retained instance does not
     * reload when it is restarted.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (feeInitData == null && matter != null) {
            loadAccountingPreference();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled when the fragment is destroyed, so their callbacks do not
        // arrive after it has gone.
        if(feeService != null) {
            feeService.cancelAll();
        }
        // A running timer is stopped as well, so it does not outlive the fragment.
        if(isTimerRunning()) {
            stopTimer();
        }
    }

    /**
     * Builds the fragment with all launch values in its arguments, under the keys onCreate reads.
     * The matter is stored as serializable and the task code is wrapped with Parceler.
     */
    public static FeeEntryFragment newInstance(Matter matter, boolean isTimeEntry, String feeId, TaskCode taskCode, long durationInSeconds,
                                               String billingDescription, boolean isPhoneCallEntry, boolean isLaunchedFromTimer) {
        FeeEntryFragment fragment = new FeeEntryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MATTER, matter);
        args.putBoolean(ARG_IS_TIMED_FEE, isTimeEntry);
        args.putBoolean(ARG_IS_PHONE_CALL_ENTRY, isPhoneCallEntry);
        args.putString(ARG_FEE_ID, feeId);
        args.putLong(ARG_DURATION_SECONDS, durationInSeconds);
        args.putBoolean(ARG_IS_LAUNCHED_FROM_TIMER, isLaunchedFromTimer);
        args.putString(ARG_BILLING_DESCRIPTION, billingDescription);
        args.putParcelable(ARG_TASK_CODE, Parcels.wrap(taskCode));
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Checks the description, then saves the working copy. An empty description stops the save
     * with an alert, and dismissing that alert returns focus to the description.
     */
    private void saveFee() {
        if(StringUtil.nonNullString(fee.getBillingDescription()).length() == 0) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newMessage(
                    getString(R.string.no_billing_description));
            alertDialogFragment.setTargetFragment(this, 0);
            alertDialogFragment.show(getFragmentManager(), TAG_BILLING_DESCRIPTION_ERROR);
            return;
        }

        // The progress dialog is tagged so that its result reaches onDialogResult and cancels the
        // request.
        ProgressDialogFragment progress = ProgressDialogFragment.newMessage(getString(R.string.saving));
        progress.setTargetFragment(this, 0);
        progress.show(getFragmentManager(), TAG_PROGRESS);
        feeService.saveTimeFee(fee, new ServiceCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // On success, an analytics event records the result and, for time entries, whether
                // the entry came from the timer. The activity then finishes with RESULT_OK.
                Bundle bundle = new Bundle();
                bundle.putString("save_result", "true");
                if (isTimeEntry) {
                    bundle.putString("input_type", launchedFromTimer ? "In Timer" : "Manual");
                }
                trackAnalyticsEvent(bundle);

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                int messageId = isTimeEntry? R.string.time_entry_saved : R.string.fee_saved;
                Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onException(Exception exception) {
                Bundle bundle = new Bundle();
                bundle.putString("save_result", "false");
                if (isTimeEntry) {
                    bundle.putString("input_type", launchedFromTimer ? "In Timer" : "Manual");
                }
                trackAnalyticsEvent(bundle);

                // On failure, the progress dialog is dismissed first if it is still shown.
                Fragment fragment = getFragmentManager().findFragmentByTag(TAG_PROGRESS);
                if (fragment != null) {
                    ((ProgressDialogFragment) fragment).dismiss();
                }

                // An AccountingException carries a server warning. Its code goes into the dialog's
                // arguments, and answering yes resaves with that code acknowledged through
                // onDialogResult.
                if (exception instanceof AccountingException) {
                    Response response = ((AccountingException) exception).getResponse();
                    Bundle args = new Bundle();
                    args.putInt("warningAcknowledgement", response.getCode());
                    AlertDialogFragment alertDialogFragment = AlertDialogFragment.newTwoButton(response.getMessageHeader(),
                            response.getMessage(), R.string.alert_dialog_yes, R.string.alert_dialog_no, args);
                    alertDialogFragment.setTargetFragment(FeeEntryFragment.this, 0);
                    alertDialogFragment.show(getFragmentManager(), TAG_WARNING_ACK);
                } else {
                    // Any other error shows its localized message in a one-button dialog.
                    String errorMsg = exception.getLocalizedMessage();
                    AlertDialogFragment alertDialogFragment = AlertDialogFragment.newMessage(errorMsg);
                    alertDialogFragment.setTargetFragment(FeeEntryFragment.this, 0);
                    alertDialogFragment.show(getFragmentManager(), "networkError");
                }
            }
        });
    }

    /**
     * Save runs saveFee. The timer item asks before discarding a recording that belongs to another
     * matter, comparing matter numbers. With no recording, or one for the same matter, it opens
     * the time recording screen directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            saveFee();
            return true;
        } else if(id == R.id.action_timer) {
            TimerInfo timerInfo = TimeRecordingActivity.getTimerInfo();
            if (timerInfo != null) {
                Matter timerMatter = timerInfo.getMatter();
                if (timerMatter != null && !TextUtils.equals(timerMatter.getMatterNumber(), matter.getMatterNumber())) {
                    AlertDialogFragment dialogFragment = AlertDialogFragment.newTwoButton(null,
                            getString(R.string.timer_discard_recording),
                            R.string.discard_changes_action,
                            R.string.cancel, null);
                    // The confirmation uses REQUEST_TIME_RECORDING. In onActivityResult, RESULT_OK
                    // for that code discards the old recording and opens a new one.
                    dialogFragment.setTargetFragment(this, REQUEST_TIME_RECORDING);
                    dialogFragment.show(getChildFragmentManager(), TAG_TIME_RECORDING);
                    return true;
                }
            }

            openTimeRecording();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The timer item's enabled state comes from canStartTimer each time the menu is prepared.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem timerItem = menu.findItem(R.id.action_timer);
        if(timerItem != null) {
            timerItem.setEnabled(canStartTimer());
        }
    }

    /**
     * Returns true when leaving needs no confirmation: nothing has loaded yet, or the working copy
     * equals the original. Otherwise it shows the discard dialog and returns false, and a positive
     * answer finishes the activity in onDialogResult.
     */
    public boolean confirmDiscardChanges() {
        if(fee == null) {
            return true;
        }
        if(fee.equals(feeInitData.getFee())) {
            return true;
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newTwoButton(null,
                getString(R.string.discard_changes),
                R.string.discard_changes_action,
                R.string.cancel, null);
        alertDialogFragment.setTargetFragment(this, 0);
        alertDialogFragment.show(getFragmentManager(), TAG_DISCARD_CHANGES);
        return false;
    }

    /**
     * Handles the results of screens and dialogs started with this fragment's request codes, then
     * passes every result on to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case REQUEST_MATTER_ENTRY_EDIT:
                // An edited matter replaces the current one; cancelling that edit closes the
                // activity.
                if(resultCode == Activity.RESULT_OK) {
                    Parcelable parcelable = data.getParcelableExtra("matterEntry");
                    MatterEntry matterEntry = (MatterEntry) Parcels.unwrap(parcelable);
                    matter = matterEntry.toMatterV1();
                    onMatterUpdated();
                } else if(resultCode == Activity.RESULT_CANCELED) {
                    getActivity().finish();
                }
                break;
            // Returning from task code editing refreshes the options menu.
            case REQUEST_EDIT_TASK_CODE:
                getActivity().invalidateOptionsMenu();
                break;
            case REQUEST_TIME_RECORDING:
                if(resultCode == Activity.RESULT_OK) {
                    TimeRecordingActivity.discardRecording();
                    openTimeRecording();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the load chain with the preference first, because fee totals are calculated with it,
     * then calls fetchFeeInitData. Errors show in the loading view, whose refresh button restarts
     * the chain.
     */
    private void loadAccountingPreference() {
        hideDataView();
        loadingView.showProgress();
        feeService.getAccountingPreference(new ServiceCallback<AccountingPreference>() {
            @Override
            public void onSuccess(AccountingPreference response) {
                preference = response;
                fetchFeeInitData();
            }

            @Override
            public void onException(Exception exception) {
                loadingView.showError(exception);
            }
        });
    }

    /**
     * Fetches the current staff record and then the init data for this fee ID and matter. The
     * second request runs only after the first succeeds, and each failure shows in the loading
     * view.
     */
    private void fetchFeeInitData() {
        StaffDataParams params = new StaffDataParams(DataType.STAFF, false, session.getStaffId());
        feeRepository.fetchItem(params, new ServiceCallback<Staff>() {
            @Override
            public void onSuccess(final Staff staff) {
                feeService.getFeeInitData(feeId, matter.getMatterGUID(), new ServiceCallback<FeeInitData>() {
                    @Override
                    public void onSuccess(FeeInitData response) {
                        loadingView.hideProgress();
                        // The options menu is enabled here, once the data has arrived, so the save
                        // and timer items are not offered before the fee is loaded.
                        setHasOptionsMenu(true);
                        // The staff record is attached to the init data before it is loaded into
                        // the form.
                        response.setStaff(staff.toStaffV1());
                        loadFeeInitData(response);
                        showDataView();
                    }

                    @Override
                    public void onException(Exception exception) {
                        loadingView.showError(exception);
                    }
                });
            }

            @Override
            public void onException(Exception exception) {
                loadingView.showError(exception);
            }
        });
    }

    private void hideDataView() {
        scrollView.setVisibility(View.INVISIBLE);
    }

    /**
     * Fades the form in from fully transparent after loading; hideDataView made it invisible while
     * loading.
     */
    private void showDataView() {
        scrollView.setAlpha(0);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.animate().alpha(1);
    }

    /**
     * Acts only when the host activity was opened from the time recording screen with a positive
     * duration. It then applies the passed task code and duration to the working copy. The passed
     * task code also replaces the blank entry reference, so applyTaskCode afterwards treats it
     * like the blank entry.
     */
    private void handleParentActivity(Fee fee) {
        Activity activity = getActivity();
        String parentActivity = activity.getIntent().getStringExtra("parent_activity");
        if (TextUtils.equals(TimeRecordingActivity.class.getSimpleName(), parentActivity)) {
            if (durationSeconds > 0) {
                fee.setSecondsElapsed(durationSeconds);
                if (initialTaskCode != null) {
                    applyTaskCode(initialTaskCode);
                    blankTaskCode = initialTaskCode;
                    fee.setTaskCodeGUID(blankTaskCode.getTaskCodeGUID());
                    selectTaskCode(blankTaskCode.getTaskCodeGUID());
                }
                // Recomputes units and totals from the duration, as if it had been picked in the
                // dialog.
                onDurationSet(durationSeconds);
            }
        }
    }

    /**
     * The event name follows the entry type. The bundle carries the save result and, for time
     * entries, the input type.
     */
    private void trackAnalyticsEvent(Bundle bundle) {
        MobileApplication application = (MobileApplication) getActivity().getApplication();
        String event = isTimeEntry ? "time_entry" : "fee";
        application.logEventWithResult(event, bundle);
    }
}
