/*
 * Has no fields of its own, so its bundle carries only the name entry.
 */
package au.com.dorrafen.leapdoc.analytics

class AuthenticatorOtpCopy(override val name: String = "authenticator_otp_copy") : AnalyticsEvent()
