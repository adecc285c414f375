/*
 * A mutable holder of nullable to, cc, bcc and attachment string lists.
 */
package au.com.dorrafen.leapdoc.model

class EmailRecipients() {
    var to: List<String?>? = null
    var cc: List<String?>? = null
    var attachments: List<String?>? = null
    var bcc: List<String?>? = null
}
