/*
 * Counts retry attempts and turns the count into a wait time. nextAttempt returns the current
 * count and then increments it, and canRetry checks that count against maxRetry. delayMillis
 * multiplies fibonacci of the count, capped at ceiling, by 1000 and never returns less than 1000
 * ms. reset sets the count back to zero so the instance can be reused.
 */
package app.network

import app.util.fibonacci

class FibonacciBackoff(private val maxRetry: Int = 5, private val ceiling: Int = 5) {

    private var retryCount = 0

    private val cappedAttempt: Int
        get() = if (retryCount >= ceiling) ceiling else retryCount

    fun delayMillis(): Long = (fibonacci(cappedAttempt) * 1000L).coerceAtLeast(1000L)

    fun nextAttempt(): Int {
        return retryCount++
    }

    fun reset() = apply {
        retryCount = 0
    }

    /**
     * Equality and hashCode compare only the two settings, so two instances at different retry
     * counts are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FibonacciBackoff) return false

        return maxRetry == other.maxRetry && ceiling == other.ceiling
    }

    override fun hashCode(): Int {
        return (
                31 * maxRetry.hashCode()
                        + ceiling.hashCode()
                )
    }

    override fun toString(): String {
        return "FibonacciBackoff(" +
                "maxRetry=$maxRetry, " +
                "ceiling=$ceiling" +
                ")"
    }

    /**
     * A maxRetry of -1 removes the limit; with the default of 5, counts 0 through 4 pass.
     */
    fun canRetry(): Boolean = maxRetry == -1 || retryCount < maxRetry

    companion object
}
