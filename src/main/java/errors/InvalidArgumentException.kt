package errors

/**
 * Thrown when a required argument, named by the message, is missing or invalid.
 */
class InvalidArgumentException(argumentName: String) : IllegalArgumentException(argumentName)
