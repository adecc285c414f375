/*
 * A throwable error type whose only case carries the fixed message "Invalid handler".
 */
package app.calls

sealed class InvalidHandlerError(override val message: String) : Error() {
    object InvalidHandler : InvalidHandlerError("Invalid handler")
}
