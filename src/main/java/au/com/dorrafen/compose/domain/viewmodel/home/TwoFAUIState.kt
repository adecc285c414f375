/*
 * Immutable snapshot of the two-factor screen that the view model replaces through copy. By
 * default it is disabled, with a full countdown and no code.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import app.push.UserManager

data class TwoFAUIState(
    val isAuthenticatorMode: Boolean = true,
    val twoFAState: TwoFAState = TwoFAState.DISABLED,
    val isMobileRestricted: Boolean = UserManager.isRestrictedMobile(),
    val showBiometricSetup: Boolean = false,
    val countdownTimeDisplay: Long = TwoFAHomeViewModel.maxOTPRefreshTime,
    val circularProgressIndicatorProgress: Float = 0f,
    val otpCode: String = "",
)
