/*
 * Component contract FormFragment casts to, injecting a PersonListFragment's members.
 */
package app.address;

public interface DialogInjector {
    void inject(PersonListFragment personListFragment);
}
