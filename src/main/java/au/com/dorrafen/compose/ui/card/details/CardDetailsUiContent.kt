/*
 * Renders the expanded card toolbar from model.cardDetailsUi and handles its two click callbacks.
 * A header action click runs in scope and takes one of three paths. A navigation click prepares
 * the navigation list menu. Both menu paths store CONTAINER in the shared DetailsSection state
 * before calling onResult.
 */
package au.com.dorrafen.compose.ui.card.details

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
internal class CardDetailsUiContent(
	private val model: CardDetailsContainerViewModel,
	private val scope: CoroutineScope,
	private val onResult: () -> Job,
	private val permissionsState: MultiplePermissionsState,
	private val state: MutableState<DetailsSection>
) : @Composable() (() -> Unit) {
	@Composable
	override fun invoke() {
		CardExpandedToolbar(
			type = model.cardDetailsUi.cardType,
			title = model.cardDetailsUi.fullName,
			isCollapsed = model.cardDetailsUi.initialLoadComplete,
			actions = model.cardDetailsUi.quickActions,
			bitmap = model.cardDetailsUi.photoAvatar,
			onCardHeaderActionClick = { action ->
				scope.launch {
					// Branch order matters. An action that has a list menu opens it even if it
					// also needs permissions. startAction runs only when there is no menu and
					// permissions are either granted or not required.
					when {
						model.hasListMenuAction(action) -> {
							model.prepareHeaderActionListMenu(action)
							setMenuTarget(state = state, target = DetailsSection.CONTAINER)
							onResult()
						}
						model.permissionRequired(action) && !permissionsState.allPermissionsGranted -> permissionsState.launchMultiplePermissionRequest()
						else -> model.startAction(action)
					}
				}
			},
			onNavigationActionClick = {
				setMenuTarget(state = state, target = DetailsSection.CONTAINER)
				model.prepareNavigationListMenu()
				onResult()
			}
		)
	}
}
