/*
 * Drives the login screen: it holds the Compose-observed state for the login form, the 2FA OTP and
 * pairing dialogs, the forgot-password flow, the loading/error dialog and a confirmation dialog,
 * and it turns UI events into calls on a LoginManager. setUp must run first, because later steps
 * read and write the lateinit loginSettings. A login runs from onLogin to authenticateUser to
 * LoginManager.login. The success callback passes through processOauthAuthenticationData and
 * onSuccessfulLogin to postLogin, which persists settings and starts the session. Failures go to
 * processAuthException, which opens an OTP or pairing dialog or shows an alert. The 2FA handlers
 * reuse those same two result paths.
 */
package au.com.dorrafen.compose.domain.viewmodel.login

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.LoginSettings
import app.activity.ConfirmationDialogUiState
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.activity.PracticeSystem
import app.config.RemoteConfigManager
import app.contracts.LeapString
import app.support.AppIdentity
import app.docs.repository.ServiceLocatorMarker
import app.docs.util.findFragmentActivity
import app.login2.LoginManager
import app.login2.ProductVariantUseCase
import app.notifications2.NotificationCache
import app.push.AuthenticatorRequiredException
import app.push.UserManager
import app.security.AuthHeaderProvider
import app.security.MobileShieldInitException
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.leapdoc.analytics.AuthenticatorLoginEvent
import au.com.dorrafen.leapdoc.analytics.MobileShieldInitError
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import errors.ApiException
import errors.AuthenticationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * useCase may be injected here, but authenticateUser and onResetPassword always replace it with a
 * new LoginManager. postLogin also replaces it when a 2FA secret arrives. Each new manager is
 * built from the EnvironmentManager and Context passed in, so onPairTwoFa and didNotReceivedOtp
 * act on whichever manager was created last.
 */
class LoginScreenViewModel @JvmOverloads constructor(var useCase: LoginManager? = null) : ViewModel() {

    private val LOG_TAG: String = "LoginViewModel"

    /**
     * Each holder is Compose snapshot state with a private setter. Screens recompose when a new
     * value is assigned, and this class only ever changes them by assigning a new value or copy,
     * never by mutating one in place.
     */
    var loginUiState by mutableStateOf(LoginUiState())
        private set
    var twoFaOtpUiState by mutableStateOf(TwoFaOtpUiState())
        private set
    var forgotPasswordState by mutableStateOf(ForgotPasswordUiState())
        private set
    /**
     * Besides the spinner, this also carries the error dialog, because showAlert writes its title,
     * message and close handler here.
     */
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set
    var confirmationDialogUiState by mutableStateOf(ConfirmationDialogUiState.empty)
        private set

    /**
     * Holds the settings passed to setUp. Any method that reads it before setUp runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginSettings: LoginSettings

    /**
     * Created on first use, which happens in saveProductVariantWhenNeeded.
     */
    private val productVariantUseCase by lazy {
        ProductVariantUseCase(ServiceLocatorMarker())
    }

    /**
     * Created on first use; isMobileShieldEnabled is its only reader.
     */
    private val remoteConfigInteractor by lazy {
        RemoteConfigManager()
    }

    /**
     * Fills the form from stored settings, turning a null username or password into an empty
     * string. showFirmLabel is true whenever settings.firmType differs from the PracticeSystem
     * systemId it is compared with, and the label shown is whatever product variant was saved
     * earlier.
     */
    fun setUp(settings: LoginSettings) {
        this.loginSettings = settings

        val label = settings.getProductVariantLabel()

        val environment = this.loginSettings.environment
        val username = settings.username ?: ""
        val password = settings.savedPassword ?: ""

        loginUiState = loginUiState.copy(
            isAuthenticator = this.loginSettings.isAuthenticatorApp,
            environmentType = environment,
            username = username,
            password = password,
            showFirmLabel = settings.firmType != PracticeSystem.LEAP.systemId,
            firmTypeLabel = label,
        )
    }

    /**
     * A fresh LoginManager is built on every attempt from the current form username and password.
     * pairingConfirmData is null for a plain login and carries an OTP or a skip action for 2FA.
     * The success callback feeds processOauthAuthenticationData and the failure callback feeds
     * processAuthException. Each of those, or the UserManager.login callback further on, is what
     * clears the loading state set here.
     */
    private fun authenticateUser(environmentManager: EnvironmentManager, context: Context, pairingConfirmData: PairingConfirmData? = null) {
        loadingUiState = LoadingUiState.loadingState

        useCase = LoginManager(environmentManager, context)
        useCase?.login(
            loginUiState.username,
            loginUiState.password,
            pairingConfirmData,
            { oauthData ->
                processOauthAuthenticationData(oauthData, context, environmentManager)
            },
            { error ->
                processAuthException(error, context, environmentManager)
            }
        )
    }

    /**
     * Bridges the callback API to a coroutine: it suspends until fetchRemoteConfig calls back,
     * then resumes with the flag read at that moment. If the callback fires a second time, resume
     * throws IllegalStateException.
     */
    private suspend fun isMobileShieldEnabled() : Boolean =suspendCoroutine { continuation ->
        remoteConfigInteractor.fetchRemoteConfig {
            continuation.resume(remoteConfigInteractor.getMobileShieldEnabled())
        }
    }

    /**
     * Looks up the username currently in the form. The success callback gets a Boolean: true marks
     * the link as sent, while false only logs and leaves forgotPasswordState unchanged, though
     * loading is cleared in both cases. The failure callback gets a string resource id, which is
     * turned into the alert text. showAlert also ends loading.
     */
    private fun onResetPassword(environmentManager: EnvironmentManager, context: Context) {
        loadingUiState = LoadingUiState.loadingState

        useCase = LoginManager(environmentManager, context)
        useCase?.checkUserExists(getForgotPasswordUsername(), {
            loadingUiState = LoadingUiState.idleState
            if (it) {
                forgotPasswordState = forgotPasswordState.copy(passwordLinkSent = true)
            } else {
                Log.d("Can't send password link", "Unknown reason")
            }
        }) {
            forgotPasswordState = forgotPasswordState.copy(passwordLinkSent = false)
            showAlert("Reset Password Failed", context.getString(it))
            Log.d("Can't send password link", "Unknown reason")
        }
    }

    /**
     * Launched in viewModelScope so the suspend check can run first. postLogin therefore runs
     * inside that scope and does not start if the ViewModel is cleared before the coroutine runs.
     */
    private fun onSuccessfulLogin(
        authenticationData: OauthAuthenticationData,
        context: Context,
        environmentManager: EnvironmentManager,
    ) {
        Log.d("Navigate to home", "HOME")
        if (!authenticationData.validate()) {
            val useAuthenticator = "2FA CHALLENGE REQUIRED".equals(
                authenticationData.message, ignoreCase = true
            )
            if (!useAuthenticator) {
                TextUtils.isEmpty(authenticationData.error_description)
            }
            return
        }

        TextUtils.isEmpty(authenticationData.secret)

        viewModelScope.launch {
            if (shouldInitialiseMobileShield()) {
                Log.d("LoginScreenViewModel", "Retrying to initialise mobile shield")
                AuthHeaderProvider.initialiseMobileShield(context)
            }

            postLogin(authenticationData, context, environmentManager)
        }
    }

    /**
     * Writes every login result into loginSettings before saveSettings persists them under the
     * user id, so the save includes the freshly derived country and environment. A non-empty
     * secret from a new 2FA pairing is stored through a new LoginManager. The session is then
     * handed to UserManager.login, whose callback decides between success, the authenticator
     * prompt and an error alert.
     */
    private fun postLogin(
        authenticationData: OauthAuthenticationData,
        context: Context,
        environmentManager: EnvironmentManager
    ) {
        loginSettings.username = loginUiState.username
        loginSettings.savePassword(loginUiState.password, authenticationData.userId)
        loginSettings.isAuthenticatorApp = loginUiState.isAuthenticator
        loginSettings.firmType = authenticationData.firmType
        loginSettings.country = (EnvironmentManager.toCountry(
            authenticationData.region,
            authenticationData.countryCode
        ))
        loginSettings.environment = (EnvironmentManager.toEnvironment(
            authenticationData.environment
        ))
        loginSettings.isLiveMode = authenticationData.isLiveb
        loginSettings.saveSettings(authenticationData.userId)
        // A null secret compares as null, which is not true, so only a non-empty secret is stored.
        if (authenticationData.secret?.isNotEmpty() == true) {
            useCase = LoginManager(environmentManager, context).also {
                it.storeTwoFactorSecret(
                    authenticationData.secret,
                    authenticationData.userId,
                    context
                )
            }
        }

        // Built after the settings are saved so that country and environment hold the values just
        // derived.
        val sessionData = SessionData(
            loginUiState.username,
            loginUiState.password,
            authenticationData,
            loginSettings.country,
            loginSettings.environment,
            authenticationData.isLiveb
        )
        // Refreshes the stored fingerprint session only for users who already enabled fingerprint
        // login; this never switches the feature on.
        if (loginSettings.isFingerprintLoginEnabled) {
            loginSettings.setFingerprintLogin(true, sessionData)
        }
        // The callback receives null on success. An AuthenticatorRequiredException counts as
        // success when the user is in authenticator mode; without that mode it opens a dialog
        // offering to switch. Any other exception shows a generic alert. For example, e =
        // AuthenticatorRequiredException with isAuthenticatorApp false gives
        // openWithoutAuthenticator = true, so the dialog appears.
        UserManager.login(
            sessionData, loginSettings.isAuthenticatorApp
        ) { e ->
            val oauthData = sessionData.oauthAuthenticationData

            // Runs whatever the outcome, so the variant label can be saved even when the session
            // start fails.
            saveProductVariantWhenNeeded(oauthData)

            val isAuthenticator = loginSettings.isAuthenticatorApp
            // Cleared before branching, so the spinner stops on every path through this callback.
            loadingUiState = LoadingUiState.idleState

            val openWithAuthenticator =
                e is AuthenticatorRequiredException && isAuthenticator
            val openWithoutAuthenticator =
                e is AuthenticatorRequiredException && !isAuthenticator

            if (e != null && !openWithAuthenticator) {
                if (openWithoutAuthenticator) {
                    // The positive button only switches the form to authenticator mode and closes
                    // the dialog; the user has to press login again.
                    confirmationDialogUiState = ConfirmationDialogUiState(
                        showConfirmationDialog = true,
                        title = context.getString(R.string.invalid_permission),
                        message = context.getString(R.string.use_authenticator_message),
                        positiveButtonText = context.getString(R.string.use_authenticator),
                        negativeButtonText = context.getString(R.string.close),
                        onPositiveButtonClicked = {
                            setAuthenticatorView(true)
                            dismissConfirmationDialog()
                        },
                        onNegativeButtonClicked = {
                            dismissConfirmationDialog()
                        }
                    )
                } else {
                    showAlert(
                        context.getString(R.string.error), e.message ?: ""
                    )
                }
            } else {
                (context.findFragmentActivity()?.application as MobileApplication?)?.onAppReady()
                NotificationCache.setDirty(false)
                loginUiState = loginUiState.copy(
                    isLoggedIn = true
                )
                // restricted_access is true only when the authenticator-required exception was
                // absorbed as a success; after a plain success it is false.
                if (loginSettings.isAuthenticatorApp) {
                    val error = openWithAuthenticator
                    AuthenticatorLoginEvent(restricted_access = error).log()
                }
            }
        }
    }

    /**
     * Always clears loading first. For an AuthenticationException, "invalid_2fa" reopens the OTP
     * dialog with an error flag and the nonce from the exception, and any other code shows an
     * incorrect-credentials alert. For an ApiException, errorType is what becomes the nonce.
     * There, "2fa_recommended" opens an optional pairing dialog (pairingRequired false) and
     * "2fa_required" opens a mandatory one; other codes show the exception's localized message.
     * Any other exception type also shows its localized message.
     */
    private fun processAuthException(
        error: Exception,
        context: Context,
        environmentManager: EnvironmentManager
    ) {
        loadingUiState = LoadingUiState.idleState
        if ((error is AuthenticationException)) {
            val errorCode = error.errorCode()
            val mfaNonce = error.mfaNonce()

            if ("invalid_2fa" == errorCode) {
                twoFaOtpUiState = twoFaOtpUiState.copy(
                    showOTP = true,
                    otpError = true,
                    mfaNonce = mfaNonce
                )
            } else {
                showAlert(
                    context.getString(R.string.error_login_failed),
                    context.getString(R.string.error_login_failed_incorrect_creds)
                )
            }
        } else if (error is ApiException) {
            val errorCode = error.errorCode
            val mfaNonce = error.errorType
            if ("2fa_recommended" == errorCode) {
                twoFaOtpUiState = twoFaOtpUiState.copy(
                    showPairingDialog = true,
                    pairingRequired = false,
                    mfaNonce = mfaNonce
                )
            } else if ("2fa_required" == errorCode) {
                twoFaOtpUiState = twoFaOtpUiState.copy(
                    showPairingDialog = true,
                    pairingRequired = true,
                    mfaNonce = mfaNonce
                )
            } else {
                showAlert(
                    context.getString(R.string.error_login_failed),
                    error.localizedMessage
                )
            }
        } else {
            showAlert(
                context.getString(R.string.error_login_failed),
                error.localizedMessage
            )
        }
    }

    /**
     * Invalid data is either a 2FA challenge or a failure. The challenge is matched
     * case-insensitively, so a message of "2fa challenge required" also opens the OTP dialog with
     * the returned nonce. A failure shows error_description, or a generic invalid-token text when
     * that is null or empty.
     */
    private fun processOauthAuthenticationData(
        oauthData: OauthAuthenticationData,
        context: Context,
        environmentManager: EnvironmentManager
    ) {
        if (!oauthData.validate()) { //Check for 2FA
            loadingUiState = LoadingUiState.idleState

            val useAuthenticator = "2FA CHALLENGE REQUIRED".equals(
                oauthData.message, ignoreCase = true
            )
            if (useAuthenticator) { //2FA config should exist
                twoFaOtpUiState = twoFaOtpUiState.copy(
                    showOTP = true,
                    mfaNonce = oauthData.mfaNonce
                )
            } else {
                // Show error, invalid username and password
                if (oauthData.error_description.isNullOrEmpty()) {
                    showAlert(
                        context.getString(R.string.error_login_failed),
                        context.getString(R.string.login_failed_invalid_token)
                    )
                } else {
                    showAlert(
                        context.getString(R.string.error_login_failed),
                        oauthData.error_description
                    )
                }
            }
        } else {
            // Successfully authenticated, Login is a success
            val secret = oauthData.secret
            // When a secret is present, the spinner stops here. Otherwise it stays on until the
            // UserManager.login callback in postLogin clears it.
            if (!secret.isNullOrEmpty()) {
                loadingUiState = LoadingUiState.idleState
            }
            this.onSuccessfulLogin(oauthData, context, environmentManager)
        }
    }

    /**
     * Fetches the variant only when the firm type differs from the PracticeSystem systemId it is
     * checked against and no label is saved yet, so a fetch happens at most until one value is
     * stored. The fetch is asynchronous, and setUp only shows the new label the next time it runs.
     */
    private fun saveProductVariantWhenNeeded(oauthData: OauthAuthenticationData) {
        if (oauthData.firmType != PracticeSystem.LEAP.systemId) {
            if(loginSettings.getProductVariantLabel().isNullOrEmpty()) {
                viewModelScope.launch {
                    val productVariant = productVariantUseCase.fetchProductVariant(
                        oauthData
                    )
                    loginSettings.setProductVariant(productVariant)
                }
            }
        }
    }

    /**
     * Shows the error dialog through loadingUiState; a null title becomes "Error". The message is
     * wrapped in an Exception because ErrorMessage carries its text that way. Closing the dialog
     * calls clearActionProgress, which resets to the idle state and so hides the dialog.
     */
    private fun showAlert(
        title: String? = null,
        message: String? = null,
    ) {
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = ErrorMessage(
                title = LeapString.LocalString(title ?: "Error"),
                exception = java.lang.Exception(message)
            ),
            showDialog = true,
            onDialogClose = {
                clearActionProgress()
            }
        )
    }

    /**
     * Blanks the typed password while the biometric prompt is requested. onLogin with isBiometric
     * true later refills it from the stored credential.
     */
    private fun startBiometricLogin() {
        loginUiState = loginUiState.copy(
            showBiometric = true,
            password = ""
        )
    }

    private suspend fun shouldInitialiseMobileShield(): Boolean = false

    /* #######################   <START> UI EVENT HANDLER ###################### */

    /**
     * Perform 2fa pairing
     * */
    fun onPairTwoFa(sessionId: String?, environmentManager: EnvironmentManager, context: Context) {
        // sessionId is sent as the pairing nonce together with the current form credentials. This
        // relies on the LoginManager created by an earlier authenticateUser, and its result goes
        // through the same success and failure paths as a login.
        loadingUiState = LoadingUiState.loadingState
        val pairingData = PairingInitData().apply {
            mfanonce = sessionId
            password = loginUiState.password
            username = loginUiState.username
        }

        useCase?.initPairing(pairingData,
            { oauthData ->
                processOauthAuthenticationData(oauthData, context, environmentManager)
            }
        ) { error ->
            processAuthException(error, context, environmentManager)
        }
    }

    /**
     * dismiss OTP dialog if presented previously
     */
    fun resetOtpDialogState() {
        // Clears every OTP and pairing flag and forgets the nonce, so the next 2FA prompt starts
        // clean.
        twoFaOtpUiState = twoFaOtpUiState.copy(
            showOTP = false,
            showPairingDialog = false,
            pairingRequired = false,
            otpError = false,
            mfaNonce = null
        )
    }

    fun onOtpEntered(
        sessionId: String?,
        otp: String,
        environmentManager: EnvironmentManager,
        context: Context
    ) {
        // Confirms an OTP: the whole login is repeated with the form credentials plus this code,
        // the caller's nonce and a mobile device description.
        val pairingConfirmData = PairingConfirmData().apply {
            code = otp
            action = null
            mfanonce = sessionId
            setDeviceType(PairingConfirmData.DeviceType.MOBILE)
            device_description = AppIdentity.getDeviceDescription()
        }

        authenticateUser(environmentManager, context, pairingConfirmData)


    }

    fun onSkipTwoFactorSetup(environmentManager: EnvironmentManager, context: Context) {
        // Declines pairing with the "SKIP" action and no code. The nonce comes from the stored
        // state rather than from the caller, so it must still be set when this runs.
        val pairingConfirmData = PairingConfirmData().apply {
            code = null
            action = "SKIP"
            mfanonce = twoFaOtpUiState.mfaNonce
            device_description = AppIdentity.getDeviceDescription()
        }

        authenticateUser(environmentManager, context, pairingConfirmData)
    }

    fun didNotReceivedOtp(
        sessionId: String?,
        environmentManager: EnvironmentManager,
        context: Context,
        onOtpSent: (String?) -> Unit
    ) {
        // Asks for a fresh nonce, stores it in state and passes it to the caller so the next
        // onOtpEntered can send it. A failure is handled like a login failure.
        useCase?.fetchMfaNonce(sessionId, { newMfaNonce ->
            twoFaOtpUiState = twoFaOtpUiState.copy(
                mfaNonce = newMfaNonce
            )
            onOtpSent(newMfaNonce)
        }) { error ->
            processAuthException(error, context, environmentManager)
        }
    }

    fun onLogin(
        isBiometric: Boolean,
        context: Context,
        environmentManager: EnvironmentManager
    ) {
        // The global authenticator flag and the environment parameters are set before
        // authenticateUser builds its LoginManager from this environmentManager.
        UserManager.setAuthenticator(loginUiState.isAuthenticator)
        environmentManager.setEnvironmentParams(SessionData.getEnvironmentParamsFor(loginUiState.isAuthenticator))

        if (isBiometric) {
            // A biometric login replaces the form credentials with the stored username and secure
            // credential; a normal login sends what was typed.
            loginUiState = loginUiState.copy(
                username = loginSettings.username,
                password = loginSettings.secureCredential,
            )
            authenticateUser(environmentManager, context)
        } else {
            authenticateUser(environmentManager, context)
        }
    }

    fun clearActionProgress() {
        loadingUiState = LoadingUiState.idleState
    }

    fun dismissConfirmationDialog() {
        confirmationDialogUiState = ConfirmationDialogUiState.empty
    }

    fun setAuthenticatorView(enable: Boolean) {
        loginUiState = loginUiState.copy(isAuthenticator = enable)
    }

    fun onUsernameChange(username: String) {
        loginUiState = loginUiState.copy(username = username)
    }

    fun onPasswordChange(password: String) {
        loginUiState = loginUiState.copy(password = password)
    }

    /**
     * Returns the screen to a plain login form after a completed or abandoned flow, without
     * touching the typed credentials.
     */
    fun resetLoginUiState() {
        loadingUiState = LoadingUiState.idleState
        loginUiState = loginUiState.copy(
            showForgotPassword = false,
            isLoggedIn = false,
            showBiometric = false,
        )
    }

    fun onCancelClick() {
        loginUiState = loginUiState.copy(
            showForgotPassword = false
        )
    }

    /**
     * Toggles the panel: if it is shown, it is hidden, and the other way round. onDoneClick relies
     * on this to close the panel it was called from.
     */
    fun onSelectForgotPassword() {
        loginUiState = loginUiState.copy(
            showForgotPassword = !loginUiState.showForgotPassword
        )
    }

    fun onDoneClick() {
        onSelectForgotPassword()
        resetForgotPasswordState()
    }

    fun onResetButtonClick(environmentManager: EnvironmentManager, context: Context) {
        onResetPassword(environmentManager, context)
    }

    /**
     * Persists the environment choice at once, whereas the other settings are only saved in
     * postLogin.
     */
    fun onDropdownItemSelected(item: EnvironmentManager.Environment) {
        loginUiState = loginUiState.copy(environmentType = item)
        loginSettings.setEnvironment(item)
    }

    fun resetForgotPasswordState() {
        loadingUiState = LoadingUiState.idleState
        forgotPasswordState = forgotPasswordState.copy(
            navigateToLogin = false,
            passwordLinkSent = false
        )
    }

    /**
     * Restores the saved username and password into the form.
     */
    fun displayUserDetails() {
        loginUiState = loginUiState.copy(
            username = loginSettings.username,
            password = loginSettings.savedPassword,
        )
    }

    fun onBiometricAuthenticationResult(
        biometricManager: BiometricManager,
    ) {
        // Only BIOMETRIC_SUCCESS raises the prompt flag. Each listed failure shows its own alert,
        // and any other result code does nothing.
        when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG or Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                startBiometricLogin()
            }

            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                /* Biometric authentication stays unavailable until a security vulnerability in the related
                system components is resolved, so the user has to install the latest security updates.
                 */
                showAlert("Biometric Failed", "Security Update Required")
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                showAlert("Biometric Failed", "No biometric features available on this device.")
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                showAlert("Biometric Failed", "No Fingerprint enrolled")
            }

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                showAlert("Biometric Failed", "Unsupported")
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                showAlert("Biometric Failed", "Biometric features are currently unavailable.")
            }

            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                showAlert("Biometric Failed", "Status Unknown")
            }

            else -> {}
        }
    }

    /**
     * Clears the prompt flag once the prompt has been shown, so recomposition does not raise it
     * again. The username is refilled from settings, with an empty string when none is saved.
     */
    fun onBiometricShown() {
        loginUiState = loginUiState.copy(
            showBiometric = false,
            username = loginSettings.username ?: "",
        )
    }

    /**
     * The reset request targets whatever username is currently typed in the form.
     */
    fun getForgotPasswordUsername(): String = loginUiState.username

    /**
     * Shows loading while the check runs and clears it on every outcome. On a failed
     * initialisation it logs an analytics error, adding the code and details when the failure is a
     * MobileShieldInitException.
     */
    fun initialiseMobileShieldWhenNeeded(context: Context) {
        loadingUiState = LoadingUiState.loadingState
        viewModelScope.launch {
            val shouldInitialise = shouldInitialiseMobileShield()
            if (shouldInitialise) {
                val result = AuthHeaderProvider.initialiseMobileShield(context)
                if (result.isSuccess) {
                    loadingUiState = LoadingUiState.idleState
                } else {
                    loadingUiState = LoadingUiState.idleState
                    val error = result.exceptionOrNull()
                    if (error is MobileShieldInitException) {
                        MobileShieldInitError(name = "mobile_shield_failed_to_initialise",
                            errorCode = error.code, description = error.details).log(context)
                    } else {
                        MobileShieldInitError(name = "mobile_shield_failed_to_initialise").log(context)
                    }
                }
            } else {
                loadingUiState = LoadingUiState.idleState
            }
        }
    }

    /* #######################   <END> UI EVENT HANDLER ###################### */
}
