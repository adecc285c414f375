package app.loader

import coil.request.Options

/**
 * Converts a value of type [T] into a value of type [V], or returns null if it does not apply.
 */
interface ModelLoader<T : Any, V : Any> {
    /**
     * A null result means the input is outside this loader's scope.
     */
    fun load(data: T, options: Options): V?
}
