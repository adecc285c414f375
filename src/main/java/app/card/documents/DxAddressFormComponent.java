/*
 * Lets the fragment component inject a DxAddressFormFragment instance.
 */
package app.card.documents;

import au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragment;

public interface DxAddressFormComponent {

    void injectDxAddressForm(DxAddressFormFragment fragment);
}
