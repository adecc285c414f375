/*
 * Keeps the Compose UI state for a two-factor home screen and drives a rolling one-time code.
 * loadPairingStatus asks the use case for the pairing status and maps it onto TwoFAState. It
 * starts the code generator only when the result is ENABLED, and otherwise stops it and blanks the
 * code. Every update copies the current TwoFAUIState, so generator callbacks, biometric flags and
 * status changes each keep the fields they don't touch. The generator is stopped again when the
 * view model is cleared.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.leapdoc.analytics.AuthenticatorOtpCopy
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.DateUtil
import app.config.FingerprintSupport
import kotlinx.coroutines.launch
import app.activity.LoadingUiState
import app.account.LoginSettings
import app.docs.util.OtpGenerator
import twofa.TwoFactorAuthPresenter.PairingStatus
import usecase.TwoFaUseCase
import app.push.UserManager

class TwoFAHomeViewModel(
    private val twoFaUseCase: TwoFaUseCase,
    private val sessionData: SessionData,
) : ViewModel() {

    companion object {
        /**
         * Length of one code period in seconds. It is also the countdown's reset value and the
         * divisor for the progress fraction.
         */
        const val maxOTPRefreshTime = 30L
    }

    /**
     * Writes go through the private setters, and composables reading the public getters recompose
     * when the value changes.
     */
    private val twoFAUIStateHolder: MutableState<TwoFAUIState> = mutableStateOf(TwoFAUIState())
    private val loadingUiStateHolder = mutableStateOf(LoadingUiState.idleState)

    val loadingUiState: LoadingUiState get() = loadingUiStateHolder.value

    val twoFAUIState: TwoFAUIState get() = twoFAUIStateHolder.value

    private val otpGenerator = OtpGenerator()

    private fun setLoadingUiState(uiState: LoadingUiState) {
        loadingUiStateHolder.value = uiState
    }

    private fun setTwoFAUIState(uiState: TwoFAUIState) {
        twoFAUIStateHolder.value = uiState
    }

    /**
     * Turns elapsed seconds into remaining seconds and a 0–1 fraction; for example, timeDisplay 12
     * gives a countdown of 18 and progress 0.4.
     */
    private fun onTimeTick(timeDisplay: Int) {
        setTwoFAUIState(
            twoFAUIState.copy(
                countdownTimeDisplay = (maxOTPRefreshTime - timeDisplay),
                circularProgressIndicatorProgress = timeDisplay.toFloat() / maxOTPRefreshTime.toFloat(),
            ),
        )
    }

    fun loadPairingStatus() {
        // Set before the coroutine starts, so the screen shows loading until a status is known.
        setLoadingUiState(LoadingUiState.loadingState)
        viewModelScope.launch {
            val state = try {
                // The when is used as a value, so each PairingStatus must map to exactly one
                // TwoFAState.
                when (twoFaUseCase.getPairingStatus()) {
                    // Recommended, required and unknown statuses count as disabled
                    PairingStatus.RECOMMENDED,
                    PairingStatus.REQUIRED,
                    PairingStatus.DISABLED,
                    PairingStatus.UNKNOWN,
                    -> TwoFAState.DISABLED
                    PairingStatus.ENABLED -> TwoFAState.ENABLED
                    PairingStatus.ANOTHER_USER_HAS_PAIRED_DEVICE -> TwoFAState.ANOTHER_USER_PAIRED_THE_DEVICE
                    PairingStatus.USER_PAIRED_ANOTHER_DEVICE -> TwoFAState.USER_PAIRED_ANOTHER_DEVICE
                }
            } catch (e: Exception) {
                // On failure, fall back to whether two-factor is enabled
                if (twoFaUseCase.isTwoFactorEnabled()) TwoFAState.ENABLED else TwoFAState.DISABLED
            }

            if (state == TwoFAState.ENABLED) startOtpGeneration() else stopOtpGeneration()

            // Copies after start or stop, so the code and countdown written there are kept
            // alongside the new state.
            setTwoFAUIState(twoFAUIState.copy(twoFAState = state))
            // Any state other than ENABLED ends in emptyState rather than idle.
            setLoadingUiState(if (state == TwoFAState.ENABLED) LoadingUiState.idleState else LoadingUiState.emptyState)
        }
    }

    override fun onCleared() {
        super.onCleared()
        otpGenerator.stop()
    }

    /**
     * Re-reads the pairing status once a configuration flow reports back.
     */
    fun onTwoFactorConfigResult() {
        loadPairingStatus()
    }

    // Offers biometric setup on first launch when the device supports fingerprint
    fun setFirstLaunch(firstTime: Boolean = false) {
        // The fingerprint check runs only when firstTime is true; a call with the default clears
        // the prompt.
        val showBiometric = if (firstTime) FingerprintSupport.isFingerprintAvailable(MobileApplication.getInstance().applicationContext) else false
        setTwoFAUIState(
            twoFAUIState.copy(
                showBiometricSetup = showBiometric,
            ),
        )
    }

    fun resetBiometricSetup() {
        setTwoFAUIState(
            twoFAUIState.copy(
                showBiometricSetup = false,
            ),
        )
    }

    fun enableBiometricLogin() {
        // Saves fingerprint login with sessionData, then hides the setup prompt.
        val loginSettings = LoginSettings(MobileApplication.getInstance().applicationContext)
        loginSettings.setFingerprintLogin(true, sessionData)
        resetBiometricSetup()
    }

    private fun startOtpGeneration() {
        // This guard stops a reload while already enabled from starting a second timer. The first
        // code is generated here so one shows before the first onNext callback.
        if (!otpGenerator.isRunning()) {
            setTwoFAUIState(
                twoFAUIState.copy(
                    otpCode = otpGenerator.generateOtp(),
                ),
            )
            otpGenerator.start(
                interval = maxOTPRefreshTime,
                onTick = { timeDisplay -> onTimeTick(timeDisplay) },
                onNext = { newOtpCode ->
                    setTwoFAUIState(
                        twoFAUIState.copy(
                            otpCode = newOtpCode,
                        ),
                    )
                },
            )
        }
    }

    private fun stopOtpGeneration() {
        otpGenerator.stop()
        // Puts the countdown back to a full period and the progress to zero, matching the
        // TwoFAUIState defaults.
        setTwoFAUIState(
            twoFAUIState.copy(
                countdownTimeDisplay = maxOTPRefreshTime,
                circularProgressIndicatorProgress = 0f,
                otpCode = "",
            ),
        )
    }

    /**
     * Read once at construction, so it is not refreshed later.
     */
    val firmName: String = UserManager.getFirmDetails()?.firmName ?: ""

    val mainGreeting: String
        get() {
            // Uses the first name and falls back to the last name when it is null; with neither,
            // trim turns "Hi " into "Hi".
            return "Hi ${UserManager.getStaff()?.firstName ?: UserManager.getStaff()?.lastName ?: ""}".trim()
        }

    val formattedTodaysDate: String
        get() {
            // Recomputed on every read, so it follows the current date.
            return DateUtil.getSimpleDayNameMonthYearString(DateUtil.getDateNow())
        }

    fun onOtpClicked() {
        AuthenticatorOtpCopy().log()
    }
}
