/*
 * Hosts the email compose fragment and passes activity events to it. onCreate unwraps the matter
 * entry, document, contact and document folder id from the intent extras. It adds a new fragment
 * under its class name only if the fragment manager does not already hold one with that tag. That
 * tag is how every other callback finds the fragment: activity results are forwarded to it, and
 * the back and up actions end the activity with RESULT_CANCELED only when the fragment reports
 * pending edits.
 */
package au.com.dorrafen.leapdoc.view.activity.email;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.fragment.email.ElriVioFragment;
import au.com.dorrafen.services.models.email.EmailContact;

/**
 * An activity that composes a new email from the given document, matter entry, document folder id and contact.
 */
public class ElriVioActivity extends ElriVioActivityBase {

  private ElriVioFragment findComposeFragment() {
    return (ElriVioFragment)getSupportFragmentManager()
            .findFragmentByTag(ElriVioFragment.class.getName());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    ElriVioFragment elriVioFragment = findComposeFragment();
    if (elriVioFragment != null) {
      // The mask keeps only the low 16 bits, so a request code of 0x10005 reaches the fragment as
      // 5.
      elriVioFragment.onActivityResult(requestCode & 0xffff, resultCode, intent);
    }
    super.onActivityResult(requestCode, resultCode, intent);
  }


  @Override
  public void onBackPressed() {
    ElriVioFragment elriVioFragment = findComposeFragment();
    // With no fragment there are no edits to check, so the press is logged and ignored.
    if (elriVioFragment == null) {
      Log.e("email", "the fragment is lost when the back button is pressed");
      return;
    }

    // Only pending edits end the activity here; when there are none, the press has no effect in
    // this method.
    if (elriVioFragment.hasPendingEdits()) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_base_details);

    getComponent().injectElriVioActivity(this);

    // getExtras() returns null for an intent without extras, so the launching intent must supply
    // them before the reads below.
    Bundle extras = getIntent().getExtras();
    // The matter entry and document arrive wrapped with Parceler and are unwrapped here; the
    // contact arrives as a Serializable.
    MatterEntry matterEntry = org.parceler.Parcels.unwrap(extras.getParcelable("matterEntry"));
    BaseDocument baseDocument = org.parceler.Parcels.unwrap(extras.getParcelable("document"));
    EmailContact emailContact = (EmailContact) extras.getSerializable("emailContact");
    String documentFolderId = extras.getString("document_folder_id");

    ElriVioFragment elriVioFragment = findComposeFragment();
    // After re-creation the fragment manager restores the fragment under the same tag, so a new
    // one is built only when none is found.
    if (elriVioFragment == null) {
      elriVioFragment = ElriVioFragment.newInstance(baseDocument, matterEntry, documentFolderId, emailContact);

      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_details,
            elriVioFragment,
              ElriVioFragment.class.getName()).commit();
    }

    setUserId("Mail Compose");
  }

  @Override
  public boolean onSupportNavigateUp() {
    ElriVioFragment elriVioFragment = findComposeFragment();
    if (elriVioFragment == null) {
      Log.e("email", "the fragment is lost when the action bar back button is pressed");
      return false;
    }

    // Returning true reports the up action as handled; the false returns below leave it unhandled.
    if (elriVioFragment.hasPendingEdits()) {
      setResult(RESULT_CANCELED);
      finish();
      return true;
    }

    return false;
  }
}
