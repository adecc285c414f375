/*
 * UI model for one card address: an optional type, address text and static map URL.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import au.com.dorrafen.docservices.models.card.Address

data class AddressDetailsUi(
    val type: Address.AddressType?,
    val address: String? = null,
    val staticMapUrl: String? = null
)
