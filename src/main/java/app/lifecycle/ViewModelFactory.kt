/*
 * Serves as one shared ViewModelProvider factory that creates view models by passing the requested
 * class, as a Java class, to ViewModelCreator; creation extras are not used.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Creates [ViewModel] instances from their class.
 */
object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras,
    ): T = ViewModelCreator.create(modelClass.java)
}
