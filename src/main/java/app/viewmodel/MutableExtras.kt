package app.viewmodel

import app.viewmodel.ViewModelExtras.EmptyExtras
import app.viewmodel.ViewModelExtras.ExtrasKey

/**
 * Mutable implementation that merges provided extras and allows adding more values.
 */
class MutableExtras(initialExtras: ViewModelExtras = EmptyExtras) : ViewModelExtras() {
    init {
        // Entries are copied once here, so later changes to initialExtras are not seen.
        getExtrasMap().putAll(initialExtras.getExtrasMap())
    }

    /**
     * The cast is unchecked, so a wrongly typed value only fails where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: ExtrasKey<T>): T? = getExtrasMap()[key] as T?

    fun <T> put(key: ExtrasKey<T>, t: T) {
        getExtrasMap()[key] = t
    }
}
