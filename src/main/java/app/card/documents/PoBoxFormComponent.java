/*
 * Lets the fragment component inject a PoBoxAddressFormFragment instance.
 */
package app.card.documents;

import au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragment;

public interface PoBoxFormComponent {

    void injectPoBoxForm(PoBoxAddressFormFragment fragment);
}
