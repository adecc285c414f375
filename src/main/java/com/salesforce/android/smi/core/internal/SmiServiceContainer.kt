/*
 * Builds and holds the shared messaging services for one Context and Configuration pair, each
 * created lazily on first access. A property's initializer reads the other lazy properties it
 * needs, so the order of creation follows these references rather than the order of declaration.
 * Creating requestFactory creates most of the container, since it reaches sessionRepository,
 * authorizationService, remoteConfigService, metricsReporter and eventDispatcher. The constructor
 * is private, and the companion hands it to Memoizer as the way to build instances.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import smi.conversation.api.RestService
import telletix.model.DefaultPagingState
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import app.conversation.ConversationRepository
import conversation.EventDispatcher
import conversation.GenericRepository
import app.device.info.AppDeviceInfo
import endpoint.EndpointResolver
import messaging.ConversationEntryFactory
import app.net.Memoizer
import app.net.NetworkStateManager
import app.notifications.AuthorizationServiceDao
import app.notifications.ConversationEntryRepositoryDao
import app.notifications.ConversationRepositoryDao
import app.notifications.DefaultNotificationTokenDomainDao
import request.RequestFactory
import request.SessionProvider
import session.SessionRepository

internal class SmiServiceContainer private constructor(args: Pair<Context, Configuration>) {
    /**
     * The application context is kept rather than the passed one, so long-lived services hold no
     * reference to a shorter-lived Activity or Service context.
     */
    private val appContext = args.first.applicationContext
    private val configuration = args.second

    private val client: AppDeviceInfo by lazy { AppDeviceInfo.get(appContext) }
    val networkConfig by lazy { DefaultPagingState() }
    val settingsStore by lazy { ConversationEntryFactory() }

    /**
     * The first read also creates authorizationRepository and authorizationService, which in turn
     * opens coreDatabase and creates authorizationCache.
     */
    val sessionProvider by lazy {
        SessionProvider.create(
            authorizationRepository,
            authorizationService,
        )
    }

    val remoteConfigService by lazy {
        NetworkStateManager.get(appContext)
    }

    val endpointResolver by lazy {
        EndpointResolver.create(configuration.url)
    }

    /**
     * Reading this creates every dependency listed below that does not exist yet, including both
     * databases through sessionRepository and eventDispatcher.
     */
    val requestFactory by lazy {
        RequestFactory.create(
            configuration,
            sessionRepository,
            authorizationService,
            remoteConfigService,
            metricsReporter,
            eventDispatcher,
            networkConfig = networkConfig,
        )
    }

    /**
     * First access here also builds authorizationCache, which gives the device registration requests.
     */
    val authorizationService by lazy {
        RestService.create(
            serviceUrl = configuration.url,
            developerName = configuration.developerName,
            registerDeviceRequestProvider = authorizationCache,
        )
    }

    /**
     * The URL, organization id, developer name and development flag all come from the
     * Configuration given to the constructor.
     */
    val sessionRepository by lazy {
        SessionRepository.create(
            configuration.url,
            configuration.organizationId,
            configuration.developerName,
            configuration.development,
            client,
            authorizationStore,
        )
    }

    private val coreDatabase by lazy { CoreDatabase.get(appContext) }
    private val authorizationDatabase by lazy { AuthorizationDatabase.get(appContext) }
    /**
     * Opens both the core and the authorization database on first use.
     */
    private val authorizationStore by lazy {
        AuthorizationServiceDao.create(
            coreDbInstance = coreDatabase,
            authDbInstance = authorizationDatabase
        )
    }
    /**
     * Read only by eventDispatcher, so it is created only when eventDispatcher is first accessed.
     */
    private val authorizationClient by lazy {
        ConversationEntryRepositoryDao.create(
            dbInstance = coreDatabase,
            conversationRepositoryDao = authorizationRepository
        )
    }
    private val authorizationCache by lazy {
        DefaultNotificationTokenDomainDao.create(
            context = appContext,
        )
    }
    private val authorizationRepository by lazy {
        ConversationRepositoryDao.create(
            coreConfig = configuration,
            dbInstance = coreDatabase
        )
    }
    val metricsReporter by lazy {
        ConversationRepository.create(
            authorizationService,
            authorizationRepository
        )
    }

    /**
     * Read only by eventDispatcher, so it is created only when eventDispatcher is first accessed.
     */
    private val serviceFactory by lazy {
        GenericRepository.create(
            context = appContext,
            authService = authorizationService,
        )
    }
    /**
     * Takes the same authorizationService and authorizationRepository instances that
     * requestFactory and metricsReporter use.
     */
    val eventDispatcher by lazy {
        EventDispatcher.create(
            authorizationService,
            serviceFactory,
            authorizationRepository,
            authorizationClient
        )
    }

    companion object : Memoizer<SmiServiceContainer, Pair<Context, Configuration>>(::SmiServiceContainer)
}
