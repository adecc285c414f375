/*
 * Two-factor OTP screen state; every flag defaults to false and the nonce stays null until set.
 */
package au.com.dorrafen.compose.domain.viewmodel.login

data class TwoFaOtpUiState(
    val showOTP: Boolean = false,
    val showPairingDialog: Boolean = false,
    val pairingRequired: Boolean = false,
    val otpError: Boolean = false,
    val mfaNonce: String? = null
)
