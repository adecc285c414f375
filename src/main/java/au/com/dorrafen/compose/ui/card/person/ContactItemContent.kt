/*
 * Draws one contact row of the lazy list. Its action clicks go to a handler that carries the row's
 * index, so the view model knows which contact was acted on.
 */
package au.com.dorrafen.compose.ui.card.person

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.card.details.ContactDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel
import au.com.dorrafen.compose.ui.card.details.ContactDetailsView
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class ContactItemContent(
    private val list: List<ContactDetailsUi>,
    private val permissionsState: MultiplePermissionsState,
    private val viewModel: PersonDetailsTabViewModel,
    private val openBottomSheet: () -> Job
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        scope.apply {
            val item = list[index]
            // A new handler is built on each recomposition of the row; it keeps no state beyond
            // the values passed in.
            ContactDetailsView(
                contactDetailsUi = item,
                onActionClick = ContactCallActionHandler(permissionsState, viewModel, index, openBottomSheet)
            )
        }
    }
}
