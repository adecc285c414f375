/*
 * Holds the configuration and six services as private fields behind a private constructor and
 * exposes none of them. create is the only way to build an instance, and it passes each argument
 * straight to the constructor in the same order.
 */
package request

import app.conversation.ConversationRepository
import app.net.NetworkStateManager
import com.salesforce.android.smi.core.Configuration
import conversation.EventDispatcher
import session.SessionRepository
import smi.conversation.api.RestService
import telletix.model.DefaultPagingState

/**
 * Built by SmiServiceContainer from the configuration and the services requests go through.
 */
internal class RequestFactory private constructor(
    private val configuration: Configuration,
    private val sessionRepository: SessionRepository,
    private val authorizationService: RestService,
    private val remoteConfigService: NetworkStateManager,
    private val metricsReporter: ConversationRepository,
    private val eventDispatcher: EventDispatcher,
    private val networkConfig: DefaultPagingState,
) {
    companion object {
        /**
         * Arguments are passed by position. All seven have distinct types, so reordering them here
         * would fail to compile rather than silently swap values.
         */
        fun create(
            configuration: Configuration,
            sessionRepository: SessionRepository,
            authorizationService: RestService,
            remoteConfigService: NetworkStateManager,
            metricsReporter: ConversationRepository,
            eventDispatcher: EventDispatcher,
            networkConfig: DefaultPagingState,
        ): RequestFactory = RequestFactory(
            configuration,
            sessionRepository,
            authorizationService,
            remoteConfigService,
            metricsReporter,
            eventDispatcher,
            networkConfig,
        )
    }
}
