/*
 * Builds a Sent SMS activity with an empty extension, then sets phone number, contact name and
 * Outgoing direction after the base build.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType
import au.com.dorrafen.docservices.models.PhoneCallSMSAutoTimeActivity

/**
 * Takes resourceName before resourceId, the reverse of ActivityBuilder's parameter order, so
 * callers must pass them in this order.
 */
class OutgoingSmsActivity(
    matterId: String, resourceName: String, resourceId: String,
    private val phoneNumber: String,
    private val contactName: String?
) : ActivityBuilder<PhoneCallSMSAutoTimeActivity>(matterId, resourceId, resourceName, "",
    DocumentType.SMS, ActivityType.Sent) {

  override fun build(): PhoneCallSMSAutoTimeActivity {
    super.build().apply {
      this.phoneNumber = this@OutgoingSmsActivity.phoneNumber
      this.contactName = this@OutgoingSmsActivity.contactName
      direction = "Outgoing"
      return this
    }
  }

  override fun createActivity(): PhoneCallSMSAutoTimeActivity = PhoneCallSMSAutoTimeActivity()
}
