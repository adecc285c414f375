/*
 * Holds one email address with optional first name, last name and role.
 */
package app.ui.contract

data class MatterEmailEntry(val email: String, val firstName:String?, val lastName:String?, val role: String? )
