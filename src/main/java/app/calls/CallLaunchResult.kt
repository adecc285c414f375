/*
 * Closed set of outcomes for a call request: a plain call, a call tied to a matter id, an error
 * message, or logged out.
 */
package app.calls

import app.contracts.LeapString

sealed class CallLaunchResult {
    data class LaunchCallIntent(val phoneNumber: String) : CallLaunchResult()
    data class LaunchRecordedCallIntent(val phoneNumber: String,
                                        val matterId: String
    ) : CallLaunchResult()
    data class Error(val message: LeapString) : CallLaunchResult()
    object LoggedOut : CallLaunchResult()
}
