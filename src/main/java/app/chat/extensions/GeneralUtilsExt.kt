package app.chat.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * An empty string constant.
 *
 * @return An empty string `""`.
 */
val String.Companion.EMPTY_STRING: String
    get() = ""

/**
 * Extracts initials from a string.
 * For example, "John Doe" becomes "JD".
 *
 * @return A string containing the first letter of the first word and the first letter of the last word, in uppercase.
 * Returns the first letter of the single word if there is only one word.
 */
fun String.initials(): String {
    // Splitting on single spaces leaves empty entries for runs of spaces; removing them keeps
    // first() from throwing. For example, "  ann   lee " gives ["ann", "lee"] and then "AL".
    val words = trim().split(" ").toMutableList().apply {
        removeAll { it.isEmpty() }
    }
    // Empty or blank input has no words, so the result is "".
    val firstInitial = if (words.isNotEmpty()) words.first().first().uppercase() else ""
    // Only the first and last words count, so "Ann Marie Lee" gives "AL"; a single word gives one
    // letter.
    val lastInitial = if (words.size > 1) words.last().first().uppercase() else ""
    return firstInitial + lastInitial
}

/**
 * Executes a suspendable block of code and ensures that it takes at least a minimum
 * amount of time to complete.
 *
 * It works by timing the execution of the `block` and, if the execution is faster than
 * the specified `interval`, it will wait for the remaining time.
 *
 * @param T The return type of the suspendable block.
 * @param interval The minimum duration, in milliseconds, that the operation should take.
 * @param block The suspendable lambda to be executed.
 * @return The result of the suspendable `block`.
 */
suspend fun <T> minimumWait(interval: Long, block: suspend () -> T): T {
    val startTime = Clock.currentTimeMillis()
    val result = block()
    val endTime = Clock.currentTimeMillis()
    val remainingTime = interval - (endTime - startTime)
    // The remainder is clamped to 0..interval. With interval 500 and a block taking 120 ms, the
    // wait is 380 ms; a slower block waits 0. If the clock moves backwards, the remainder would
    // exceed interval and is capped.
    kotlinx.coroutines.delay(remainingTime.coerceIn(0L, interval))
    return result
}

/**
 * Converts a [Flow] into a [MutableStateFlow].
 *
 * The resulting StateFlow will collect the emissions from the original Flow.
 *
 * @param T The type of the values emitted by the Flow.
 * @param scope The [CoroutineScope] in which to launch the collection coroutine.
 * @param initialValue The initial value to be held by the StateFlow before the
 * first emission from the Flow is received.
 * @return A [MutableStateFlow] that will reflect the latest value emitted by the Flow.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val stateFlow = MutableStateFlow(initialValue)
    scope.launch {
        // MutableStateFlow is a FlowCollector, so each emission becomes its value. This runs until
        // the scope is cancelled or the flow completes, and a value set elsewhere is overwritten
        // by the next emission.
        collect(stateFlow)
    }
    return stateFlow
}
