package au.com.dorrafen.leapmobile;

import contextfix.FragmentContextChecker;
import generated.Injectable;
import managers.RetainedComponentManager;

/**
 * Only combines the application injector with the service-related entry points; it declares
 * nothing itself.
 */
public abstract class BaseInjectableServiceHolder implements
        au.com.dorrafen.leapmobile.ApplicationInjector,
        FragmentContextChecker.EntryPoint,
        RetainedComponentManager.BuilderEntryPoint,
        Injectable {
}
