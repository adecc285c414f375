/*
 * Hosts the email settings fragment and lets it veto leaving: back and Up close the screen only
 * when canClose returns true. Otherwise back does nothing and Up reports that it was not handled.
 */
package au.com.dorrafen.leapmobile.activity.email;

import android.os.Bundle;

import au.com.dorrafen.leapmobile.MobileApplication;

import activities.BaseFragmentActivity;
import app.account2.EmailSettingsFragment;

public class EmailSettingsActivity extends BaseFragmentActivity<EmailSettingsFragment> {

    { fragmentClassName = EmailSettingsFragment.class.getName(); }

    @Override
    public void onBackPressed() {
        if (getContentFragment().canClose()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        showContentFragment();

        ((MobileApplication)getApplication()).logViewItem("Mail Settings");
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        if (getContentFragment().canClose()) {
            finish();
            return true;
        }
        return false;
    }
}
