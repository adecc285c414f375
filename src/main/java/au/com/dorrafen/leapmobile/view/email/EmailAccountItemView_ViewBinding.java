/*
 * ButterKnife binder for EmailAccountItemView. It fills the icon and name fields by looking up
 * their ids in the source view, and unbind sets them back to null.
 */
package au.com.dorrafen.leapmobile.view.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmailAccountItemView_ViewBinding implements Unbinder {
  private EmailAccountItemView target;

  public EmailAccountItemView_ViewBinding(EmailAccountItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with a message naming the field, if the id is missing or the
    // view has a different type.
    target.mEmailTypeIcon = Utils.findRequiredViewAsType(source, R.id.ic_email_type_icon, "field 'mEmailTypeIcon'", ImageView.class);
    target.mEmailTypeName = Utils.findRequiredViewAsType(source, R.id.tv_email_type_name, "field 'mEmailTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailAccountItemView target = this.target;
    // The first unbind clears target, so a second call throws. The fields are then nulled so the
    // item view no longer holds its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTypeIcon = null;
    target.mEmailTypeName = null;
  }
}
