/*
 * Click action for one address row; it forwards the row's address to the view model's direction
 * handler, and any address type other than Street makes the click do nothing.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.domain.viewmodel.card.details.AddressDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.docservices.models.card.Address

internal class AddressDirectionAction(
    private val ui: AddressDetailsUi,
    private val model: CardDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val addrType = ui.type
        // Directions are only offered for street addresses
        if (addrType == Address.AddressType.Street) {
            model.onCardDirectionAction(ui.address)
        }
    }
}
