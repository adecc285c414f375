/*
 * Lazy-list row whose only content is AddressGroupView, which receives the whole view model rather
 * than a prepared address list.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

internal class CardDetailsSectionItem(
    private val model: CardDetailsViewModel,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        AddressGroupView(model)
    }

}
