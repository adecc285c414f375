/*
 * Wraps the email settings layout, whose root is a ScrollView, and holds typed references to its
 * three EditText inputs and four TextViews. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already have. bind looks up each child
 * once, in a fixed order. It then returns a binding with every field set, or it throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class EmailSettingsFragmentBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ScrollView, so a
   * root of any other type fails with ClassCastException once all seven lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailSettingsEmail;

  @NonNull
  public final EditText emailSettingsName;

  @NonNull
  public final EditText emailSettingsSignature;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  private EmailSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText emailSettingsEmail, @NonNull EditText emailSettingsName,
      @NonNull EditText emailSettingsSignature, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.emailSettingsEmail = emailSettingsEmail;
    this.emailSettingsName = emailSettingsName;
    this.emailSettingsSignature = emailSettingsSignature;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the returned view is the layout's own root and
    // not the parent. The parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true the root is added here by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.emailSettingsEmail;
      EditText emailSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsEmail == null) {
        break missingId;
      }

      id = R.id.emailSettingsName;
      EditText emailSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsName == null) {
        break missingId;
      }

      id = R.id.emailSettingsSignature;
      EditText emailSettingsSignature = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsSignature == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new EmailSettingsFragmentBinding((ScrollView) rootView, emailSettingsEmail,
          emailSettingsName, emailSettingsSignature, textView10, textView11, textView12, textView8);
    }
    // Reached only after a break. If the email and name fields resolve but the signature field
    // does not, id still holds R.id.emailSettingsSignature here. The message then names that one
    // id, even when later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
