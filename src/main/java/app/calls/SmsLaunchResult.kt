/*
 * Closed set of outcomes for an SMS request: both launch cases carry an optional body, and the
 * recorded case also carries a matter entry.
 */
package app.calls

import app.contracts.LeapString
import au.com.dorrafen.docservices.models.matter.MatterEntry

sealed class SmsLaunchResult {
    data class LaunchSmsIntent(
        val phoneNumber: String,
        val body: String?
    ) : SmsLaunchResult()
    
    data class LaunchRecordedSmsIntent(
        val phoneNumber: String,
        val body: String?,
        val matterEntry: MatterEntry
    ) : SmsLaunchResult()

    data class Error(val message: LeapString) : SmsLaunchResult()
    object LoggedOutSms : SmsLaunchResult()
}
