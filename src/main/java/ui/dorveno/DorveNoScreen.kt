/*
 * Builds a form screen in two layers: DorveNoRoute gets a view model from the current
 * ViewModelStoreOwner, and DorveNoScreen draws whatever plain values it receives. The route feeds
 * the view model the shared source's remote configuration and conversation streams and a submit
 * lambda. It then collects the view model's view mode, visible fields and submit-attempted flows
 * with lifecycle awareness. A tap on the submit button hides the keyboard, asks the view model to
 * show field errors, then calls submit. The submit lambda writes a submission state to the shared
 * source before calling onSubmit.
 */
package ui.dorveno

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.scaffold.ScreenScaffold
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import app.chat.ui.ChatStrings
import dorveno.components.DorveNoSubmitButton
import smi.ui.theme.AppTheme
import ui.inapp.SMIGlobalState

@Composable
internal fun DorveNoRoute(
    globalState: SMIGlobalState,
    dorveNoMode: TelleTixDestination.DorveNo.DorveNoMode,
    sharedViewModel: DorveNoDataSource,
    onSubmit: () -> Unit = { globalState.navigateTo(TelleTixDestination.Start()) },
    onClose: () -> Unit = { globalState.navigateTo(TelleTixDestination.PopBackStack) },
    onExit: () -> Unit = globalState.onExit,
    openUrl: (String) -> Unit
) {
    // The factory's submit lambda captures this flag, so it decides which submission state a later
    // submit writes.
    val isSubmissionReceipt = dorveNoMode == TelleTixDestination.DorveNo.DorveNoMode.SubmissionReceipt
    // The factory runs only when no DorveNoViewModel is stored for this owner, so dorveNoMode and
    // the callbacks are captured from that first composition.
    val dorveNoViewModel = viewModel<DorveNoViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The mode is mapped by name with valueOf, which throws IllegalArgumentException
                // if DorveNoViewMode has no constant of that name. The unchecked cast to T holds
                // because viewModel is asked only for DorveNoViewModel.
                return DorveNoViewModel(
                    remoteConfiguration = sharedViewModel.observeRemoteConfiguration,
                    conversation = sharedViewModel.observeConversation,
                    dorveNoViewMode = DorveNoViewMode.valueOf(dorveNoMode.name),
                    dorveNoFieldValueProvider = globalState.dorveNoFieldProvider,
                    submitForm = {
                        when {
                            // Submitting from the receipt resets the shared state to Unsubmitted.
                            // Any other mode marks it Submitted. One of the two branches always
                            // runs, since they test a Boolean and its negation.
                            isSubmissionReceipt -> sharedViewModel.setSubmissionState(DorveNoDataSource.SubmissionState.Unsubmitted)
                            !isSubmissionReceipt -> sharedViewModel.setSubmissionState(DorveNoDataSource.SubmissionState.Submitted)
                        }
                        onSubmit()
                    }
                ) as T
            }
        }
    )
    // Each collected State triggers recomposition when its flow emits, and the read helpers below
    // unwrap it to a plain value.
    DorveNoScreen(
        viewMode = dorveNoViewModel.viewModeState.collectAsStateWithLifecycle().readViewMode(),
        visibleFields = dorveNoViewModel.visibleFields.collectAsStateWithLifecycle().readVisibleFields(),
        submitEnabled = dorveNoViewModel.submitAttemptedState.collectAsStateWithLifecycle().readSubmitEnabled(),
        onSubmitForm = {
            dorveNoViewModel.showFieldErrors()
            dorveNoViewModel.submit()
        },
        onClose = onClose,
        onExit = onExit,
        openUrl = openUrl
    )
}

private fun State<DorveNoViewMode>.readViewMode() = this.value

/**
 * A null field list becomes an empty list, so the screen then renders no fields instead of
 * handling null.
 */
private fun State<List<FormField>?>.readVisibleFields() = this.value.orEmpty()

private fun State<Boolean>.readSubmitEnabled() = this.value

@Composable
fun DorveNoScreen(
    viewMode: DorveNoViewMode,
    visibleFields: List<FormField>,
    submitEnabled: Boolean,
    onSubmitForm: () -> Unit,
    onClose: () -> Unit,
    onExit: () -> Unit,
    openUrl: (String) -> Unit
) {
    // In SessionStart or SubmissionReceipt mode, back calls onClose, whose route default pops the
    // back stack. In ConversationStart mode it calls onExit.
    val onBack = {
        when (viewMode != DorveNoViewMode.ConversationStart) {
            true -> onClose()
            else -> onExit()
        }
    }
    // Uses the same test as onBack, so the close icon appears exactly when back calls onClose.
    val icon = when (viewMode != DorveNoViewMode.ConversationStart) {
        true -> AppTheme.icons.close
        else -> AppTheme.icons.back
    }
    ScreenScaffold(
        titleRes = ChatStrings.titleRes,
        onBack = onBack,
        icon = icon,
        containerColor = AppTheme.colors.background,
        content = { _ ->
            val padding = this
            val keyboardController = LocalSoftwareKeyboardController.current
            Column(Modifier.padding(padding)) {
                // Weight 1f gives the form all height the button does not use, keeping the button
                // below it at the bottom.
                Column(Modifier.weight(1f)) {
                    DorveNoFormContainer(
                        visibleFields = visibleFields,
                        isEnabled = submitEnabled,
                        viewMode = viewMode,
                        openUrl = openUrl
                    )
                }
                // The button is disabled only in SubmissionReceipt mode. Its click hides the
                // keyboard before running onSubmitForm.
                DorveNoSubmitButton(
                    enabled = viewMode != DorveNoViewMode.SubmissionReceipt,
                    onClick = {
                        keyboardController?.hide()
                        onSubmitForm()
                    }
                )
            }
        }
    )
}
