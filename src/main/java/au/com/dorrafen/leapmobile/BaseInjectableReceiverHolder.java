package au.com.dorrafen.leapmobile;

import components.ViewModelScope;
import generated.Injectable;
import viewmodel.ViewModelFactory;

/**
 * Only combines the view model scope with the factories entry point; it declares nothing itself.
 */
public abstract class BaseInjectableReceiverHolder implements
        ViewModelScope,
        ViewModelFactory.FactoriesEntryPoint,
        Injectable {
}
