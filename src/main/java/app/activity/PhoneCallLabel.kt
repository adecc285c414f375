/*
 * Builds a phone call title from an optional callee and number, including whichever of them is
 * present.
 */
package app.activity

fun phoneCallLabel(callee: String?, phoneNumber: String?): String = callee phoneCallLabelWith phoneNumber

private infix fun String?.phoneCallLabelWith(phoneNumber: String?): String {
    // Null, blank, "null" and "undefined" count as absent, so callee "undefined" with number "555"
    // yields "Phone Call to 555".
    val present: (String?) -> Boolean = { it != null && it.isNotBlank() && it != "null" && it != "undefined" }
    return when {
        present(this) || present(phoneNumber) -> when {
            !present(this) && present(phoneNumber) -> "Phone Call to $phoneNumber"
            present(this) && !present(phoneNumber) -> "Phone Call $this"
            else -> "Phone Call $this ($phoneNumber)"
        }
        else -> "Phone Call"
    }
}
