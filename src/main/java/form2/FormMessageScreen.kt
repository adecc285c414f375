/*
 * Resolves a form entry from the navigation arguments and shows it one section at a time.
 * FormMessageRoute reads the "entryId" argument, looks the entry up through
 * FormEntryProvider.findEntry and builds a FormMessageViewModel whose submit dispatches that entry
 * and whose dismiss runs onExit. The view model's state flows feed FormMessageScreen, which sends
 * every user action back through handleDirection. Without an id or a matching entry the route
 * exits at once.
 */
package form2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.form.FormNavigationAction
import app.ui.form.FormMessageSectionContainer
import app.ui.scaffold.LeaveScreenDialog
import app.ui.scaffold.LeaveScreenDialogColors
import app.ui.scaffold.TitledScreenScaffold
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import smi.ui.theme.appTheme
import app.chat.ui.ChatStrings
import ui.inapp.SMIGlobalState

/**
 * Default parameters are evaluated in order, so entryId can read the back stack entry and the view
 * model default can use entryId, sharedViewModel and onExit; callers may pass any of them directly
 * to skip the lookup.
 */
@Composable
fun FormMessageRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: FormEntryProvider,
    onExit: () -> Unit = {
        globalState.navigateTo(TelleTixDestination.TelleTix())
    },
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    viewModel: FormMessageViewModel? = entryId?.let(sharedViewModel::findEntry)?.let { entry ->
        viewModel<FormMessageViewModel>(
            factory = object : ViewModelProvider.Factory {
                // Returns a FormMessageViewModel whatever class is requested; viewModel() reuses
                // an existing instance from the current ViewModelStoreOwner, so this runs only
                // when none exists yet and later changes to entry or onExit do not reach it.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FormMessageViewModel(
                        telleTixEntry = entry,
                        submitForm = {
                            sharedViewModel.dispatchEntry(entry)
                        },
                        dismissForm = onExit
                    ) as T
                }
            }
        )
    },
) {
    // Null when the route has no "entryId" argument or findEntry returns null for it.
    if (viewModel != null) {
        val showLeaveConfirm by viewModel.leaveConfirmation.collectAsStateWithLifecycle()
        val progress by viewModel.progress.collectAsStateWithLifecycle()
        val currentSection by viewModel.currentSection.collectAsStateWithLifecycle()

        FormMessageScreen(
            title = viewModel.title,
            showLeaveConfirm = showLeaveConfirm,
            progress = progress,
            currentSection = currentSection,
            onDismissForm = onExit,
            onMoveSection = viewModel::handleDirection
        )
    } else {
        // Keyed on Unit, onExit runs once after entering composition instead of navigating on
        // every recomposition.
        LaunchedEffect(Unit) {
            onExit()
        }
    }
}

@Composable
fun FormMessageScreen(
    title: String,
    showLeaveConfirm: Boolean,
    progress: Float,
    currentSection: Pair<Int, InputSection?>,
    onDismissForm: () -> Unit,
    onMoveSection: (FormNavigationAction) -> Unit
) {
    // System back sends Leave rather than Back, so the first press shows the leave dialog and a
    // second press while it is shown dismisses the form, as onLeaveRequested decides.
    BackHandler(enabled = true, onBack = { onMoveSection(FormNavigationAction.Leave) })

    TitledScreenScaffold(
        title = title,
        onBack = {
            onMoveSection(FormNavigationAction.Leave)
        },
        containerColor = MaterialTheme.appTheme.colors.background,
    ) { _ ->
        val innerPadding = this
        // Only single-input sections can be shown; any other section type, or null when the form
        // has no sections, yields null here.
        val section = currentSection.second as? InputSection.SingleInputSection
        val leaveDialogTitle = stringResource(ChatStrings.form_leave_title)

        if (showLeaveConfirm || section == null) {
            // paneTitle lets accessibility services announce the dialog as a pane with its title,
            // and mergeDescendants false keeps its texts and buttons separately focusable.
            LeaveScreenDialog(
                modifier = Modifier.padding(innerPadding).semantics(mergeDescendants = false) { paneTitle = leaveDialogTitle },
                title = leaveDialogTitle,
                message = stringResource(ChatStrings.form_leave_message),
                stayText = stringResource(ChatStrings.form_leave_stay),
                leaveText = stringResource(ChatStrings.form_leave_confirm),
                onLeave = onDismissForm,
                onStay = { onMoveSection(FormNavigationAction.CancelLeave) },
                colors = MaterialTheme.appTheme.colors.run {
                    LeaveScreenDialogColors(
                        background = background,
                        leaveButtonBorder = primaryText,
                        cancelButtonText = secondaryText,
                        content = primaryText,
                        cancelButton = buttonViewBackground,
                        leaveButton = componentBackground,
                        leaveButtonText = componentText
                    )
                }
            )
        } else {
            // Next, Back and Submit from the section controls go to onMoveSection, which the route
            // binds to handleDirection.
            FormMessageSectionContainer(
                modifier = Modifier.padding(innerPadding),
                progress = progress,
                moveSection = onMoveSection,
                section = section
            )
        }
    }
}
