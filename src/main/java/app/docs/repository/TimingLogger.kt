/*
 * Placeholder timer that records its creation time but logs nothing.
 */
package app.docs.repository

class TimingLogger {
    private val startTime = System.currentTimeMillis()

    // No-op.
    fun log(message: String) {
    }
}
