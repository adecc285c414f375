/*
 * Renders the collapsed card toolbar with the card's full name and type. A navigation click stores
 * CONTAINER in the shared DetailsSection state, prepares the navigation list menu, then calls
 * onResult.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel
import kotlinx.coroutines.Job

internal class CardTitleContent(
	private val model: CardDetailsContainerViewModel,
	private val onResult: () -> Job,
	private val state: MutableState<DetailsSection>
) : @Composable() (() -> Unit) {
	@Composable
	override fun invoke() {
		CardCollapsedToolbar(title = model.cardDetailsUi.fullName, type = model.cardDetailsUi.cardType, onNavigationActionClick = {
			setMenuTarget(state = state, target = DetailsSection.CONTAINER)
			model.prepareNavigationListMenu()
			onResult()
		})
	}
}
