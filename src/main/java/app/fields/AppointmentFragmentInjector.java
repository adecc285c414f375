/*
 * Declares the single hook through which a component injects an AppointmentFragment.
 */
package app.fields;

import au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragment;

public interface AppointmentFragmentInjector {
    void inject(AppointmentFragment fragment);
}
