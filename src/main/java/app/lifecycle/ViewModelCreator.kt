package app.lifecycle

import androidx.lifecycle.ViewModel

/**
 * Builds a [ViewModel] through its public no-argument constructor.
 */
object ViewModelCreator {
    fun <T : ViewModel> create(modelClass: Class<T>): T =
        try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
}
