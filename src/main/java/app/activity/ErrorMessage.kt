/*
 * Optional error title and body for display.
 */
package app.activity

import app.contracts.LeapString

data class ErrorMessage(val title: LeapString? = null, val body: LeapString? = null) {
  /**
   * Body text comes from message, else the exception's localized message, else an empty string.
   */
  constructor(title: LeapString? = null, exception: Exception, message: String? = null) :
          this(title, LeapString.LocalString(message ?: exception.localizedMessage
          ?: ""))

  val isEmpty get() = body == null && title == null
}
