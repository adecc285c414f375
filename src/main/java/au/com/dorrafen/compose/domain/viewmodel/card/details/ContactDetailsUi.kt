/*
 * Holds one contact entry for display: its type, its value and the contact methods offered for it.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import au.com.dorrafen.compose.ui.card.details.ContactMethod
import app.contacts.ContactType

data class ContactDetailsUi(
    val type: ContactType? = null,
    val value: String? = null,
    val actions: List<ContactMethod> = emptyList(),
)
