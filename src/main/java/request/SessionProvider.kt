/*
 * Keeps the conversation store and the REST service as private fields behind a private
 * constructor, so create is the only way to build one.
 */
package request

import app.notifications.ConversationRepositoryDao
import smi.conversation.api.RestService

/**
 * Built by SmiServiceContainer from the stored conversations and the REST service.
 */
internal class SessionProvider private constructor(
    private val authorizationRepository: ConversationRepositoryDao,
    private val authorizationService: RestService,
) {
    companion object {
        fun create(
            authorizationRepository: ConversationRepositoryDao,
            authorizationService: RestService,
        ): SessionProvider = SessionProvider(authorizationRepository, authorizationService)
    }
}
