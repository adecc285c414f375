package app.viewmodel

/**
 * Lightweight extras container for passing creation parameters to models.
 */
abstract class ViewModelExtras {
    /**
     * Each ExtrasKey instance identifies one entry.
     */
    private val extrasMap = mutableMapOf<ExtrasKey<*>, Any?>()

    interface ExtrasKey<T>

    /**
     * Backing map of all stored extras.
     */
    fun getExtrasMap() = extrasMap

    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    /**
     * Empty extras instance used when no data is provided by callers.
     */
    object EmptyExtras : ViewModelExtras() {
        // Returns null for every key, whatever the backing map holds.
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }
}
