/*
 * Builds the person details lazy column in a fixed order. First come a contact header and contact
 * rows, then an optional Infotrack verify row. After a spacer come the personal details header and
 * rows, then another spacer and the birth-and-death header and rows. Each section's list is read
 * once from the view model when the content is built. Its item count and its row lambdas use that
 * same snapshot, so rows index into a list of known size.
 */
package au.com.dorrafen.compose.ui.card.person

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.compose.foundation.lazy.LazyListScope
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class PersonDetailsLazyColumnContent(
    private val viewModel: PersonDetailsTabViewModel,
    private val permissionsState: MultiplePermissionsState,
    private val openBottomSheet: () -> Job
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val contactItems = viewModel.contactDetailsUiState
        scope.apply {
            item(content = PersonDetailsTabViewSingletons.contactItem)

            // Every contact row gets a null content type, so the lazy list treats all of them as
            // one kind of item.
            items(
                count = contactItems.size,
                contentType = { index -> ContactContentTypeLambda(contactItems).contentTypeAt(index) }
            ) { index ->
                ContactItemContent(
                    list = contactItems,
                    permissionsState = permissionsState,
                    viewModel = viewModel,
                    openBottomSheet = openBottomSheet
                ).renderItem(this, index)
            }
            // The Infotrack row is added only when the view model reports it enabled, checked each
            // time this content is built.
            if (viewModel.isInfotrackEnabled()) {
                item {
                    InfotrackVerifyItem(viewModel).renderItem(this)
                }
            }
            item(content = PersonDetailsTabViewSingletons.spacer)

            item(content = PersonDetailsTabViewSingletons.personalDetailsHeader)

            val personalItems = viewModel.personalDetailsUiState
            items(
                count = personalItems.size,
                contentType = { index -> PersonalContentTypeLambda(personalItems).contentTypeAt(index) }
            ) { index ->
                PersonalItemContent(personalItems).renderItem(this, index)
            }

            item(content = PersonDetailsTabViewSingletons.secondSpacer)

            item(content = PersonDetailsTabViewSingletons.birthAndDeathHeader)

            val birthDeathItems = viewModel.birthDeathDetailsUiState
            items(
                count = birthDeathItems.size,
                contentType = { index -> BirthDeathContentTypeLambda(birthDeathItems).contentTypeAt(index) }
            ) { index ->
                BirthDeathItemContent(birthDeathItems).renderItem(this, index)
            }
        }
    }
}
