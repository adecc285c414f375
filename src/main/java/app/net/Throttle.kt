package app.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import com.salesforce.android.smi.common.api.Result

/**
 * Throttle functions in order to customize the usage of the given destination.
 *
 * @param startInterval if specified, the destination is invoked after the interval.
 * @param endInterval if specified, a second destination invocation is blocked for the interval.
 * @param paramProvider if specified, the invoking function parameters are translated by the provider.
 * @param destination a suspend function to be invoked, receiving the parameter.
 */
abstract class Throttle<T, R> private constructor(
    private val startInterval: Long? = null,
    private val endInterval: Long? = null,
    private val paramProvider: ((paramIn: T) -> T)? = null,
    private val destination: suspend (param: T) -> Result<R>) {

    /**
     * Each factory differs only in which of the start delay, end delay and parameter provider it
     * sets on the shared base logic.
     */
    companion object ThrottleFactory {

        /**
         * Constructs a Throttle which cancels a running job and runs the destination at the end
         * of the specified interval, waiting the destination function completes before
         * releasing the job.
         *
         * @param interval milliseconds to elapse before the destination starts.
         * @param destinationFunction a suspend function to be invoked, receiving the parameter.
         * @return the throttle.
         */
        fun <T, R> leading(interval: Long, destinationFunction: suspend (T) -> Result<R>): Throttle<T, R> {
            // The interval becomes the start delay, and there is no end delay.
            return LeadingThrottle(interval, destinationFunction)
        }

        /**
         * Constructs a Throttle which runs the destination at the beginning of the specified
         * interval if there is no job running, keeping the job until the interval after the
         * destination function completes has elapsed.
         *
         * @param interval milliseconds to elapse after the destination completes before the job is released.
         * @param destinationFunction a suspend function to be invoked, receiving the parameter.
         * @return the throttle.
         */
        fun <T, R> trailing(interval: Long, destinationFunction: suspend (T) -> Result<R>): Throttle<T, R> {
            // The interval becomes the end delay, so the destination starts at once.
            return TrailingThrottle(interval, destinationFunction)
        }

        /**
         * Constructs a Throttle which runs the destination always using the latest parameter at
         * the end of the specified interval waiting the destination function completes before
         * releasing the job.
         *
         * @param interval milliseconds to elapse before the destination starts.
         * @param destinationFunction a suspend function to be invoked, receiving the parameter.
         * @return the throttle.
         */
        fun <T, R> latest(interval: Long = 1000L, destinationFunction: suspend (T) -> Result<R>): Throttle<T, R> {
            // The identity provider makes each call record its parameter, which the pending run
            // reads after its start delay.
            return LatestThrottle(interval, destinationFunction)
        }
    }

    /**
     * Holds the single job for this throttle. A null or completed job means the throttle is idle.
     */
    protected var job: Job? = null
    private var latestParam: T? = null

    /**
     * Starts a job waiting to complete and returns a Result. If a previous job is still running,
     * it returns Result.Empty immediately.
     *
     * @param param parameter to be given to the destination.
     * @return result the destination returns.
     */
    open suspend fun async(param: T) = executeIfNotBusy(param) {
        // coroutineScope keeps the caller suspended until the async child finishes, including its
        // start and end delays.
        coroutineScope {
            async {
                runThrottled(param)
            }.also {
                // The job is stored before awaiting, so calls made during the delays see the
                // throttle as busy.
                job = it
            }.await()
        }
    }

    /**
     * Launches a job and returns immediately. If a previous job exists, it either cancels or does
     * nothing depending on its instance characteristics.
     *
     * @param scope context to launch a coroutine.
     * @param param a parameter to be given to the destination.
     */
    open fun launch(scope: CoroutineScope, param: T) {
        dispatchIfIdle(param) {
            scope.launch {
                runThrottled(param)
            }.also {
                // Stores the launched Job so later calls can check or cancel it.
                job = it.job
            }
        }
    }

    /**
     * Cancels a previous job if exists.
     */
    @Synchronized
    fun cancel() {
        job?.cancel()
        // Clearing the job lets the next call run at once instead of being checked against a
        // cancelled job.
        job = null
    }

    private fun dispatchIfIdle(param: T, block: (T) -> Unit) {
        // The parameter is recorded before the busy check, so even a dropped call replaces the
        // parameter a pending run will use. Without a provider this stays null, and the run uses
        // its own parameter.
        latestParam = paramProvider?.invoke(param)
        // A null job or a completed job counts as idle. While a job is active, the call is
        // silently dropped.
        if (job?.isCompleted != false) {
            block(param)
        }
    }

    private suspend fun executeIfNotBusy(param: T, block: suspend (T) -> Result<R>): Result<R> {
        latestParam = paramProvider?.invoke(param)

        return when {
            // A busy throttle answers with Result.Empty and never invokes the destination for this
            // call.
            job?.isCompleted == false -> Result.Empty
            else -> {
                block(param)
            }
        }
    }

    private suspend fun runThrottled(param: T): Result<R> {
        startInterval?.let {
            delay(startInterval)
        }
        // The recorded parameter is read only after the start delay. For example, with
        // latest(1000), A is sent and B arrives 300 ms later. The destination then receives B, and
        // the call that sent B returns Empty.
        return destination(latestParam ?: param).also {
            // The result is held until the end delay passes, so the job stays active. For example,
            // with trailing(500), a destination returning at 200 ms keeps the job busy until 700
            // ms.
            endInterval?.let {
                delay(endInterval)
            }
        }
    }

    /**
     * A type of Throttle which runs the destination only after the interval.
     */
    protected class LeadingThrottle<T, R>(
        interval: Long,
        destinationFunction: suspend (param: T) -> Result<R>): Throttle<T, R>(interval, null, null, destinationFunction) {

        /**
         * Starts a job and returns a Result. If a previous job exists, it cancels the previous job
         * instead of waiting it to complete.
         *
         * @param param parameter to be given to the destination.
         * @return result the destination returns.
         */
        override suspend fun async(param: T): Result<R> {
            // The running job is cancelled before delegating, so its pending start delay never
            // reaches the destination.
            cancel()
            return super.async(param)
        }

        /**
         * Cancels a previous job if exists and starting a new job.
         *
         * @param scope context to launch a coroutine.
         * @param param a parameter to be given to the destination.
         */
        override fun launch(scope: CoroutineScope, param: T) {
            cancel()
            super.launch(scope, param)
        }
    }

    /**
     * A type of Throttle which runs the destination immediately but only once during the interval.
     */
    protected class TrailingThrottle<T, R>(
        interval: Long,
        destinationFunction: suspend (param: T) -> Result<R>): Throttle<T, R>(null, interval, null, destinationFunction)

    /**
     * A type of Throttle which runs the destination after the interval using the parameter of the
     * latest call made while the job was running.
     */
    protected class LatestThrottle<T, R>(
        interval: Long, destinationFunction: suspend (param: T) -> Result<R>):
        Throttle<T, R>(interval, null, { it }, destinationFunction) {

        private var latestParam: T? = null

        /**
         * Records the parameter and delegates to the base implementation.
         *
         * @param param parameter to be given to the destination.
         * @return result the destination returns.
         */
        override suspend fun async(param: T): Result<R> {
            latestParam = param
            return super.async(param)
        }

        /**
         * Records the parameter and delegates to the base implementation.
         *
         * @param scope context to launch a coroutine.
         * @param param a parameter to be given to the destination.
         */
        override fun launch(scope: CoroutineScope, param: T) {
            latestParam = param
            super.launch(scope, param)
        }
    }
}
