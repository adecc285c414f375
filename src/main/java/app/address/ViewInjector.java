/*
 * Component contract DetailFragment casts to, injecting an OrganisationCardFragment's members.
 */
package app.address;

public interface ViewInjector {
    void inject(OrganisationCardFragment organisationCardFragment);
}
