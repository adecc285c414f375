package app.lifecycle

import app.viewmodel.ViewModelExtras
import kotlin.reflect.KClass

/**
 * Keys shared by the view model provider and its factories.
 */
object LifecycleKeys {
    /**
     * The key a model is kept under in its store; the provider hands it to the factory in the extras.
     */
    val VIEW_MODEL_KEY = object : ViewModelExtras.ExtrasKey<String> {}

    /**
     * Store key for a class: the same form the library's provider uses, so both find one instance.
     */
    fun <T : Any> canonicalKey(modelClass: KClass<T>): String {
        val name = requireNotNull(modelClass.canonicalName()) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
    }
}
