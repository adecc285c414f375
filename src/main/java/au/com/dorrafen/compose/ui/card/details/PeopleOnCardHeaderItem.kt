/*
 * Renders the heading row of the people section: a 2 dp high divider, a 12 dp gap, and then a
 * group title whose resource string is picked from the view model's isOrgCard flag each time the
 * row is composed.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

internal class PeopleOnCardHeaderItem(
    private val model: CardDetailsViewModel,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        Divider(Modifier.height(2.dp))
        // The gap keeps the title 12 dp clear of the divider above it.
        Spacer(Modifier.height(12.dp))
        // Organisation cards list staff rather than people
        GroupTitleView(LeapString.ResourceString(
            if (model.cardDetailsTabUiState.isOrgCard) { R.string.staff_on_card } else { R.string.people_on_card },
        ).resolveComposable())
    }

}
