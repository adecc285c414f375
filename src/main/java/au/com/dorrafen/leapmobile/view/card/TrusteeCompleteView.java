/*
 * A token-entry text field whose tokens are Trustee objects. Free text typed by the user becomes a
 * Trustee carrying that text as its name, and each token is drawn from the contact-token layout
 * showing the trustee name.
 */
package au.com.dorrafen.leapmobile.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Trustee;

import com.tokenautocomplete.TokenCompleteTextView;

public class TrusteeCompleteView extends TokenCompleteTextView<Trustee> {

  public TrusteeCompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Collapsing is off, so every token stays visible. The comma set on the next line ends an
    // entry and turns it into a token.
    allowCollapse(false);
    setSplitChar(',');
  }

  @Override
  protected Trustee defaultObject(String text) {
    Trustee person = new Trustee();
    person.setTrusteeName(text);
    return person;
  }

  @Override
  protected View getViewForObject(Trustee contact) {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    TextView tokenView = (TextView) inflater.inflate(R.layout.view_contact_token, (ViewGroup)getParent(), false);
    tokenView.setText(contact.getTrusteeName());
    return tokenView;
  }
}
