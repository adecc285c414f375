/*
 * Adds the call direction, the contact name and the phone number to the shared auto-time fields.
 */
package au.com.dorrafen.docservices.models

class PhoneCallSMSAutoTimeActivity : AutoTimeActivity() {
  var direction: String? = null

  var contactName: String? = null

  var phoneNumber: String? = null
}
