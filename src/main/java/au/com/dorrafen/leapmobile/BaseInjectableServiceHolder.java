/*
 * Joins ApplicationInjector with the fragment context-fix entry point and the builder entry point
 * for activity-retained components, so one application-level type offers injection and both
 * lookups.
 */
package au.com.dorrafen.leapmobile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class BaseInjectableServiceHolder implements
        au.com.dorrafen.leapmobile.ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
