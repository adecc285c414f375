/*
 * Drives a form message section by section: it pulls the input sections out of a received form
 * message, keeps the current index and section in a state flow, derives a progress fraction from
 * it and holds a leave-confirmation flag. All user actions enter through handleDirection; leaving
 * takes two requests, and submitting dispatches the entry and then dismisses.
 */
package form2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.extensions.message
import app.ui.form.FormNavigationAction
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import messaging.feed.TelleTixItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ui.inapp.ConversationEntryState

class FormMessageViewModel(
    telleTixEntry: TelleTixItem,
    private val submitForm: () -> Unit,
    private val dismissForm: () -> Unit
) : ViewModel() {
    companion object

    /**
     * Null unless the entry is a received state holding a FormMessage; then sections are null,
     * title is empty and the current section stays null.
     */
    private val formMessage =
        (telleTixEntry as? ConversationEntryState.ReceivedState)?.let {
            (it.message() as? Message.FormMessage)
        }

    private val inputsFormat =
        formMessage?.content as? FormFormat.InputsFormat

    private val sections =
        inputsFormat?.sections

    /**
     * The last section index, 0-starting.
     */
    private val lastIndex =
        sections?.size?.minus(1) ?: 0

    val title =
        inputsFormat?.formTitle?.title.orEmpty()

    /**
     * Starts at index 0 even when there are no sections, paired with null.
     */
    private val currentSectionState =
        MutableStateFlow(Pair(0, sections?.firstOrNull()))

    val currentSection =
        currentSectionState.asStateFlow()

    private val leaveConfirmState =
        MutableStateFlow(false)

    val leaveConfirmation =
        leaveConfirmState.asStateFlow()

    /**
     * Index over lastIndex: with four sections lastIndex is 3, so index 1 gives about 0.33 and
     * index 3 gives 1; with one or no section it stays 0. Eager start keeps the value current
     * before the UI collects.
     */
    val progress =
        currentSection.transformLatest { (index, _) ->
            emit(lastIndex.takeIf { it > 0 }?.let { index.toFloat() / it } ?: 0f)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0f
        )

    private fun hideLeaveConfirm() {
        leaveConfirmState.value = false
    }

    /**
     * The first request only shows the dialog; a second request while it is shown dismisses the
     * form.
     */
    private fun onLeaveRequested() {
        if (leaveConfirmState.value) {
            dismissForm()
        } else {
            leaveConfirmState.value = true
        }
    }

    private fun goToNextSection() {
        val nextSectionInputId = currentSection.value.second?.let { it as? InputSection.SingleInputSection }?.nextSectionInputId
        // Jumps to the first section whose input id matches nextSectionInputId; with no such id or
        // no match the fallback is the current index plus one, capped at lastIndex, so Next on the
        // last section stays there.
        val index = fun(): Int? {
            if (nextSectionInputId == null || sections == null) return null

            return sections.indexOfFirst {
                (it as? InputSection.SingleInputSection)?.input?.id == nextSectionInputId
            }
        }()?.takeIf { it >= 0 } ?: (currentSection.value.first + 1)
            .coerceAtMost(lastIndex)

        currentSectionState.value = index to sections?.getOrNull(index)
    }

    private fun goToPreviousSection() {
        val current = currentSection.value.first

        // Back on the first section acts as a leave request.
        if (current == 0) {
            onLeaveRequested()
            return
        }

        val index = (current - 1).coerceAtLeast(0)
        currentSectionState.value = index to sections?.getOrNull(index)
    }

    /**
     * dismissForm runs right after submitForm without waiting for the Job that dispatchEntry
     * returns.
     */
    private fun submit() {
        submitForm()
        dismissForm()
    }

    fun handleDirection(direction: FormNavigationAction) = when (direction) {
        FormNavigationAction.Back -> goToPreviousSection()
        FormNavigationAction.CancelLeave -> hideLeaveConfirm()
        FormNavigationAction.Leave -> onLeaveRequested()
        FormNavigationAction.Next -> goToNextSection()
        FormNavigationAction.Submit -> submit()
    }
}
