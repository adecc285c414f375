/*
 * Holds a REST service, a generic repository and the stores of conversations and entries. All four
 * are fixed when the object is built, and the class offers no other members.
 */
package conversation

import app.notifications.ConversationEntryRepositoryDao
import app.notifications.ConversationRepositoryDao
import smi.conversation.api.RestService

/**
 * Built by SmiServiceContainer from the REST service, the [GenericRepository] and the stored
 * conversations and entries.
 */
internal class EventDispatcher private constructor(
    private val authorizationService: RestService,
    private val serviceFactory: GenericRepository,
    private val authorizationRepository: ConversationRepositoryDao,
    private val authorizationClient: ConversationEntryRepositoryDao,
) {
    companion object {
        /**
         * The constructor is private, so create is the only way to build one. It passes its four
         * arguments through in the same order.
         */
        fun create(
            authorizationService: RestService,
            serviceFactory: GenericRepository,
            authorizationRepository: ConversationRepositoryDao,
            authorizationClient: ConversationEntryRepositoryDao,
        ): EventDispatcher = EventDispatcher(authorizationService, serviceFactory, authorizationRepository, authorizationClient)
    }
}
