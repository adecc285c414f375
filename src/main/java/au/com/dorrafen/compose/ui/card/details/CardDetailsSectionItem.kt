package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

/**
 * List item that draws the address group for the model's card.
 */
internal class CardDetailsSectionItem(
    private val model: CardDetailsViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Skips only when changed masked with 0x51 equals 16. For example, 0x11 masks to 0x11 and
     * redraws.
     */
    public override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1480174343, changed, -1, "au.com.dorrafen.compose.ui.card.details.CardDetailsTabView.<anonymous>.<anonymous>.<anonymous> (CardDetailsTabView.kt:192)")
            }
            AddressGroupView(model, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the address group's previous output is kept.
            composer.skipToGroupEnd()
        }
    }

}
