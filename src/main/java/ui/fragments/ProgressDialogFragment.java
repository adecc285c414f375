/*
 * Shows a progress spinner with a message and reports cancellation as a negative button press. The
 * message travels in the arguments, and onCancel notifies the target fragment when one is set,
 * else the host activity, through DialogResultListener.
 */
package ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newMessage(String text) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        // Same key as the alert dialog's message, read back in onCreateDialog.
        args.putString("alertMessage", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //Dialog was cancelled.. Need to tell the activity or target fragment it was cancelled.
        super.onCancel(dialog);
        // A receiver that does not implement DialogResultListener makes the cast throw, and the
        // catch skips the notification; newMessage stores no "alertUserData", so the data passed
        // is null.
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                ((DialogResultListener)targetFragment).onDialogResult(getTag(), DialogInterface.BUTTON_NEGATIVE, getArguments().getBundle("alertUserData"));
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((DialogResultListener)activity).onDialogResult(getTag(), DialogInterface.BUTTON_NEGATIVE, getArguments().getBundle("alertUserData"));
                }
            }
        } catch (ClassCastException e) {}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String msg = getArguments().getString("alertMessage");
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(msg);
        // Outside taps do not cancel, but back press still does while the fragment is cancelable,
        // and that is what leads to onCancel.
        progressDialog.setCanceledOnTouchOutside(false);

        return progressDialog;
    }

}
