package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.docs.util.clickableOnce
import au.com.dorrafen.compose.domain.viewmodel.card.details.AddressDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

class AddressItemContent(
    private val addresses: List<AddressDetailsUi>,
    private val model: CardDetailsViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Draws one address row. The index must come from the same addresses list this item holds.
     */
    public override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record which of the item scope and index changed since the last composition
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are 0x30: 32 when the composer reports a new index, 16 when it is unchanged.
        // Bits the caller already set are kept.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when dirty masked with 0x93 is exactly 146 and the composer allows it. For
        // example, dirty 18 masks to 18, so the row draws.
        if ((dirty and 0x93) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }

            // Throws IndexOutOfBoundsException if index is not below addresses.size.
            val address = addresses.get(index)
            composer.startReplaceGroup(-1083584518)
            AddressCardView(
                Modifier.clickableOnce(AddressDirectionAction(address, model)),
                address,
                composer,
                0,
                0,
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the row's previous output is kept.
            composer.skipToGroupEnd()
        }
    }

}
