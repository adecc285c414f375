package app.format

/**
 * A simple object pool with limit of the number of objects kept in the pool.
 *
 * The user of a [ObjectPool] can get an instance from the pool by
 * calling [acquire] and return it back to the pool by calling
 * [release]. The pool will hold references to given number of objects
 * and if the client does not return objects to the pool they will be GCed.
 */
open class ObjectPool<T : Any>(maxPoolSize: Int) : Pool<T> {
    /**
     * Slots 0 until size hold pooled instances; every slot at or above size stays null.
     */
    private val items: Array<Any?>
    private var size = 0

    init {

        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    private operator fun contains(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // Duplicates are found by identity, not equals; releasing an instance already held throws
        // IllegalStateException.
        check(!contains(instance)) { "Already in the pool!" }
        // When the pool is full the instance is not kept and false is returned.
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? = if (size > 0) {
        val lastPooledIndex = size - 1
        val instance = items[lastPooledIndex] as T
        // Clearing the slot keeps the pool from holding a reference to an instance it handed out.
        items[lastPooledIndex] = null
        size--
        instance
    } else {
        null
    }
}
