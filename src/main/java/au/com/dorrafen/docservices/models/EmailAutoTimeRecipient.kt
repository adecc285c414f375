/*
 * Recipient shape for auto-time email records, built from an email contact.
 */
package au.com.dorrafen.docservices.models

import au.com.dorrafen.services.models.email.EmailContact

data class EmailAutoTimeRecipient(
  var email: String,
  var name: String? = null
) {
  companion object {
    /**
     * Gives null when the contact has no email, so callers must filter nulls; displayName may stay
     * null.
     */
    fun from(contract: EmailContact): EmailAutoTimeRecipient? {
      return contract.email?.let {
        EmailAutoTimeRecipient(it, contract.displayName)
      }
    }
  }
}
