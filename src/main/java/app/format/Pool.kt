package app.format

/**
 * A pool of reusable object instances.
 */
interface Pool<T : Any> {
    /**
     * Puts an instance back into the pool; returns false if the pool is full.
     */
    fun release(instance: T): Boolean

    /**
     * Takes an instance from the pool, or returns null if the pool is empty.
     */
    fun acquire(): T?
}
