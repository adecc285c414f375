package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import x.y0_2

/**
 * List item offering the edit-card-details action. Context is kept so the click can start the edit
 * screen.
 */
internal class EditCardDetailsItem(
    private val context: Context,
    private val model: CardDetailsViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Skips only when changed masked with 0x51 equals 16. Any other masked value, for example
     * 0x11, redraws the item.
     */
    public override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(625825294, changed, -1, "au.com.dorrafen.compose.ui.card.details.CardDetailsTabView.<anonymous>.<anonymous>.<anonymous> (CardDetailsTabView.kt:150)")
            }
            // A new EditCardAction is built on each composition. It reads the card only when
            // clicked.
            GroupActionView(
                Modifier.padding(horizontal = 8.dp),
                LeapString.ResourceString(R.string.edit_card_details).resolveComposable(),
                EditCardAction(context, model),
                composer,
                6,
                0,
            )
            y0_2.a(Modifier.height(8.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
