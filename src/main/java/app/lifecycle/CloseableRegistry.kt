package app.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Supports [AutoCloseable] objects, which will be closed when the ViewModel is cleared.
 *
 */
class CloseableRegistry {
    /**
     * Volatile lets the fast paths read isClosed without taking the lock.
     */
    @Volatile
    private var isClosed: Boolean = false
    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()
    private val lock: Any = Any()

    constructor()
    /**
     * Stored under this key, so getKeyedCloseable with the same key returns the wrapped scope.
     */
    constructor(viewModelScope: CoroutineScope) : this() {
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            viewModelScope.wrapScope(),
        )
    }

    constructor(vararg closeables: AutoCloseable) : this() {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) : this(viewModelScope) {
        this.closeables.addAll(closeables)
    }

    /**
     * Adds AutoCloseable into a set of AutoCloseable values. All values will be closed when the ViewModel is cleared.
     *
     * @param closeable AutoCloseable object which must be closed
     */
    fun addCloseable(closeable: AutoCloseable) {
        // After clear, a newly added closeable is closed at once instead of being stored.
        if (isClosed) {
            closeOne(closeable)
            return
        }

        synchronized(lock) {
            if (isClosed) closeOne(closeable) else closeables.add(closeable)
        }
    }

    /**
     * Adds closeable value to a map of closeables. If your value must be closed and there is already a value in the map
     * with the same key, the old value will be closed automatically. All values will be closed when the ViewModel is
     * cleared.
     *
     * @param key the key to store the closeable under
     * @param closeable a closeable object which must be closed
     */
    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeOne(closeable)
            return
        }
        // The replaced value comes back from put and is closed outside the lock; closeOne ignores
        // null when there was none.
        val oldCloseable = synchronized(lock) {
            if (isClosed) closeable else keyedCloseables.put(key, closeable)
        }
        closeOne(oldCloseable)
    }

    /**
     * Cleans up all AutoCloseable values associated with view model. Subsequent calls have no effect
     *
     */
    fun clear() {
        if (isClosed) {
            return
        }
        // Set before the lock is taken, so adds that run after this point close their value
        // instead of storing it.
        isClosed = true
        synchronized(lock) {
            keyedCloseables.values.forEach { closeOne(it) }
            closeables.forEach { closeOne(it) }
            closeables.clear()
        }
    }

    /**
     * Returns a previously stored [AutoCloseable] value associated with the key in the registry.
     *
     * @param key non-null key associated with the closeable
     * @return closeable associated with key
     */
    fun <T : AutoCloseable> getKeyedCloseable(key: String): T? {
        // The cast is unchecked; asking for the wrong type fails only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return synchronized(lock) {
            keyedCloseables[key] as T?
        }
    }

    /**
     * Exceptions from close are rethrown wrapped in RuntimeException, so they propagate to the
     * caller.
     */
    private fun closeOne(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
