package app.format

/**
 * An [ObjectPool] whose operations are guarded by a lock.
 */
open class SynchronizedPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
    /**
     * A private lock means code outside this class cannot contend for it.
     */
    private val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
