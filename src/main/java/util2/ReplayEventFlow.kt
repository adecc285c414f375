package util2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Class representing a shared flow that replays at least one previously emitted value by default, with
 * sensible defaults but allowing variation
 */
abstract class ReplayEventFlow<T>(replay: Int = 1, bufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST) {
    // private backing flow to limit access
    private val mutableFlow = MutableSharedFlow<T>(replay, 0, bufferOverflow)
    /**
     * Read-only view, so values can only be pushed through emit.
     */
    val sharedFlow: SharedFlow<T> = mutableFlow.asSharedFlow()

    fun emit(event: T): Boolean {
        // Under DROP_OLDEST this never suspends and returns true; with SUSPEND it returns false
        // when full.
        return mutableFlow.tryEmit(event)
    }
}
