/*
 * Binds formStreetAddress and mSearchAddressView to their views by resource id and nulls both on
 * unbind. Either lookup throws if its view is missing or has the wrong type. A second unbind
 * throws, because the target reference is cleared first.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.view.View;
import android.widget.SearchView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.FormStreetAddress;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class StreetAddressFormFragment_ViewBinding implements Unbinder {
  private StreetAddressFormFragment target;

  public StreetAddressFormFragment_ViewBinding(StreetAddressFormFragment target, View source) {
    this.target = target;

    target.formStreetAddress = Utils.findRequiredViewAsType(source, R.id.fsa_street_address_form, "field 'formStreetAddress'", FormStreetAddress.class);
    target.mSearchAddressView = Utils.findRequiredViewAsType(source, R.id.sv_street_addres, "field 'mSearchAddressView'", SearchView.class);
  }

  @Override
  public void unbind() {
    StreetAddressFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formStreetAddress = null;
    target.mSearchAddressView = null;
  }
}
