/*
 * Connects EmailOptionsFragment's list field to the lv_account_options view, failing if that view
 * is missing or is not a ListView. unbind nulls the field and works only once; a second call
 * throws IllegalStateException.
 */
package au.com.dorrafen.leapmobile.fragment.email;

import android.view.View;
import android.widget.ListView;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class EmailOptionsFragment_ViewBinding implements Unbinder {
  private EmailOptionsFragment target;

  public EmailOptionsFragment_ViewBinding(EmailOptionsFragment target, View source) {
    this.target = target;

    target.mOptionsListView = Utils.findRequiredViewAsType(source, R.id.lv_account_options, "field 'mOptionsListView'", ListView.class);
  }

  @Override
  public void unbind() {
    EmailOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsListView = null;
  }
}
