package handlers

/**
 * Handles a failure that reached a suspending call, either answering it with a value of [T] or
 * rethrowing it.
 */
interface ErrorHandler<T> {
  suspend fun handle(ex: WrappedException): T
}
