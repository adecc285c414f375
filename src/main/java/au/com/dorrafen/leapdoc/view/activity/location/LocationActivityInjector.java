package au.com.dorrafen.leapdoc.view.activity.location;

/**
 * The inject hook for StreetAddressFormActivity.
 */
public interface LocationActivityInjector {
    void inject(StreetAddressFormActivity activity);
}
