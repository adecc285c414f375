/*
 * Base for fragments driven by a presenter: it implements the BaseView callbacks (alert dialogs,
 * toasts, event logging) and moves the presenter through the fragment lifecycle. While mvpEnabled
 * is true, the presenter comes from the subclass's createPresenter. It is made on first need in
 * onViewCreated or onStart, attached in onViewCreated, started in each onStart, stopped in each
 * onStop, and destroyed and cleared in onDestroy. The destroyed flag, set in onDestroy, stops
 * showAlertDialog from showing dialogs after that point.
 */
package app.emptyui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.listeners.EmptyFragmentListener;
import au.com.dorrafen.leapmobile.MobileApplication;
import mvp.BaseView;
import app.hooks.FragmentListener;
import mvp.Presenter;
import ui.fragments.AlertDialogFragment;

import com.google.common.base.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseMvpFragment extends Fragment implements BaseView {
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View stands in, so the hide call always has a
        // view to take a window token from.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Subclasses set this to false to skip all presenter handling in onViewCreated, onStart,
     * onStop and onDestroy.
     */
    protected boolean mvpEnabled = true;
    /**
     * Built lazily by getHelper; it is not assigned anywhere else.
     */
    private FragmentListener helper;
    private Presenter presenter;

    @Override
    public void showAlertDialog(String title, String message) {
        // No dialog is shown once onDestroy has run, after the fragment's state has been saved, or
        // while it is not added to an activity.
        if (!destroyed && !isStateSaved() && isAdded()) {
            AlertDialogFragment.newTitledMessage(title, message).show(getParentFragmentManager(), null);
        }
    }

    @Override
    public void showShortToast(String message) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLongToast(String message) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void handleResult(String name, Bundle bundle) {
        // getMobileApplication returns null while the fragment is detached, and the event is
        // dropped in that case.
        if (getMobileApplication() != null)
            getMobileApplication().logEventWithResult(name, bundle);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        // Shown as an untitled alert, so it passes the same guards as showAlertDialog.
        this.showAlertDialog(null, message);
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public MobileApplication getMobileApplication() {
        if (getActivity() == null) {
            return null;
        }
        Application app = getActivity().getApplication();
        // The cast requires the activity's Application to be a MobileApplication; otherwise a
        // ClassCastException is thrown.
        return (MobileApplication) app;
    }

    /**
     * The app's Firebase Analytics instance, for screens that log their own events.
     */
    protected FirebaseAnalytics getAnalytics() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return FirebaseAnalytics.getInstance(requireContext());
    }

    protected EmptyFragmentListener getHelper() {
        if (helper == null) {
            helper = new EmptyFragmentListener();
        }
        // helper is only ever given an EmptyFragmentListener, in the line above, so this cast
        // holds.
        return (EmptyFragmentListener) helper;
    }

    @Override
    public void onNetworkRetry() {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Set once in onDestroy and never reset.
     */
    protected boolean destroyed;

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (mvpEnabled && presenter != null) {
            presenter.destroy();
            // Cleared so that a later onStart would build a new presenter rather than reuse a
            // destroyed one.
            presenter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvpEnabled) {
            // Reuses an existing presenter, otherwise creates one. A null result
            // throws NullPointerException.
            if (presenter == null) {
                presenter = Preconditions.checkNotNull(createPresenter(), "Presenter must not be null.");
            }
            // Runs on every onStart. In the usual lifecycle order it follows attachView from
            // onViewCreated.
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvpEnabled) {
            // Pairs with the start call in onStart.
            presenter.stop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions.checkNotNull(view, "View is not created");
        if (mvpEnabled) {
            if (presenter == null) {
                // Unlike onStart, a null result here fails the check below with the "Presenter is
                // not set" message.
                presenter = createPresenter();
            }
            Preconditions.checkNotNull(presenter, "Presenter is not set. Set mMvpEnabled as false if it is not needed.");
            presenter.attachView(this);
        }
    }

    protected abstract Presenter createPresenter();

    /**
     * Needs an attached activity whose Application is a MobileApplication.
     */
    public void trackEvent(String eventName) {
        MobileApplication application = (MobileApplication) getActivity().getApplication();
        application.logViewItem(eventName);
    }
}
