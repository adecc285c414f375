/*
 * Click action bound to one person row; invoking it passes that row's PeopleOnCardUi to the view
 * model's person-click handler.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.PeopleOnCardUi

internal class PersonClickAction(
    private val model: CardDetailsViewModel,
    private val person: PeopleOnCardUi,
) : Function0<Unit> {
    override fun invoke() {
        model.onPersonClick(person)
    }
}
