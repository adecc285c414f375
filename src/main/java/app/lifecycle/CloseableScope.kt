package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Simple implementation of a closeable scope suitable to allow storage of closeables in a ViewModel.
 */
class CloseableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Shares the given scope's context, so closing this scope cancels that scope too.
     */
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    /**
     * Cancels the Job in the context, with its children; a context without a Job is left as is.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
