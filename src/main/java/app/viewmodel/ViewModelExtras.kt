package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Lightweight extras container for passing creation parameters to models.
 */
abstract class ViewModelExtras {
    /**
     * Each ExtrasKey instance identifies one entry.
     */
    private val extrasMap = mutableMapOf<ExtrasKey<*>, Any?>()

    interface ExtrasKey<T> : CreationExtras.Key<T>

    /**
     * Backing map of all stored extras.
     */
    fun getExtrasMap() = extrasMap

    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    /**
     * The same entries in the library's extras type, which the factories take.
     */
    @Suppress("UNCHECKED_CAST")
    fun toCreationExtras(): CreationExtras = MutableCreationExtras().also { creationExtras ->
        extrasMap.forEach { (key, value) -> creationExtras[key as CreationExtras.Key<Any?>] = value }
    }

    /**
     * Empty extras instance used when no data is provided by callers.
     */
    object EmptyExtras : ViewModelExtras() {
        // Returns null for every key, whatever the backing map holds.
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }
}
