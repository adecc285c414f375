/*
 * Holds the email contacts the picker shows, either all loaded or search-filtered.
 */
package au.com.dorrafen.compose.domain.viewmodel.contactpicker

import au.com.dorrafen.docservices.models.email.EmailContact

data class PhoneContactUiState(
    val emailContactList: List<EmailContact>,
)
