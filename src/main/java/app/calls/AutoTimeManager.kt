/*
 * Coordinates automatic time-tracking handlers that record activities. Handlers made by
 * startNewEvent are started and kept in a concurrent set until saveAndFinish saves their activity,
 * then cancels and unregisters them. A single pending event is held apart from that set and is
 * saved when it is replaced or when finalised by its resource id. Each Sync variant launches its
 * suspend counterpart on a shared Default-dispatcher scope and returns without waiting for the
 * result.
 */
package app.calls

import android.util.Log

import app.activity.ActivityBuilder
import app.activity.DocumentResource

import app.docs.repository.AutoTimeTracker
import app.docs.repository.AutoTimeType
import app.docs.repository.AutoTimeUseCase
import app.docs.repository.DefaultAutoTimeUseCase
import app.docs.repository.FixedDurationAutoTimeHandler
import app.docs.repository.NoOpAutoTimeHandler
import app.docs.repository.PendingAutoTimeHandler

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AutoTimeManager {
    /**
     * At most one pending event exists, and it is never added to activeHandlers.
     */
    private var pendingEvent: PendingAutoTimeHandler? = null
    /**
     * A concurrent key set, so iterating it in appActiveStateChange while other calls add or
     * remove handlers does not throw ConcurrentModificationException.
     */
    private var activeHandlers: MutableSet<AutoTimeUseCase> = ConcurrentHashMap.newKeySet()
    private val scope = CoroutineScope(Dispatchers.Default)

    // the builder's result is discarded; the started handler itself is returned
    private fun createHandler(type: AutoTimeType, builder: ActivityBuilder<*>) =
        startNewEvent(type).also { it.withBuilder(builder) }

    /**
     * Passes the app's active state to every active handler and to the pending event
     */
    suspend fun appActiveStateChange(isActive: Boolean) {
        activeHandlers.onEach {
            it.setActive(isActive)
        }
        pendingEvent?.setActive(isActive)
    }

    fun appActiveStateChangeSync(isActive: Boolean) {
        scope.launch { appActiveStateChange(isActive) }
    }

    /**
     * Cancels and drops all active handlers and the pending event
     */
    fun reset() {
        // Iterates a snapshot because removeHandler removes from this same set.
        activeHandlers.toList().onEach { removeHandler(it) }
        activeHandlers.clear()
        // The pending event is not in activeHandlers, so here removeHandler only cancels it.
        pendingEvent?.let { removeHandler(it) }
        pendingEvent = null
    }

    fun removeHandler(handler: AutoTimeTracker) {
        handler.cancel()
        activeHandlers.remove(handler)
    }

    /**
     * Saves the pending event, if there is one, then cancels and clears it
     */
    suspend fun finalisePendingEvent() {
        // A local copy gives a non-null smart cast that stays valid after the field is cleared
        // below.
        val pendingEvent = pendingEvent ?: return

        Log.d("AutoTimeManager", "finalisePendingEvent")

        // The returned Result is ignored, so the event is cancelled and cleared even when saving
        // fails.
        saveAndFinish(pendingEvent)

        Log.d("AutoTimeManager", "finishPendingEvent: ${pendingEvent}")
        pendingEvent.cancel()
        this.pendingEvent = null
    }

    fun finalisePendingEventWithId(id: String) {
        // With no pending event, currentId is null and never matches a non-null id, so nothing is
        // launched.
        val currentId = pendingEvent?.builder?.activity?.resourceId
        if (currentId == id) {
            scope.launch {
                finalisePendingEvent()
            }
        }
    }

    suspend fun saveAndFinish(handler: AutoTimeUseCase?, builder: ActivityBuilder<*>): Result<Unit> =
        saveAndFinish(handler?.withBuilder(builder))

    // failures are logged and returned as a failed result
    suspend fun saveAndFinish(handler: AutoTimeUseCase?): Result<Unit> {
        try {
            if (handler == null) throw InvalidHandlerError.InvalidHandler
            // save the activity and remove this handler from the list of active handlers
            val result = handler.saveActivity()

            // The handler is removed before the save result is checked, so a failed save still
            // drops it.
            removeHandler(handler)

            result.getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("AutoTimeManager", "Failed to save and finish", e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    fun saveAndFinishSync(handler: AutoTimeTracker?) {
        scope.launch {
            saveAndFinish(handler as AutoTimeUseCase?)
        }
    }

    fun saveAndFinishSync(handler: AutoTimeTracker?, builder: ActivityBuilder<*>) {
        scope.launch {
            saveAndFinish(handler as AutoTimeUseCase?, builder)
        }
    }

    /**
     * The Result from saveAndFinish is not propagated, so this fails only if creating the handler
     * throws.
     */
    suspend fun saveStaticEvent(builder: ActivityBuilder<*>): Result<Unit> = runCatching {
        createHandler(AutoTimeType.FixedDuration, builder)
            .also { saveAndFinish(it) }
    }

    fun saveStaticEventSync(builder: ActivityBuilder<*>) {
        scope.launch { saveStaticEvent(builder) }
    }

    fun startNewEvent(type: AutoTimeType): AutoTimeUseCase = when (type) {
        AutoTimeType.Common -> DefaultAutoTimeUseCase()
        AutoTimeType.PhoneCall -> NoOpAutoTimeHandler()
        AutoTimeType.FixedDuration -> FixedDurationAutoTimeHandler()
        // Pending handlers go through startPendingEvent, which keeps them in the pendingEvent slot
        // instead of the active set.
        AutoTimeType.Pending -> throw IllegalArgumentException("use startPendingEvent instead of startNewEvent for Pending type")
    }.apply {
        start()
        activeHandlers.add(this)

        Log.d("AutoTimeManager", "Started new event: $this")
    }

    fun startPendingEvent(builder: DocumentResource) {
        Log.d("AutoTimeManager", "startPendingEvent")

        // Both steps run in one coroutine, so an existing pending event is saved before the new
        // one replaces it.
        scope.launch {
            finalisePendingEvent()

            Log.d("AutoTimeManager", "new pending event started")

            PendingAutoTimeHandler().also {
                it.withBuilder(builder)
                it.start()
            }.also {
                pendingEvent = it
            }
        }
    }
}
