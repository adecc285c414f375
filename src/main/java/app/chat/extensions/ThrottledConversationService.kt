package app.chat.extensions

import app.net.Throttle
import com.salesforce.android.smi.common.api.Result
import conversation.api.ConversationService
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A [ConversationService] whose requests go through a [Throttle], so a request repeated while one is
 * running is not sent again.
 */
class ThrottledConversationService(private val service: ConversationService) {
    private val transcript = Throttle.trailing<Unit, InputStream>(THROTTLE_INTERVAL_MILLIS) { service.exportTranscript() }

    suspend fun retrieveTranscript(): Result<InputStream> = transcript.async(Unit)

    companion object {
        private const val THROTTLE_INTERVAL_MILLIS: Long = 1_000
    }
}

private val throttledServices = WeakHashMap<ConversationService, WeakReference<ThrottledConversationService>>()

/** The throttled view of this service; one per service, so its callers share the throttle. */
fun ConversationService.throttled(): ThrottledConversationService = synchronized(throttledServices) {
    throttledServices[this]?.get()
        ?: ThrottledConversationService(this).also { throttledServices[this] = WeakReference(it) }
}
