/*
 * Shows a floating button that scales in and out as view.showsFab changes. A click calls
 * setMenuTarget with CHILD on the shared DetailsSection state, then calls onResult.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsPageView
import kotlinx.coroutines.Job
import app.ui.shared.RoundedFloatingButton

internal class CardDetailsFabContent(
	private val view: CardDetailsPageView,
	private val onResult: () -> Job,
	private val state: MutableState<DetailsSection>
) : @Composable() (() -> Unit) {
	@Composable
	override fun invoke() {
		AnimatedVisibility(visible = view.showsFab, enter = scaleIn(), exit = scaleOut()) {
			// The section is set before onResult runs, so anything onResult starts already finds
			// CHILD stored in state.
			RoundedFloatingButton(onClick = {
				setMenuTarget(state = state, target = DetailsSection.CHILD)
				onResult()
			})
		}
	}
}
