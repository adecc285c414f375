/*
 * Declares what a DorveNo data source exposes: the conversation and the remote configuration as
 * StateFlows of Result, plus a setter for the form's submission state.
 */
package ui.dorveno

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for observing DorveNo state and controlling submission status.
 */
internal interface DorveNoDataSource {
    val observeConversation: StateFlow<Result<Conversation>>
    fun setSubmissionState(state: SubmissionState)
    val observeRemoteConfiguration: StateFlow<Result<RemoteConfiguration>>

    /**
     * Has exactly two values, with no in-between state.
     */
    enum class SubmissionState {
        Unsubmitted,
        Submitted
    }
}
