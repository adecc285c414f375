package app.format

/**
 * Receives values of type [T].
 */
interface ValueSink<T> {
    fun accept(value: T)
}
