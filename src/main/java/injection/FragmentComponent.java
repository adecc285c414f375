package injection;

import au.com.dorrafen.leapdoc.view.fragment.location.LocationSearchFragment;

/**
 * Injects the location search screen; InjectableLocationFragment casts its generated component to
 * this type when it attaches.
 */
public interface FragmentComponent {
    void injectFragment(LocationSearchFragment fragment);
}
