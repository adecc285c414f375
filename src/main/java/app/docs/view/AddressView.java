/*
 * Declares the callbacks a presenter uses to drive an address screen: listing addresses beside
 * those still available, opening a create or edit of one address, reporting validation errors and
 * toggling loading.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.model.StringListHolder;
import mvp.BaseView;

import java.util.List;

public interface AddressView extends BaseView {
    void showAddresses(List<Address> addressList, List<Address> available, boolean refresh);

    void showAddressChange(boolean edit, Address.AddressType type, Address address);

    void showAddressUpdate(boolean create, Address address);

    void showDocumentError(StringListHolder validateResult);

    void showLoading();

    void hideLoading();
}
