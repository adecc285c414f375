/*
 * Builds an outgoing PhoneCall activity with a random UUID as resource id and a label made by
 * phoneCallLabel from callee and number.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType
import au.com.dorrafen.docservices.models.PhoneCallSMSAutoTimeActivity
import java.util.UUID

class OutgoingCallActivity(
        matterId: String,
        private val callee: String?,
        private val phoneNumber: String?
) : ActivityBuilder<PhoneCallSMSAutoTimeActivity>(matterId, UUID.randomUUID().toString(),
        phoneCallLabel(callee, phoneNumber), "",
        DocumentType.PhoneCall, ActivityType.Outgoing) {

  override fun build(): PhoneCallSMSAutoTimeActivity {
    super.build().apply {
      // Qualified because inside apply an unqualified phoneNumber would resolve to the activity's
      // own property.
      this.phoneNumber = this@OutgoingCallActivity.phoneNumber
      contactName = callee
      direction = "Outgoing"
      return this
    }
  }

  override fun createActivity(): PhoneCallSMSAutoTimeActivity = PhoneCallSMSAutoTimeActivity()
}
