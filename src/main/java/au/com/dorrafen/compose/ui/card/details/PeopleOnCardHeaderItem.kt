package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import m0.l0_2
import x.y0_2

/**
 * Header above the people list. isOrgCard is read during composition, so a later change shows only
 * after this item recomposes.
 */
internal class PeopleOnCardHeaderItem(
    private val model: CardDetailsViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Skips only when changed masked with 0x51 equals 16. For example, 0x01 masks to 0x01 and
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
                traceEventStart(1964811174, changed, -1, "au.com.dorrafen.compose.ui.card.details.CardDetailsTabView.<anonymous>.<anonymous>.<anonymous> (CardDetailsTabView.kt:196)")
            }
            l0_2.a(Modifier.height(2.dp), 0L, 0f, 0f, composer, 6, 14)
            y0_2.a(Modifier.height(12.dp), composer, 6)
            // Organisation cards list staff rather than people
            GroupTitleView(LeapString.ResourceString(
                if (model.cardDetailsTabUiState.isOrgCard) { R.string.staff_on_card } else { R.string.people_on_card },
            ).resolveComposable(), null, null, composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the previous title and spacing are kept.
            composer.skipToGroupEnd()
        }
    }

}
