/*
 * Builds a Sent email activity, defaulting a null extension to eml, and adds recipients after the
 * base build has filled the common fields.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType
import au.com.dorrafen.docservices.models.EmailAutoTimeActivity
import au.com.dorrafen.docservices.models.EmailAutoTimeRecipient

class EmailAutoTimeItem(
        matterId: String,
        resourceId: String,
        resourceName: String,
        fileExtension: String?,
        private val recipients: Triple<List<EmailAutoTimeRecipient>,
                EmailAutoTimeRecipient, List<EmailAutoTimeRecipient>>?
) : ActivityBuilder<EmailAutoTimeActivity>(matterId, resourceId, resourceName, fileExtension
        ?: "eml", DocumentType.Email, ActivityType.Sent) {
  override fun build(): EmailAutoTimeActivity {
    super.build().let { activity ->
      recipients?.apply {
        activity.apply {
          to = first
          from = second
          cc = third
        }
      }
      return activity
    }
  }

  override fun createActivity(): EmailAutoTimeActivity = EmailAutoTimeActivity()
}
