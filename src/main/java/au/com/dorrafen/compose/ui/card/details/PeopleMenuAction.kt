/*
 * Click action for a person row: the view model prepares menu options for that row's index first,
 * and only then does the callback run.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import kotlinx.coroutines.Job

internal class PeopleMenuAction(
    private val model: CardDetailsViewModel,
    private val index: Int,
    private val onCallback: Function0<Job>,
) : Function0<Unit> {
    override fun invoke() {
        model.preparePeopleOnCardMenuOptions(index)
        onCallback.invoke()
    }
}
