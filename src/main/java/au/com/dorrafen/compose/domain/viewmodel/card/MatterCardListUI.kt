/*
 * Pairs the contact context picked by the user with the email contacts to show; both default to
 * null.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import au.com.dorrafen.compose.ui.contactpicker.ContactContext
import au.com.dorrafen.services.models.email.EmailContact

data class MatterCardListUI(
    val contactContextPicked: ContactContext? = null,
    val emailContactListToShow: List<EmailContact>? = null,
)
