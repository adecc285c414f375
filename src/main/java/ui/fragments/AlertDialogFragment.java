/*
 * Shows an alert built from a message, an optional title and one to three buttons, and reports
 * which button was pressed. The static factories put all display settings in the fragment
 * arguments, which onCreateDialog reads to build the dialog. The two settable fields, the dismiss
 * flag and the result intent, are not in the arguments, so onSaveInstanceState and onCreate carry
 * them across recreation. A click goes first to a DialogResultListener (the target fragment if it
 * implements one, else the host activity), then to the target fragment's onActivityResult, and
 * finally dismisses the dialog when the flag allows.
 */
package ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.dorrafen.R;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Defaults to true; when false, onCreateDialog also makes the dialog non-cancelable, so back
     * press and outside taps do not close it, which means setDismissOnButton must run before the
     * dialog is created.
     */
    private boolean dismissOnButton = true;
    /**
     * Passed as the data of the target fragment's onActivityResult; it stays null unless
     * setResultIntent is called.
     */
    private Intent resultIntent;

    /**
     * Single OK button with no title: no negative or neutral text is stored, so onCreateDialog
     * reads 0 for them and adds neither button.
     */
    public static AlertDialogFragment newMessage(String text) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("alertMessage", text);
        args.putInt("alertPositiveButtonText", R.string.alert_dialog_ok);
        args.putBoolean("alertHasNegativeButton", false);
        fragment.setArguments(args);
        return fragment;
    }

    public static AlertDialogFragment newTitledMessage(String title, String text) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("alertMessage", text);
        args.putString("alertTitle", title);
        args.putInt("alertPositiveButtonText", R.string.alert_dialog_ok);
        args.putBoolean("alertHasNegativeButton", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * positiveText and negativeText are string resource ids, and a negativeText of 0 suppresses
     * the negative button despite the flag; userData is handed back to the DialogResultListener on
     * every click.
     */
    public static AlertDialogFragment newTwoButton(String title, String text, int positiveText, int negativeText,
                                                   Bundle userData) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("alertMessage", text);
        args.putString("alertTitle", title);
        args.putInt("alertPositiveButtonText", positiveText);
        args.putInt("alertNegativeButtonText", negativeText);
        args.putBoolean("alertHasNegativeButton", true);
        args.putBundle("alertUserData", userData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newTwoButton plus a neutral button, which is likewise dropped when neutralText is 0.
     */
    public static AlertDialogFragment newThreeButton(String title, String text, int positiveText, int negativeText,
                                                     int neutralText, Bundle userData) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("alertMessage", text);
        args.putString("alertTitle", title);
        args.putInt("alertPositiveButtonText", positiveText);
        args.putInt("alertNegativeButtonText", negativeText);
        args.putInt("alertNeutralButtonText", neutralText);
        args.putBoolean("alertHasNegativeButton", true);
        args.putBoolean("alertHasNeutralButton", true);
        args.putBundle("alertUserData", userData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int result) {
        try {
            // The target fragment takes precedence, so only one of the fragment and the activity
            // receives onDialogResult.
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null && targetFragment instanceof DialogResultListener) {
                Bundle userData = getArguments().getBundle("alertUserData");
                ((DialogResultListener)targetFragment).onDialogResult(getTag(), result, userData);
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof DialogResultListener) {
                    ((DialogResultListener)activity).onDialogResult(getTag(), result, getArguments().getBundle("alertUserData"));
                }
            }
        } catch (ClassCastException e) {
        }

        // This runs in addition to the listener call, so a target fragment that implements
        // DialogResultListener sees the click twice; an IllegalStateException here is swallowed so
        // dismissal still happens.
        try {
            if (getTargetFragment() != null) {
                // BUTTON_POSITIVE (-1) becomes RESULT_OK (-1), while BUTTON_NEGATIVE (-2) and
                // BUTTON_NEUTRAL (-3) both become RESULT_CANCELED (0).
                int realResult = result == DialogInterface.BUTTON_POSITIVE ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
                getTargetFragment().onActivityResult(getTargetRequestCode(), realResult, resultIntent);
            }
        } catch (IllegalStateException ise) {
        }

        if (dismissOnButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only on recreation; restores the values that were set through the setters,
        // falling back to true for the flag.
        if (savedInstanceState != null) {
            dismissOnButton = savedInstanceState.getBoolean("alertDismissOnButton", true);
            resultIntent = savedInstanceState.getParcelable("alertResultIntent");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("alertDismissOnButton", dismissOnButton);
        outState.putParcelable("alertResultIntent", resultIntent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String msg = getArguments().getString("alertMessage");
        int pButtonText = getArguments().getInt("alertPositiveButtonText");
        int nButtonText = getArguments().getInt("alertNegativeButtonText");
        boolean nButtonExists = getArguments().getBoolean("alertHasNegativeButton");

        // getInt returns 0 for a missing key, so a negative button is added only when the flag is
        // set and a real resource id was stored.
        nButtonExists = nButtonExists && (nButtonText != 0);

        int neButtonText = getArguments().getInt("alertNeutralButtonText");
        boolean neButtonExists = getArguments().getBoolean("alertHasNeutralButton");

        neButtonExists = neButtonExists && (neButtonText != 0);

        String title = getArguments().getString("alertTitle");

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity()).setMessage(msg)
                .setPositiveButton(pButtonText, this);
        if (nButtonExists) {
            alert.setNegativeButton(nButtonText, this);
        }

        if (neButtonExists) {
            alert.setNeutralButton(neButtonText, this);
        }

        // newMessage stores no title, so its dialog shows none.
        if (title != null) {
            alert.setTitle(title);
        }

        if (!dismissOnButton) {
            setCancelable(false);
        }

        return alert.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart shows the dialog, and only then do its buttons exist; getButton returns
        // null for a button that was never added, hence the checks, and the neutral button keeps
        // its default style.
        TextView okButton = ((AlertDialog)getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        if (okButton != null) {
            okButton.setTextColor(getResources().getColor(R.color.contentColorAccent));
            // setTextSize(float) takes scaled pixels, so this is 14sp.
            okButton.setTextSize(14);
        }
        TextView cancelButton = ((AlertDialog)getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(getResources().getColor(R.color.contentColorAccent));
            cancelButton.setTextSize(14);
        }
    }

    public void setDismissOnButton(boolean state) {
        dismissOnButton = state;
    }

    /**
     * Returns this so it can be chained onto a factory call.
     */
    public AlertDialogFragment setResultIntent(Intent resultIntent) {
        this.resultIntent = resultIntent;
        return this;
    }
}
