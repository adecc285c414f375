package errors

/**
 * Thrown by data source operations that a source does not support.
 */
class NotImplementedException : RuntimeException()
