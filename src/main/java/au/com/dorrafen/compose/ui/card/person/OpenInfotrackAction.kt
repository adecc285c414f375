/*
 * A no-argument click callback that forwards to the view model's Infotrack ID opening.
 */
package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel

class OpenInfotrackAction(private val viewModel: PersonDetailsTabViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openInfotrackID()
    }
}
