/*
 * Component contract ScreenFragment casts to, injecting an AddressCardFragment's members.
 */
package app.address;

public interface FragmentInjector {
    void inject(AddressCardFragment addressCardFragment);
}
