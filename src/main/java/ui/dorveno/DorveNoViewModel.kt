package ui.dorveno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import java.util.logging.Level
import java.util.logging.Logger

/**
 * ViewModel which drives the DorveNo form's UI.
 * The fields are taken from the remote configuration for [DorveNoViewMode.ConversationStart]
 * and [DorveNoViewMode.SessionStart], and from the conversation for [DorveNoViewMode.SubmissionReceipt].
 *
 * @param remoteConfiguration The RemoteConfiguration that wraps the formfields, terms and conditions
 * @param conversation The conversation whose pre-chat fields are shown as a submission receipt
 * @param dorveNoViewMode The mode in which the DorveNo has to be shown
 * @param dorveNoFieldValueProvider Optional transformation applied to the visible pre-chat fields
 * @param submitForm Invoked when the form is submitted with valid fields
 */
internal class DorveNoViewModel(
        remoteConfiguration: Flow<Result<RemoteConfiguration>>,
        conversation: Flow<Result<Conversation>>,
        dorveNoViewMode: DorveNoViewMode,
        dorveNoFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?,
        private val submitForm: () -> Unit
) : ViewModel() {

    companion object {
        private val TAG = DorveNoViewModel::class.java.name
    }

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * is cancelled. Until the configuration emits, fields are empty and terms are null.
     */
    private val formFields: StateFlow<List<PreChatField>> = FormFieldsFlow(remoteConfiguration)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    private val termsAndConditions: StateFlow<TermsAndConditions?> = TermsFlow(remoteConfiguration)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Repeated equal lists are skipped, so a conversation update that leaves the fields unchanged
     * does not re-emit.
     */
    private val conversationFields: Flow<List<FormField>?> = ConversationFieldsFlow(conversation)
            .distinctUntilChanged()

    private val logger = Logger.getLogger(TAG)
    private val _submitAttempted = MutableStateFlow(false)
    val submitAttemptedState = _submitAttempted.asStateFlow()

    private val _viewMode = MutableStateFlow(dorveNoViewMode)
    val viewModeState = _viewMode.asStateFlow()

    /**
     * The source is picked once from the constructor's mode. Later changes to _viewMode do not
     * switch between remote configuration and conversation fields.
     */
    val visibleFields: StateFlow<List<FormField>?> = when (dorveNoViewMode) {
        DorveNoViewMode.ConversationStart, DorveNoViewMode.SessionStart ->
            combine(formFields, termsAndConditions) { fields, terms ->
                val nonHiddenFields = fields.filterNot { it.isHidden }
                // The provider sees only non-hidden fields, and its result is not filtered again.
                // Terms are appended after it, so the provider can neither see nor drop them.
                val providedFields = dorveNoFieldValueProvider?.invoke(nonHiddenFields)
                        ?: nonHiddenFields
                (providedFields + terms).filterNotNull()
            }
        DorveNoViewMode.SubmissionReceipt -> conversationFields
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val areFieldsValid: Boolean
        get() {
            // all() on an empty list is true, so a form with no visible fields counts as valid.
            return visibleFields.value!!.all { it.isValid() }
        }

    /**
     * Submits the form if all visible fields are valid, otherwise only logs that it was not submitted.
     */
    public fun submit() {
        // Validity is read from the current value at call time. Emissions still in flight are not
        // awaited.
        if (areFieldsValid) {
            submitForm()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }

    /**
     * Marks a submission as attempted and sets each visible field's error from its validation.
     */
    public fun showFieldErrors() {
        // Nothing shown here resets this to false.
        _submitAttempted.value = true
        // Errors are written onto the field objects themselves. visibleFields does not emit again,
        // so observers rely on submitAttemptedState changing.
        visibleFields.value!!.forEach { field ->
            field.errorType = field.validate()
        }
    }

    /**
     * Emits the form fields of the first pre-chat form in the remote configuration,
     * or an empty list when there are none.
     */
    private class FormFieldsFlow(
            private val source: Flow<Result<RemoteConfiguration>>
    ) :
            Flow<List<PreChatField>> {
        override suspend fun collect(flowCollector: FlowCollector<List<PreChatField>>) =
                source.collect(FormFieldsCollector(flowCollector))
    }

    private class FormFieldsCollector(
            private val collector: FlowCollector<List<PreChatField>>
    ) :
            FlowCollector<Result<RemoteConfiguration>> {
        override suspend fun emit(value: Result<RemoteConfiguration>) =
                collector.emit(value.data?.forms?.firstOrNull()?.formFields ?: emptyList())
    }

    private class TermsFlow(
            private val source: Flow<Result<RemoteConfiguration>>
    ) :
            Flow<TermsAndConditions?> {
        override suspend fun collect(flowCollector: FlowCollector<TermsAndConditions?>) =
                source.collect(TermsCollector(flowCollector))
    }

    private class TermsCollector(
            private val collector: FlowCollector<TermsAndConditions?>
    ) :
            FlowCollector<Result<RemoteConfiguration>> {
        override suspend fun emit(value: Result<RemoteConfiguration>) =
                collector.emit(value.data?.termsAndConditions)
    }

    private class ConversationFieldsFlow(
            private val source: Flow<Result<Conversation>>
    ) : Flow<List<FormField>?> {
        override suspend fun collect(flowCollector: FlowCollector<List<FormField>?>) =
                source.collect(ConversationFieldsCollector(flowCollector))
    }

    private class ConversationFieldsCollector(
            private val collector: FlowCollector<List<FormField>?>
    ) : FlowCollector<Result<Conversation>> {
        override suspend fun emit(value: Result<Conversation>) =
                collector.emit(value.data?.dorveNoFields?.filterNot { it.isHidden }?.plus(value.data?.termsAndConditions)?.filterNotNull())
    }
}
