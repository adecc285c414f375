/*
 * Error handler that never returns a T and always rethrows the wrapped exception.
 */
package app.exception

import handlers.ErrorHandler
import handlers.WrappedException

class PassThroughHandler<T> : ErrorHandler<T> {
  override suspend fun handle(ex: WrappedException): T = throw ex
}
