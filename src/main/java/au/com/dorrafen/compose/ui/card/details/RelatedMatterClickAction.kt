/*
 * Click action bound to one related-matter entry; invoking it hands that MatterEntryUI to the view
 * model's related-matter click handler.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterEntryUI

internal class RelatedMatterClickAction(
    private val model: CardDetailsViewModel,
    private val item: MatterEntryUI,
) : Function0<Unit> {
    override fun invoke() {
        model.onRelatedMatterClick(item)
    }
}
