/*
 * Enumerates the matter fields that can be displayed, and its label getter maps each one to a
 * fixed English heading.
 */
package au.com.dorrafen.compose.ui.evsafen

enum class MatterDisplayField {
    NUMBER,
    STATUS,
    TYPE,
    DESCRIPTION,
    CLIENT;

    val label:String
        get() = when (this) {
            NUMBER -> "Matter Number"
            STATUS -> "Matter Status"
            TYPE -> "Matter Type"
            DESCRIPTION -> "Matter Description"
            CLIENT -> "Matter Client"
        }
}
