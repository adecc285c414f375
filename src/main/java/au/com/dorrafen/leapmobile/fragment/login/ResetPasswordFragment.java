/*
 * Collects an email address, asks LoginService to send a password-reset link to it, and then
 * replaces the form with a confirmation message. The reset button and the keyboard's Go action
 * both lead to requestPasswordReset. That method shows a progress dialog, and the service callback
 * dismisses it before showing either the confirmation view or an error dialog. The cancel and
 * confirm buttons report fixed result ids to the listener inherited from BaseFragment. The view
 * fields are filled by the generated view binding, and the email can be prefilled from the
 * "user_name" argument.
 */
package au.com.dorrafen.leapmobile.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.LoginService;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import ui.fragments.BaseFragment;
import ui.fragments.ProgressDialogFragment;

import app.account.LoginSettings;

public class ResetPasswordFragment extends BaseFragment {

    @BindView(R.id.et_email)
    protected EditText mEmailEdit;

    @BindView(R.id.btn_do_reset)
    protected Button mResetButton;

    @BindView(R.id.btn_confirm)
    protected Button mConfirmButton;

    @BindView(R.id.main_container)
    protected RelativeLayout mMainContainer;

    @BindView(R.id.confirmation_container)
    protected LinearLayout mConfirmationContainer;

    @BindView(R.id.tv_link_sent)
    protected TextView mLinkSentText;

    private LoginService loginService;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @OnClick(R.id.btn_do_reset)
    public void sendResetLink(View view) {
        // The keyboard is closed before the request starts. hideKeyboard dereferences getView(),
        // so this handler only works while the fragment's view exists.
        hideKeyboard();
        requestPasswordReset();
    }

    /**
     * Requires an attached activity and a created view, because both getActivity() and getView()
     * are used without null checks.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    private void requestPasswordReset() {
        // The text is taken exactly as typed with no trimming. TextUtils.isEmpty rejects only a
        // zero-length string, so a field holding just spaces passes the check and is sent.
        final String email = mEmailEdit.getText().toString();

        if (TextUtils.isEmpty(email)) {
            showErrorDialog(getString(R.string.alert_no_username), null);
        } else {
            // The environment comes from the saved login settings (country, environment, live
            // mode). The params come from SessionData.getEnvironmentParams(), which chooses its
            // set from UserManager's authenticator flag and not from live mode.
            LoginSettings loginSettings = new LoginSettings(getContext());
            EnvironmentManager environmentManager = new EnvironmentManager(
                    getContext(),
                    loginSettings.getCountry(),
                    loginSettings.getEnvironment(),
                    SessionData.getEnvironmentParams(),
                    loginSettings.isLiveMode());

            final ProgressDialogFragment progressDialog = ProgressDialogFragment.newMessage(
                    getString(R.string.reset_password_progress_message));
            // The target link lets the progress dialog refer back to this fragment; it is set
            // before show so the link exists as soon as the dialog appears.
            progressDialog.setTargetFragment(this, 0);
            progressDialog.show(getFragmentManager(), "progress");
            // Each request replaces the field with a new service, so the field holds only the most
            // recent request's service.
            loginService = new LoginService(getContext(), environmentManager);
            loginService.sendResetPasswordLink(
                    email,
                    new ServiceCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (progressDialog != null) {
                                // dismissAllowingStateLoss does not throw when the callback
                                // arrives after the fragment's state has been saved, which plain
                                // dismiss would do.
                                progressDialog.dismissAllowingStateLoss();
                            }
                            // The Boolean result is never inspected, so both true and false lead
                            // to the confirmation view.
                            onResetLinkSent(ResetPasswordFragment.this);
                        }

                        @Override
                        public void onException(Exception exception) {
                            if (progressDialog != null) {
                                progressDialog.dismissAllowingStateLoss();
                            }
                            // getLocalizedMessage can be null for exceptions built without a
                            // message, in which case the error dialog gets a null text.
                            showErrorDialog(exception.getLocalizedMessage(), null);
                        }
                    });
        }
    }

    static void onResetLinkSent(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragment.showConfirmationView();
    }

    private void showConfirmationView() {
        mMainContainer.setVisibility(View.GONE);
        mConfirmationContainer.setVisibility(View.VISIBLE);

        String linkSentText = String.format(getString(R.string.reset_password_link_sent), mEmailEdit.getText().toString());

        mLinkSentText.setText(linkSentText);
    }

    @OnClick(R.id.button_cancel)
    public void cancel(View view) {
        hideKeyboard();
        // listener comes from BaseFragment; when it is null, the cancel click only hides the
        // keyboard.
        if (listener != null) {
            listener.onResult(R.id.action_cancel_reset_password, null);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void dismiss(View view) {
        if (listener != null) {
            listener.onResult(R.id.action_confirm_reset_password, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so the IME option and the editor listener are set again each
        // time the fragment becomes visible.
        mEmailEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
        mEmailEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    sendResetFromEditor(ResetPasswordFragment.this);
                }
                // handled is always false, so the editor's default handling of the Go action still
                // runs after the reset request starts.
                return handled;
            }
        });

        // onViewCreated runs before onStart, so a prefilled email skips the forced keyboard. The
        // keyboard is shown only when the field is empty and it actually gained focus.
        if (TextUtils.isEmpty(mEmailEdit.getText()) && mEmailEdit.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    static void sendResetFromEditor(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragment.requestPasswordReset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing or empty "user_name" argument leaves the field unchanged.
            String username = getArguments().getString("user_name");
            if (!TextUtils.isEmpty(username)) {
                mEmailEdit.setText(username);
            }
        }

    }
}
