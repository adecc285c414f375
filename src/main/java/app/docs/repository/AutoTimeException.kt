/*
 * Defines the fixed error objects raised when an auto time save or build cannot proceed.
 */
package app.docs.repository

sealed class AutoTimeException(override val message: String) : Error() {
    object BuilderNotSet : AutoTimeException("Builder not set")
    object EventNotStarted : AutoTimeException("Event not started")
    object EventCancelled : AutoTimeException("Event cancelled")
}
