/*
 * A display-ready recipient row with name, initials and an enabled flag.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class RecipientEntryUi(
    val phoneNumber: String,
    val fullName: String,
    val initials: String,
    val isEnabled: Boolean = false
)
