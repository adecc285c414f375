package au.com.dorrafen.compose.ui.card.details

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

/**
 * List item for the view-all-related-matters action. The click wrapper is kept until onViewAll
 * changes.
 */
internal class ViewAllRelatedItem(
    private val onViewAll: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Skips only when changed masked with 0x51 equals 16: bit 0x10 set, bits 0x40 and 0x01 clear.
     * For example, 0x11 masks to 0x11, so the item redraws.
     */
    public override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // The trace key and name only label this item in composition traces and do not change
            // rendering.
            if (isTraceInProgress()) {
                traceEventStart(-1579949641, changed, -1, "au.com.dorrafen.compose.ui.card.details.CardDetailsTabView.<anonymous>.<anonymous>.<anonymous> (CardDetailsTabView.kt:250)")
            }
            val modifier = Modifier.padding(horizontal = 8.dp)
            val text = LeapString.ResourceString(R.string.view_all_related_matters).resolveComposable()
            // Keep the same click wrapper while the callback is unchanged
            composer.startReplaceGroup(-538252964)
            val callbackChanged = composer.changed(onViewAll)
            var remembered: Any? = composer.rememberedValue()
            // Composer.Empty marks the first pass through this group. A different callback also
            // replaces the stored wrapper.
            if (callbackChanged || remembered == Composer.Empty) {
                remembered = InvokeCallbackAction(onViewAll)
                composer.updateRememberedValue(remembered)
            }
            // This slot is only ever filled with an InvokeCallbackAction here, so the cast holds.
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            GroupActionView(
                modifier,
                text,
                onClick,
                composer,
                6,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
