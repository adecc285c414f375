/*
 * Creates a view model through a factory, trying the KClass-with-extras overload first, then the
 * Class-with-extras overload, then the plain Class overload.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

internal object FactoryCreator {

    @Suppress("TooGenericExceptionCaught")
    fun <VM : ViewModel> create(
        viewModelFactory: ViewModelProvider.Factory,
        clazz: KClass<VM>,
        extras: ViewModelExtras,
    ): VM =
        try {
            viewModelFactory.create(clazz, extras.toCreationExtras())
        } catch (e: AbstractMethodError) {
            // Only AbstractMethodError moves on to the next overload; other exceptions propagate.
            try {
                viewModelFactory.create(clazz.java, extras.toCreationExtras())
            } catch (e: AbstractMethodError) {
                viewModelFactory.create(clazz.java)
            }
        }
}
