/*
 * Renders one lazy-list row holding a group action, padded 8 dp horizontally and labelled with the
 * edit-card-details string, whose click runs EditCardAction with the same context and view model.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

internal class EditCardDetailsItem(
    private val context: Context,
    private val model: CardDetailsViewModel,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        GroupActionView(
            Modifier.padding(horizontal = 8.dp),
            LeapString.ResourceString(R.string.edit_card_details).resolveComposable(),
            EditCardAction(context, model),
        )
        // The 8 dp spacer after the action keeps this row apart from the next item in the list.
        Spacer(Modifier.height(8.dp))
    }

}
