/*
 * Contract the fragment component implements so that a LinkedMattersFragment can have its members
 * injected.
 */
package app.card.documents;

public interface AddressFormComponent {
    void injectAddress(LinkedMattersFragment fragment);
}
