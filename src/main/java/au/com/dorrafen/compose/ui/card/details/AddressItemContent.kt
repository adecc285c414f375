/*
 * Renders the address at a given list position as an address card made clickable through
 * clickableOnce, with the click wired to AddressDirectionAction for that address and model.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.docs.util.clickableOnce
import au.com.dorrafen.compose.domain.viewmodel.card.details.AddressDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

class AddressItemContent(
    private val addresses: List<AddressDetailsUi>,
    private val model: CardDetailsViewModel,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope, index: Int) {
        // index must lie within addresses; with three addresses, index 3 makes get throw
        // IndexOutOfBoundsException.
        val address = addresses.get(index)
        AddressCardView(
            Modifier.clickableOnce(AddressDirectionAction(address, model)),
            address,
        )
    }

}
