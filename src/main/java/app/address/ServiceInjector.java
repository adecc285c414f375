/*
 * Component contract SettingsFragment casts to, injecting a NewPersonCardFragment's members.
 */
package app.address;

public interface ServiceInjector {
    void inject(NewPersonCardFragment newPersonCardFragment);
}
