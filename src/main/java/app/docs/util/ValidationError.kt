/*
 * Fixed failures that AutoTimeActivityValidator throws inside runCatching; each is a singleton
 * with a set message, so callers can match on the object itself.
 */
package app.docs.util

sealed class ValidationError(
    override val message: String,
) : Error() {
    object InvalidResourceIdError : ValidationError("Invalid resource id")
    object InvalidActivityFieldError : ValidationError("Invalid activity field, some required fields are missing")

    object InvalidDurationError : ValidationError("Invalid duration")

    object InvalidDateTimeError : ValidationError("Invalid date time opened")

    object DurationTooShortError : ValidationError("Duration too short")
}
