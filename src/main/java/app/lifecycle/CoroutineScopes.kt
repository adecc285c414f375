package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Wraps a [CoroutineScope] into a [AutoCloseable] scope so it can be added to a ViewModel.
 */
fun CoroutineScope.wrapScope(): CloseableScope = CloseableScope(this)

/**
 * Helper function to create a default scope on the immediate main dispatcher, falling back to an empty context
 * when no main dispatcher is available.
 */
fun newDefaultScope(): CloseableScope {
    // Accessing the main dispatcher throws one of these two errors when none is available, for
    // example on a plain JVM.
    val dispatcher: CoroutineContext = try {
        Dispatchers.Main.immediate
    } catch (e: NotImplementedError) {
        EmptyCoroutineContext
    } catch (e: IllegalStateException) {
        EmptyCoroutineContext
    }

    // With SupervisorJob, a failing child does not cancel its siblings or the scope.
    return CloseableScope(dispatcher + SupervisorJob())
}
