/*
 * Declares the client contract for the messaging UI, which exposes its configuration, view
 * components, and the core and conversation clients. Its default composable entry point hands
 * rendering to render, and defaultInstance is the provider the activity uses to create clients.
 */
package com.salesforce.android.smi.ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import conversation.api.ConversationService
import conversation.api.CoreClient
import ui.inapp.InternalUIClientProvider
import messaging.feed.TelleTixViewComponents
import messaging.feed.UiClientFactory as UIClientProvider
import messaging.feed.render

public interface UIClient {

    public fun openConversationActivity(context: Context)

    public val configuration: UIConfiguration

    public val viewComponents: TelleTixViewComponents

    public fun coreClient(context: Context): CoreClient

    public fun conversationClient(context: Context): ConversationService

    public val dorveNoFields: (List<PreChatField>) -> List<PreChatField>

    @Composable
    public fun MessagingInAppUI(onExit: () -> Unit) {
        // render receives this whole client along with the exit callback, unchanged.
        render(this, onExit)
    }

    public companion object {
        public val defaultInstance: UIClientProvider = InternalUIClientProvider
    }
}
