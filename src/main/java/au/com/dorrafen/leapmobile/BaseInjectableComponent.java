package au.com.dorrafen.leapmobile;

import components.RetainedScope;
import generated.Injectable;
import managers.ActivityComponentManager;
import managers.RetainedComponentManager;

/**
 * Declares nothing itself. It only combines the retained scope with the activity builder entry
 * point and the retained lifecycle entry point.
 */
public abstract class BaseInjectableComponent implements
        RetainedScope,
        ActivityComponentManager.BuilderEntryPoint,
        RetainedComponentManager.LifecycleEntryPoint,
        Injectable {

}
