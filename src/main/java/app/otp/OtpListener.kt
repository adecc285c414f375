package app.otp

/**
 * The view passes the six fields joined in order; it never checks that they are digits.
 */
interface OtpListener {
  /**
   * Invoked when the user completes all 6 OTP digits
   *
   * @param otp The complete 6-digit OTP entered by the user.
   */
  fun onOtpEntered(otp: String?)
}
