/*
 * Lets the fragment component inject a StreetAddressFormFragment instance.
 */
package app.card.documents;

import au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragment;

public interface StreetAddressFormComponent {

    void injectStreetForm(StreetAddressFormFragment fragment);
}
