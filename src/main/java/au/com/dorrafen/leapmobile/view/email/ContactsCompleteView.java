/*
 * A token-entry field for email recipients. Free text becomes an EmailContact with only its email
 * set, and each token is drawn from the contact-token layout using the contact's display name.
 */
package au.com.dorrafen.leapmobile.view.email;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.email.EmailContact;

import com.tokenautocomplete.TokenCompleteTextView;

public class ContactsCompleteView extends TokenCompleteTextView<EmailContact> {

  public ContactsCompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    allowCollapse(false);
    // A space, not a comma, splits entries, so a typed address becomes a token when space is
    // pressed. Collapsing is off, so all tokens stay shown.
    setSplitChar(' ');
  }

  @Override
  protected EmailContact defaultObject(String text) {
    EmailContact person = new EmailContact();
    person.setEmail(text);
    return person;
  }

  @Override
  protected View getViewForObject(EmailContact contact) {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    TextView tokenView = (TextView) inflater.inflate(R.layout.view_contact_token, (ViewGroup)getParent(), false);
    // For a contact built by defaultObject, only the email is set, so the label is whatever
    // getDisplayName returns for that contact.
    tokenView.setText(contact.getDisplayName());
    return tokenView;
  }
}
