/*
 * Binds formPoboxAddress to the view with id fpa_pobox_address_form and nulls it on unbind; the
 * lookup throws if the view is missing, and a second unbind throws since the target is cleared
 * first.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.view.View;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.FormPoBoxAddress;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class PoBoxAddressFormFragment_ViewBinding implements Unbinder {
  private PoBoxAddressFormFragment target;

  public PoBoxAddressFormFragment_ViewBinding(PoBoxAddressFormFragment target, View source) {
    this.target = target;

    target.formPoboxAddress = Utils.findRequiredViewAsType(source, R.id.fpa_pobox_address_form, "field 'formPoboxAddress'", FormPoBoxAddress.class);
  }

  @Override
  public void unbind() {
    PoBoxAddressFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formPoboxAddress = null;
  }
}
