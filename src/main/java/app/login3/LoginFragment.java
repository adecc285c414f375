/*
 * Runs the sign-in screen. A login starts from the typed username and password, or from the stored
 * username and credential after a biometric prompt or a two-factor step, through an OAuth service
 * built from the saved country and environment. One shared callback sends each outcome to an error
 * dialog, a one-time-code dialog, a two-factor pairing dialog or a finished session. On success
 * the code saves settings, may store an encrypted two-factor secret, hands the session to the user
 * manager, opens the main activity and finishes the host activity. The authenticationService field
 * also marks cancellation: cancelling the progress dialog sets it to null, and the callback then
 * drops late results.
 */
package app.login3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData;
import au.com.dorrafen.docservices.models.twofa.PairingInitData;
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.LoginService;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.util.StringUtil;

import app.account.LoginSettings;
import app.auth.OAuthLoginService;
import app.calls.AutoTimeManager;
import app.contactaction.FeatureFlags;
import app.notifications2.NotificationCache;
import app.otp.OtpInputView;
import app.otp.OtpListener;
import app.push.UserManager;
import app.support.AppIdentity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import codec.Base64Codec;
import codec.Base64CodecImpl;
import errors.ApiException;
import errors.AuthenticationException;
import crypto.SecretCipher;
import ui.fragments.AlertDialogFragment;
import ui.fragments.BaseFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;

import java.util.concurrent.Executor;

/**
 * Implements DialogResultListener so that the progress, reset-password and enroll-fingerprint
 * dialogs report back through onDialogResult, where they are told apart by their tags.
 */
public class LoginFragment extends BaseFragment implements DialogResultListener {

    /**
     * Created in onCreate and created again when the main activity returns. It is the source of
     * the username, country, environment, stored credential and fingerprint-login flag used by
     * every login path.
     */
    private LoginSettings preferences;

    /**
     * Created only for the reset-password request. cancelSignIn calls cancelAll on it when it
     * exists.
     */
    private LoginService loginService;

    /**
     * The three views are assigned in onCreateView, so fillFields and the field readers need the
     * view to exist first.
     */
    private EditText usernameField;
    private EditText passwordField;
    private Button countryButton;

    private ArrayAdapter<EnvironmentManager.Environment> environmentAdapter;

    /**
     * Stays null until setupBiometrics runs. A null prompt makes both the sign-in button and
     * showBiometricPrompt skip the biometric path.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo biometricPromptInfo;

    /**
     * Replaced on each login, so the callback's null check always refers to the latest attempt.
     * resendOtp and the pairing dialog reuse whichever instance is current.
     */
    private OAuthLoginService authenticationService;

    /**
     * Shared by login, loginWithMfa and startPairing, so a pairing result goes through the same
     * branches as a plain login.
     */
    private ServiceCallback<OauthAuthenticationData> loginCallback = new ServiceCallback<OauthAuthenticationData>() {
        @Override
        public void onSuccess(OauthAuthenticationData oauthData) {
            // A sign-in cancelled from the progress dialog has no service left, so its late result
            // is dropped.
            if (authenticationService == null) return;
            dismissProgress();

            if (oauthData == null) {
                Log.w(TAG, "Failed to authorize: null");
                showErrorDialog(getString(R.string.error_login_failed),
                        getString(R.string.unknown_error));
            } else if (!oauthData.validate()) {
                // The message is compared ignoring case. The MFA nonce is passed to the
                // one-time-code dialog with no error shake, because this is the first request for
                // a code.
                if ("2FA CHALLENGE REQUIRED".equalsIgnoreCase(oauthData.getMessage())) {
                    showOtpDialog(oauthData.getMfaNonce(), false);
                } else if (!TextUtils.isEmpty(oauthData.getError_description())) {
                    showErrorDialog(getString(R.string.error_login_failed), oauthData.getError_description());
                } else {
                    showErrorDialog(getString(R.string.error_login_failed),
                            getString(R.string.login_failed_invalid_token));
                }
            } else {
                // A non-empty secret means pairing has just completed. The toast confirms it, and
                // onLoginSuccess stores the secret later.
                if (!TextUtils.isEmpty(oauthData.getSecret())) {
                    Toast.makeText(getContext(), R.string.two_fa_successfully_paired, Toast.LENGTH_LONG).show();
                }
                String username = usernameField.getText().toString();
                // The username comes from the field at the moment the result arrives, not from the
                // value used when the request was sent.
                onLoginSuccess(username, enteredOrStoredPassword(), oauthData);
            }
        }

        @Override
        public void onException(Exception ex) {
            Log.w(TAG, "Failed to authorize: " + ex.getMessage());
            // The callback can arrive after the fragment is detached. getString would then throw,
            // so stop here. A cancelled sign-in's result is dropped as well.
            if (getContext() == null || authenticationService == null) return;
            dismissProgress();

            if (ex instanceof AuthenticationException) {
                AuthenticationException authEx = (AuthenticationException) ex;
                String status = authEx.getErrorCode();
                String nonce = authEx.getMfaNonce();
                // A rejected code reopens the code dialog with the shake, using the nonce carried
                // by the exception.
                if ("invalid_2fa".equals(status)) {
                    showOtpDialog(nonce, true);
                } else {
                    showErrorDialog(getString(R.string.error_login_failed),
                            getString(R.string.error_login_failed_incorrect_creds));
                }
            } else if (ex instanceof ApiException) {
                ApiException apiEx = (ApiException) ex;
                String errorCode = apiEx.getErrorCode();
                // For API errors, the value of getErrorType is what gets passed on as the pairing
                // nonce.
                String nonce = apiEx.getErrorType();
                // A recommended pairing can be put off with Later, while a required one offers
                // only Cancel.
                if ("2fa_recommended".equals(errorCode)) {
                    showTwoFactorDialog(false, nonce);
                } else if ("2fa_required".equals(errorCode)) {
                    showTwoFactorDialog(true, nonce);
                } else {
                    showErrorDialog(getString(R.string.error_login_failed), ex.getMessage());
                }
            } else {
                showErrorDialog(getString(R.string.error_login_failed), ex.getMessage());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coming back from the main activity re-reads the settings from storage and refills the
        // fields.
        if (requestCode == SYSTEM_REQUEST_CODE_LOGIN_SETTINGS) {
            preferences = new LoginSettings(getContext());
            fillFields(preferences);
        } else if (requestCode == 501) {
            login(preferences.getUsername(), preferences.getSecureCredential(), null, true);
        } else if (requestCode == REQUEST_CODE_ADD_FINGERPRINT) {
            checkBiometricAvailability();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        preferences = new LoginSettings(context);

        this.environmentAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                new EnvironmentManager.Environment[]{EnvironmentManager.Environment.Prod,
                        EnvironmentManager.Environment.Test});

        // A retained instance keeps its fields across activity recreation. For this reason
        // onCreateView rebinds the prompt instead of trusting the old one.
        setRetainInstance(true);

        checkBiometricAvailability();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login,
                container, false);

        // The retained instance outlives its activity, so bind the prompt to the current one.
        if (biometricPrompt != null) {
            setupBiometrics();
        }

        Button signInBtn = (Button) view
                .findViewById(R.id.button_sign_in);
        signInBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The biometric path needs a prompt, the enabled flag and an empty password field.
                // Typing any password forces a normal login.
                if (biometricPrompt != null && preferences.isFingerprintLoginEnabled() &&
                        TextUtils.isEmpty(passwordField.getText())) {
                    biometricPrompt.authenticate(biometricPromptInfo);
                } else {
                    loginFromFields(null);
                }
            }
        });


        passwordField = (EditText) view.findViewById(R.id.et_password);
        passwordField.setImeOptions(EditorInfo.IME_ACTION_GO);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    loginFromFields(null);
                }

                // Returning false leaves the key event unconsumed, so the keyboard's default
                // handling still runs after a GO action starts the login.
                return false;
            }
        });

        usernameField = (EditText) view.findViewById(R.id.et_username);

        // Country
        countryButton = (Button) view.findViewById(R.id.button_country);
        // The country chooser is hidden but still wired, so making it visible restores the picker.
        countryButton.setVisibility(View.GONE);
        countryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final String[] countries = new String[]{
                        EnvironmentManager.Country.Australia.toString(),
                        EnvironmentManager.Country.UK.toString(),
                        EnvironmentManager.Country.US.toString()};

                builder.setTitle(R.string.select_country).setItems(countries, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String country = countries[which];
                        // valueOf needs the chosen label to equal an enum constant's name exactly,
                        // or it throws IllegalArgumentException.
                        preferences.setCountry(EnvironmentManager.Country.valueOf(country));
                        countryButton.setText(country);
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Environment
        Spinner envSpinner = (Spinner) view.findViewById(R.id.spinner_environment);
        envSpinner.setVisibility(View.GONE);

        Button forgotPassword = (Button) view.findViewById(R.id.button_forgot_password);
        // Under basic login the forgotten-password button is hidden, but its click listener is
        // still set.
        if (FeatureFlags.useBasicLogin) {
            forgotPassword.setVisibility(View.GONE);
        }
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handed to the host through the inherited listener. Nothing happens
                // when no listener is attached.
                if (listener != null) {
                    listener.onResult(R.id.action_show_reset_password, null);
                }
            }
        });

        // Runs after all three views are found, because fillFields writes to each of them.
        fillFields(preferences);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void checkBiometricAvailability() {
        BiometricManager biometricManager = BiometricManager.from(getContext());
        // 15: strong biometric authenticators
        switch (biometricManager.canAuthenticate(15)) {
            case 0: // available
                setupBiometrics();
                break;
            case 12: // no hardware
                Log.e("LoginFragment", "No biometric features available on this device.");
                break;
            case 1: // hardware unavailable
                Log.e("LoginFragment", "Biometric features are currently unavailable.");
                break;
            case 11: // nothing enrolled
                // No enrolled biometric leads to a dialog that offers the system enrollment
                // screen. This also happens from onCreate.
                showEnrollPrompt();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Show the biometric prompt if enabled
        schedulePrompt();

        // If a session already holds an access token, the screen skips sign-in and goes straight
        // to the main activity without the first-login extra.
        OauthAuthenticationData oauth = UserManager.INSTANCE.getSessionData().getOauthData();
        if (oauth != null && !TextUtils.isEmpty(oauth.getAccessToken())) {
            navigateToMain(false);
        }
    }

    private void schedulePrompt() {
        // Posting defers the prompt until the current resume work on this thread's looper has
        // finished.
        Handler handler = new Handler();
        handler.post(() -> {
            showBiometricPrompt();
        });
    }

    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void loginFromFields(PairingConfirmData pairingData) {
        String email = null;
        String password = null;
        // The fields are null before onCreateView, so a login requested too early only logs and
        // returns.
        if (usernameField != null && passwordField != null) {
            email = usernameField.getText().toString();
            password = passwordField.getText().toString();
        } else {
            Log.e(TAG, "Cannot find the email or password");
            return;
        }

        // validateInputs shows its own error dialog, so an invalid input silently stops here.
        if (validateInputs(email, password)) {
            login(email, password, pairingData, false);
        }
    }

    private void login(String email, String password, PairingConfirmData pairingData, boolean isFingerprintLogin) {
        // The environment is rebuilt on every attempt from the current settings, so a country or
        // environment change takes effect on the next login.
        EnvironmentManager envManager = new EnvironmentManager(getContext(),
                preferences.getCountry(),
                preferences.getEnvironment(), SessionData.getEnvironmentParams());
        hideKeyboard();
        showProgress();

        authenticationService = new OAuthLoginService(getContext(), envManager);
        // Basic login ignores the pairing data, so two-factor details take effect only through
        // loginWithMfa.
        if (FeatureFlags.useBasicLogin) {
            authenticationService.login(email, password, loginCallback);
        } else {
            authenticationService.loginWithMfa(email, password, pairingData, loginCallback);
        }

        Bundle bundle = new Bundle();
        // The analytics event records which path started the login, biometric or typed.
        bundle.putString("type", isFingerprintLogin ? "Biometrics" : "Username Password");
        getMobileApplication().logEvent("login", bundle);
    }

    private void navigateToMain(boolean isFirstLogin) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The extra is added only when it is true, so the receiver sees it missing on later
        // logins.
        if (isFirstLogin) {
            intent.putExtra("first_time_login", isFirstLogin);
        }
        // Because it is started for result with the settings request code, coming back reloads
        // settings in onActivityResult.
        startActivityForResult(intent, SYSTEM_REQUEST_CODE_LOGIN_SETTINGS);
    }

    private void fillFields(LoginSettings pref) {
        String username = StringUtil.nonNullString(pref.getUsername());
        usernameField.setText(username);
        passwordField.setText(pref.getSavedPassword());
        countryButton.setText(pref.getCountry().toString());
    }

    private void onLoginSuccess(String email, String password,
                                OauthAuthenticationData oauthData) {
        // Update local preferences.
        preferences.setUsername(email);
        preferences.setCountry(
                EnvironmentManager.toCountry(oauthData.getRegion(), oauthData.getCountryCode()));
        preferences.setEnvironment(EnvironmentManager.toEnvironment(oauthData.getEnvironment()));
        preferences.setLiveMode(oauthData.isLiveb());
        // The country, environment and live mode are set before saveSettings receives the user id.
        preferences.saveSettings(oauthData.getUserId());

        // The secret is stored only when the response carries one, which happens after a pairing.
        if (!TextUtils.isEmpty(oauthData.getSecret())) {
            storeTwoFactorSecret(oauthData.getSecret(), oauthData.getUserId());
        }

        AutoTimeManager.INSTANCE.reset();

        SessionData data = new SessionData(email, password, oauthData,
                preferences.getCountry(), preferences.getEnvironment(),
                oauthData.isLiveb());

        // Save the session for fingerprint login
        if (preferences.isFingerprintLoginEnabled()) {
            // With fingerprint login enabled, the new session data is handed over so a later
            // biometric sign-in has current details.
            preferences.setFingerprintLogin(true, data);
        }

        UserManager.INSTANCE.loginQuietly(data);

        if (getMobileApplication() != null) {
            getMobileApplication().onAppReady();
        }

        // The flag is read before it is cleared, so navigateToMain gets true only on the first
        // successful login.
        boolean isFirstLogin = preferences.isFirstTimeLogin();
        if (isFirstLogin) {
            preferences.setFirstTimeLogin(false);
        }

        NotificationCache.Companion.setDirty(false);

        // The main activity starts before the host activity finishes, so this fragment's
        // onActivityResult is tied to an activity that is closing.
        navigateToMain(isFirstLogin);

        getActivity().finish();
    }

    private void showOtpDialog(final String nonce, boolean hasError) {
        final OtpInputView otpInput = new OtpInputView(getContext());
        otpInput.setLoading(false);
        // The session id holds the current nonce. A resend replaces it, and code entry reads it
        // back, so the newest nonce is the one sent.
        otpInput.setSessionId(nonce);
        if (hasError) {
            otpInput.showErrorShake();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(otpInput);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // A placeholder listener is set here so the button exists. Its click handler is replaced
        // after show.
        builder.setPositiveButton(R.string.two_fa_action_did_not_get_code, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog dialog = builder.create();

        // A finished code closes the dialog and repeats the login with pairing data. With
        // fingerprint login enabled, the stored username and credential are used instead of the
        // fields.
        otpInput.setEnterOtpListener(new OtpListener() {
            @Override
            public void onOtpEntered(String code) {
                dialog.dismiss();

                PairingConfirmData pairingData = new PairingConfirmData();
                pairingData.setCode(code);
                // A null action marks a code confirmation, as opposed to the SKIP action sent from
                // the pairing dialog.
                pairingData.setAction(null);
                pairingData.setMfanonce(otpInput.getSessionId());
                pairingData.setDeviceType(PairingConfirmData.DeviceType.MOBILE);
                pairingData.setDevice_description(AppIdentity.Companion.getDeviceDescription());

                if (preferences.isFingerprintLoginEnabled()) {
                    login(preferences.getUsername(), preferences.getSecureCredential(),
                            pairingData, true);
                } else {
                    loginFromFields(pairingData);
                }
            }
        });

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Not cancelable, so only the buttons or a completed code can close it.
        dialog.setCancelable(false);
        dialog.show();

        // Override the did not get code button
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp(otpInput.getSessionId(), otpInput);
            }
        });
    }

    private void resendOtp(String nonce, OtpInputView otpInput) {
        otpInput.setLoading(true);

        PairingInitData pairingData = new PairingInitData();
        pairingData.setMfanonce(nonce);

        authenticationService.checkPairing(pairingData, new ServiceCallback<PairingInitData>() {
            @Override
            public void onSuccess(PairingInitData data) {
                otpInput.setLoading(false);
                // The server's fresh nonce replaces the one held by the input view.
                otpInput.setSessionId(data.getMfanonce());
            }

            @Override
            public void onException(Exception e) {
                otpInput.setLoading(false);
                showErrorDialog(getString(R.string.two_fa_error_resend_code_title), e.getMessage());
            }
        });
    }

    private void storeTwoFactorSecret(String encodedSecret, String userId) {
        SecretCipher secretCipher = new SecretCipher(getContext());
        Base64Codec b64 = new Base64CodecImpl();
        // The secret arrives as Base64. It is decoded, encrypted with SecretCipher, then
        // Base64-encoded again for storage as a string.
        byte[] secret = b64.decode(encodedSecret);
        byte[] encryptedSecret = secretCipher.encrypt(secret);
        SharedPreferences prefs = getContext().getSharedPreferences("two_factor_auth_store_leap", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("two_factor_secret", b64.encode(encryptedSecret));
        editor.putString("user_id", userId);
        // apply writes in the background, and the user id is stored next to the secret.
        editor.apply();
    }

    private void showEnrollPrompt() {
        AlertDialogFragment dialog = AlertDialogFragment.newTwoButton(getString(R.string.alert_state_no_fingerprint),
                getString(R.string.alert_add_fingerprint), R.string.alert_fingerprint_button_settings, R.string.cancel, null);
        // The target fragment lets the dialog's button choice reach onDialogResult.
        dialog.setTargetFragment(this, 0);
        dialog.show(getParentFragmentManager(), ALERT_ENROLL_FINGERPRINT_KEY);
    }

    private void launchFingerprintEnroll() {

        String action;
        // Android 11 (API R) added the biometric enroll action, and older versions get the
        // fingerprint enroll screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            action = "android.settings.FINGERPRINT_ENROLL";
        } else {
            action = "android.settings.BIOMETRIC_ENROLL";
        }

        Intent intent = new Intent(action);
        // 15: strong biometric authenticators
        intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15);
        // The enrollment screen's result leads to a fresh availability check in onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_ADD_FINGERPRINT);
    }

    private void showProgress() {
        ProgressDialogFragment dialog = ProgressDialogFragment.newMessage(getString(R.string.login_progress_message));
        dialog.setTargetFragment(this, 0);
        // The PROGRESS_KEY tag lets dismissProgress find this dialog and lets onDialogResult treat
        // its cancellation as cancelling the sign-in.
        dialog.show(getFragmentManager(), PROGRESS_KEY);
    }

    private void showTwoFactorDialog(boolean mustPair, final String nonce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.settings_two_factor);
        builder.setMessage(mustPair ? R.string.two_fa_pairing_required : R.string.two_fa_pairing_recommended);
        builder.setNegativeButton(mustPair ? R.string.cancel : R.string.later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When pairing is required, the negative button only closes the dialog. Otherwise
                // it repeats the login with a SKIP action.
                if (!mustPair) {
                    PairingConfirmData pairingData = new PairingConfirmData();
                    pairingData.setCode(null);
                    pairingData.setAction("SKIP");
                    pairingData.setMfanonce(nonce);
                    pairingData.setDevice_description(AppIdentity.Companion.getDeviceDescription());

                    if (preferences.isFingerprintLoginEnabled()) {
                        login(preferences.getUsername(), preferences.getSecureCredential(), pairingData, true);
                    } else {
                        loginFromFields(pairingData);
                    }
                }
            }
        });
        builder.setPositiveButton(R.string.activate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After a cancelled sign-in the service is null, so Activate does nothing.
                if (authenticationService != null) {
                    showProgress();

                    PairingInitData pairingData = new PairingInitData();
                    pairingData.setMfanonce(nonce);
                    // Pairing sends the typed password (or the stored credential) and username.
                    pairingData.setPassword(enteredOrStoredPassword());
                    pairingData.setUsername(getUsername());

                    // The pairing result arrives in loginCallback, which shows the paired toast
                    // and stores the secret on success.
                    authenticationService.startPairing(pairingData, loginCallback);
                }
            }
        });
        builder.create().show();
    }

    private void dismissProgress() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            DialogFragment dialog = (ProgressDialogFragment) fm.findFragmentByTag(PROGRESS_KEY);
            if (dialog != null) {
                // dismissAllowingStateLoss avoids an exception when the result arrives after the
                // activity has saved its state.
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    private boolean validateInputs(String email, String password) {
        String errorMsg = null;

        // The username is checked first, so an empty username hides a missing password and only
        // one message is shown.
        if (email == null || email.length() == 0) {
            errorMsg = getString(R.string.alert_no_username);
        } else if (password == null || password.length() == 0) {
            errorMsg = getString(R.string.alert_no_password);
        }

        boolean isValid = errorMsg == null;
        if (!isValid) {
            showErrorDialog(errorMsg, null);
        }

        return isValid;
    }

    private void cancelSignIn() {
        if (loginService != null) {
            // Stops any reset-password request still running.
            loginService.cancelAll();
        }
        // The pending login cannot be withdrawn, so the service is dropped and loginCallback ignores
        // its result.
        authenticationService = null;
        Toast.makeText(getContext(), R.string.sign_in_cancelled, Toast.LENGTH_LONG).show();
    }
    private void setupBiometrics() {
        // The main executor delivers the prompt callbacks on the UI thread, where the login and
        // its dialogs must run.
        executor = ContextCompat.getMainExecutor(getContext());
        // The prompt is bound to the current activity, which is why it is rebuilt after the
        // retained fragment gets a new activity.
        biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // A successful biometric check reuses the stored username and credential, flagged
                // as a biometric login.
                login(preferences.getUsername(),
                        preferences.getSecureCredential(), null, true);
            }
        });

        // Setup dialog
        biometricPromptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric Sign In")
                .setSubtitle("Sign in using your biometric credential")
                .setNegativeButtonText("Use account password")
                .build();
    }

    private void showBiometricPrompt() {
        if (biometricPrompt != null && preferences.isFingerprintLoginEnabled()) {
            biometricPrompt.authenticate(biometricPromptInfo);
        }
    }

    /**
     * Reads the field directly, so it fails before onCreateView has assigned it.
     */
    public String getUsername() {
        return usernameField.getText().toString();
    }

    /**
     * The typed password. A biometric sign-in leaves the password field empty, so the stored
     * credential is used then and SessionData always carries a password.
     */
    private String enteredOrStoredPassword() {
        String password = passwordField.getText().toString();
        return TextUtils.isEmpty(password) ? preferences.getSecureCredential() : password;
    }

    @Override
    public void onDialogResult(String id, int action, Bundle args) {
        // Dialogs without a tag report a null id and are ignored.
        if (id == null) {
            return;
        }
        if (id.equals(PROGRESS_KEY)) {
            cancelSignIn();
        } else if (id.equals(RESET_PASSWORD_ALERT_KEY)) {
            // Only the positive button sends the link. The username is read from the field at that
            // moment.
            if (action == DialogInterface.BUTTON_POSITIVE) {
                String username = usernameField.getText().toString();
                EnvironmentManager envManager = new EnvironmentManager(getContext(),
                        preferences.getCountry(),
                        preferences.getEnvironment(), SessionData.getEnvironmentParams(),
                        preferences.isLiveMode());
                // Unlike login, this environment also passes live mode. Creating the service here
                // makes cancelSignIn able to cancel it.
                loginService = new LoginService(getContext(), envManager);
                loginService.sendResetPasswordLink(username, new ServiceCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // Both outcomes are shown in a message dialog with no tag, so its result
                        // is ignored on return.
                        AlertDialogFragment dialog = AlertDialogFragment.newMessage(
                                getString(R.string.password_reset_successfully));
                        dialog.show(getFragmentManager(), null);
                    }

                    @Override
                    public void onException(Exception ex) {
                        AlertDialogFragment dialog = AlertDialogFragment.newMessage(ex.getLocalizedMessage());
                        dialog.show(getFragmentManager(), null);
                    }
                });
            }
        } else if (id.equals(ALERT_ENROLL_FINGERPRINT_KEY)) {
            if (action == DialogInterface.BUTTON_POSITIVE) {
                launchFingerprintEnroll();
            }
        }
    }

    private static final int REQUEST_CODE_ADD_FINGERPRINT = 1002;
    /**
     * Used both to start the main activity and to recognise its return for a settings reload.
     */
    private static final int SYSTEM_REQUEST_CODE_LOGIN_SETTINGS = 103;

    private static final String TAG = "Login Activity";

    /**
     * Fragment tags that both show the dialogs and identify them in onDialogResult.
     */
    private static final String PROGRESS_KEY = "progress";
    private static final String ALERT_ENROLL_FINGERPRINT_KEY = "enrollFingerprint";
    private static final String RESET_PASSWORD_ALERT_KEY = "resetPassword";

}
