package handlers

/**
 * An exception that carries the failure it wraps as its cause.
 */
open class WrappedException(cause: Throwable? = null, message: String? = cause?.message) :
  Exception(message, cause)
