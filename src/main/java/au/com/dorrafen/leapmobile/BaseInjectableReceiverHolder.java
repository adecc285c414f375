/*
 * Combines the view model scope, the Hilt view model factories entry point and the component
 * marker; it declares nothing itself.
 */
package au.com.dorrafen.leapmobile;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseInjectableReceiverHolder implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
