/*
 * Binds formDxAddress to the view with id fda_dx_address_form and nulls it on unbind; the lookup
 * throws if that view is missing, and a second unbind throws because the target reference is
 * cleared first.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.view.View;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.FormDxAddress;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class DxAddressFormFragment_ViewBinding implements Unbinder {
  private DxAddressFormFragment target;

  public DxAddressFormFragment_ViewBinding(DxAddressFormFragment target, View source) {
    this.target = target;

    target.formDxAddress = Utils.findRequiredViewAsType(source, R.id.fda_dx_address_form, "field 'formDxAddress'", FormDxAddress.class);
  }

  @Override
  public void unbind() {
    DxAddressFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formDxAddress = null;
  }
}
