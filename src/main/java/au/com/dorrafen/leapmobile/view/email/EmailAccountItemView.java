/*
 * Row view for one email account type. The constructor inflates the row layout into this view and
 * binds the icon and name fields through ButterKnife; bind then copies an EmailAccountItemView
 * type's icon and name into them.
 */
package au.com.dorrafen.leapmobile.view.email;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.model.EmailAccountType;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EmailAccountItemView extends LinearLayout {

  @BindView(R.id.ic_email_type_icon)
  ImageView mEmailTypeIcon;
  @BindView(R.id.tv_email_type_name)
  TextView mEmailTypeName;

  public EmailAccountItemView(Context context) {
    super(context);
    initView();
  }

  public static EmailAccountItemView create(Context context) {
    return new EmailAccountItemView(context);
  }

  private void initView() {
    LayoutInflater.from(getContext())
        .inflate(R.layout.view_email_type, this);

    // Binding has to come after the inflate, because the annotated fields are looked up among the
    // children that the inflate adds.
    ButterKnife.bind(this);
  }

  public void bind(EmailAccountType type) {
    // An icon id of 0 stands for no icon, so the image view is left as it was. A drawable that
    // fails to load leaves it the same way.
    if (type.getIconResId() != 0) {
      try {
        mEmailTypeIcon.setImageDrawable(getContext().getResources().getDrawable(type.getIconResId()));
      } catch (Exception e) {
        // the icon is left unset when the drawable cannot be loaded
      }
    }
    mEmailTypeName.setText(type.getName());
  }
}
