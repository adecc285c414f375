/*
 * Adds the email document id, direction and sender and recipients to the shared auto-time fields.
 */
package au.com.dorrafen.docservices.models

class EmailAutoTimeActivity : AutoTimeActivity() {

  /**
   * These are vals with defaults, so Kotlin code cannot change an empty id or "Sent".
   */
  val emailDocumentId: String = ""
  val emailDirection: String = "Sent"

  var to: List<EmailAutoTimeRecipient>? = null

  var cc: List<EmailAutoTimeRecipient>? = null

  var from: EmailAutoTimeRecipient? = null
}
