/*
 * Feeds TelleTixStateManager's state flow with one-value flows and reads the first state it emits,
 * for three deployment set-ups: a visible pre-chat field, only hidden pre-chat fields, and a
 * failed configuration fetch. The conversation is empty in every case and paging is at its
 * default, so the result turns on the configuration and the form's submission state alone.
 */
package app.telletix

import app.chat.ui.TelleTixPagingState
import app.telletix.TelleTixStateManager.TelleTixState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dorveno.DorveNoDataSource.SubmissionState

/** Live chat: which screen the chat opens on, from the deployment's pre-chat form and the conversation. */
@RunWith(RobolectricTestRunner::class)
class TelleTixStateManagerTest {

    /**
     * runBlocking with first() collects a single emission, and each input flow emits once, so the
     * state returned is the one for exactly this configuration and submission.
     */
    private fun state(config: Result<RemoteConfiguration>, submission: SubmissionState) = runBlocking {
        TelleTixStateManager().telleTixStateFlow(
            remoteConfigFlow = flowOf(config),
            conversationFlow = flowOf(Result.Empty),
            dorveNoSubmissionStatusFlow = flowOf(submission),
            pagingStateFlow = flowOf(TelleTixPagingState()),
        ) {}.first()
    }

    /**
     * One form holding a single visible choice-list field, which is what makes the pre-chat form
     * due for a new conversation.
     */
    private val withPreChat = Result.Success(
        RemoteConfiguration(forms = listOf(RemoteConfiguration.Form(formFields = listOf(ChoiceListField("topic", PreChatLabels("Topic"), 0, true, true, 0, "topics"))))),
    )

    @Test
    fun aNewConversationOpensOnThePreChatFormUntilItIsSent() {
        assertEquals(TelleTixState.DorveNo, state(withPreChat, SubmissionState.Unsubmitted))
        assertEquals(TelleTixState.DorveNoSubmitted, state(withPreChat, SubmissionState.Submitted))
    }

    @Test
    fun aFormOfHiddenFieldsOnlyIsNotShownAndCountsAsSent() {
        // The field sits in hiddenFormFields and formFields is left out, so the form has nothing
        // for the user to fill in.
        val hiddenOnly = Result.Success(
            RemoteConfiguration(forms = listOf(RemoteConfiguration.Form(hiddenFormFields = listOf(ChoiceListField("source", PreChatLabels("Source"), 0, true, true, 0, "sources"))))),
        )
        assertEquals(TelleTixState.DorveNoSubmitted, state(hiddenOnly, SubmissionState.Unsubmitted))
    }

    @Test
    fun withoutTheDeploymentsConfigurationTheFeedOpens() {
        // A failed configuration result with an unsubmitted form still opens the feed, so a
        // configuration that cannot be fetched does not hold the chat on a form.
        assertEquals(TelleTixState.TelleTix, state(Result.Error(IllegalStateException("offline")), SubmissionState.Unsubmitted))
    }
}
