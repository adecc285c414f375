/*
 * Callback that stores a possibly null session ID on the view, then stops the loading state.
 */
package app.login

import app.otp.OtpInputView

class SessionIdSetter(private val view: OtpInputView) : (String?) -> Unit {
    override fun invoke(loginResponse: String?) {
        view.sessionId = loginResponse
        view.setLoading(false)
    }
}
