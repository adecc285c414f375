/*
 * Base for fragments that need the application, the user session, error dialogs and view binding.
 * onAttach takes the host as a ResultListener only when it implements one and onDetach clears it,
 * so listener is null while detached or for other hosts. Subclasses overriding onViewCreated must
 * call super for their bound views to be set.
 */
package ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.model.SessionData;

import butterknife.ButterKnife;

import app.push.UserManager;

public class BaseFragment extends Fragment {
    protected ResultListener listener;
    private LayoutInflater inflater;

    public MobileApplication getMobileApplication() {
        // Needs an attached activity, since getActivity is null otherwise.
        return (MobileApplication) getActivity().getApplication();
    }

    public SessionData getSessionData() {
        return UserManager.INSTANCE.getSessionData();
    }

    /**
     * Any failure to show, such as the fragment manager having already saved its state, is printed
     * and swallowed rather than thrown to the caller.
     */
    protected void showErrorDialog(String title, String message) {
        try {
            AlertDialogFragment.newTitledMessage(title, message)
                    .show(getFragmentManager(), "error");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultListener) {
            listener = (ResultListener) context;
        }

        inflater = getActivity().getLayoutInflater();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public interface ResultListener {
        void onResult(int code, Bundle data);
    }
}
