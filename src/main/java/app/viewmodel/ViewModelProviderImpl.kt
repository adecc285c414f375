package app.viewmodel

import app.lifecycle.LifecycleKeys
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Minimal view model provider that:
 * - Retains instances in [store] under String keys.
 * - Creates new instances via [appFactory].
 * - Passes extras containing [LifecycleKeys.VIEW_MODEL_KEY].
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val appFactory: ViewModelProvider.Factory,
    private val extras: ViewModelExtras,
) {
    /**
     * Returns the existing instance for [key] (or creates one lazily when missing).
     *
     * Parameters:
     * - [key] typically [LifecycleKeys.canonicalKey] for String-based keys.
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = LifecycleKeys.canonicalKey(modelClass),
    ): T {
        val existingViewModel = store[key]
        // isInstance is false for null, so a missing key or an instance of another class leads to
        // a new model. The new model replaces the old entry under the same key.
        if (modelClass.isInstance(existingViewModel)) {
            (appFactory as? ViewModelProvider.OnRequeryFactory)?.onRequery(existingViewModel!!)
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as T
        } else {
            // Copying leaves the shared extras unchanged between keys.
            val extrasWithKey = MutableExtras(extras)
            // Put after the copy, so this key overrides any VIEW_MODEL_KEY already in extras.
            extrasWithKey.put(LifecycleKeys.VIEW_MODEL_KEY, key)
            val viewModel = FactoryCreator.create(appFactory, modelClass, extrasWithKey)
            store.put(key, viewModel)
            return viewModel
        }
    }
}
