/*
 * Lays out one person card with either an avatar image or initials, plus an optional role, email,
 * divider and action area. onFinishInflate finds the child views and sets their defaults: role,
 * email and actions hidden, divider shown. bindPerson or bindPeople then fill the card, and
 * bindPeople reverses those defaults. create inflates the card layout without attaching it to the
 * parent, so the caller adds it.
 */
package au.com.dorrafen.leapmobile.view.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.diary.People;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonView extends RelativeLayout {
  private TextView initialsView;
  private TextView nameView;
  private TextView roleView;
  private TextView emailView;
  private View dividerView;
  private FrameLayout actionsFrame;

  private CircleImageView avatarView;

  public PersonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static PersonView create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return (PersonView) inflater.inflate(R.layout.view_person, parent, false);
  }

  /**
   * The bitmap picks which avatar form is shown. With null, the initials stay and the image view
   * is hidden; with a bitmap, the reverse. Role, email, divider and actions keep their
   * inflate-time state.
   */
  public void bindPerson(Person person, Bitmap avatarBitmap) {
    initialsView.setText(person.getInitials());
    nameView.setText(person.getDisplayName());
    initialsView.setVisibility(avatarBitmap == null ? VISIBLE : GONE);
    avatarView.setVisibility(avatarBitmap != null ? VISIBLE : GONE);
    avatarView.setImageBitmap(avatarBitmap);
  }

  public void bindPeople(People person, String role, int colorRes, View actionButton) {
    initialsView.setText(person.getInitials());
    // The initials view's background must be a GradientDrawable or this cast throws. Its fill
    // takes the given colour resource, which tints the circle behind the initials.
    GradientDrawable avatarBackgroundDrawable = (GradientDrawable) initialsView.getBackground();
    avatarBackgroundDrawable.setColor(getResources().getColor(colorRes));
    nameView.setText(person.name);
    roleView.setText(role);
    roleView.setVisibility(VISIBLE);
    emailView.setText(person.address);
    emailView.setVisibility(VISIBLE);
    dividerView.setVisibility(GONE);
    // With a null button the actions frame stays hidden. The frame is not cleared first, so each
    // button passed in is added alongside any children already there.
    if (actionButton != null) {
      actionsFrame.setVisibility(VISIBLE);
      actionsFrame.addView(actionButton);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    initialsView = findViewById(R.id.tv_person_initials);
    nameView = findViewById(R.id.tv_person_name);
    roleView = findViewById(R.id.tv_person_role);
    roleView.setVisibility(GONE);
    emailView = findViewById(R.id.tv_person_email);
    emailView.setVisibility(GONE);
    dividerView = findViewById(R.id.divider);
    dividerView.setVisibility(VISIBLE);
    actionsFrame = findViewById(R.id.frame_actions);
    actionsFrame.setVisibility(GONE);

    avatarView = findViewById(R.id.iv_person_avatar);
  }
}
