/*
 * Decides how the user links an email account. On a first start it asks a resolver which provider
 * is tied to the session's user, then either launches that provider's linking screen for a result
 * or, when the provider is None, shows a list of account options in the details container. A
 * choice from that list comes back through onResult and launches a linking screen in the same way.
 * Results from the launched screens decide whether this screen reports RESULT_OK and closes.
 */
package au.com.dorrafen.leapmobile.activity.email;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver;
import au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivity;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.fragment.email.EmailOptionsFragment;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.email.attach.EmailProvider;
import ui.fragments.BaseFragment;

import com.google.common.base.Preconditions;

public class EmailConfigActivity extends AppCompatActivity
implements BaseFragment.ResultListener
{

    private SessionData sessionData;

    /**
     * Maps a provider to the screen that links it. Only OUTLOOK has one; any other value, None
     * included, throws a RuntimeException whose message is the provider name.
     */
    private Intent createIntent(EmailProvider type) throws RuntimeException
    {
        Intent intent = new Intent();
        switch (type) {
            case OUTLOOK:
                intent.setClass(this, OutlookEmailLinkingActivity.class);
                break;
            default:
                throw new RuntimeException(type.getProviderName());
        }
        return intent;
    }

    /**
     * Launches this screen with no extras; all setup state comes from the application's session
     * data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmailConfigActivity.class);
        context.startActivity(intent);
    }

    private void showOptions() {
        // replace makes the options list the only fragment in fragment_details; the tag is the
        // fragment's simple class name.
        EmailOptionsFragment fragment =  EmailOptionsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_details, fragment, fragment.getClass().getSimpleName())
            .commit();
    }

    /**
     * requestSetup is the request code the linking screen's result arrives under; onCreate passes
     * SETUP_EMAIL_CODE_REQUEST, so onActivityResult closes this screen however that setup ends.
     */
    private void startEmailSetup(int requestSetup) {
        final String userId = sessionData.getUserId();
        EmailProviderResolver resolver = new EmailProviderResolver(EmailConfigActivity.this, userId);
        EmailProvider type = resolver.resolveProvider();
        if (type == EmailProvider.None) {
            showOptions();
        } else {
            startActivityForResult(createIntent(type), requestSetup);
        }
    }

    @Override
    public void onResult(int viewId, Bundle data)
    {
        // Only the setup action from the options list is handled. The chosen provider arrives
        // under the "email_type" key, and a null bundle leaves it at None, which makes
        // createIntent throw.
        if (viewId == R.id.action_setup_email) {
            EmailProvider type = EmailProvider.None;
            if (data != null) {
                type = (EmailProvider) data.getSerializable("email_type");
            }
            Intent intent = createIntent(type);
            // Uses SETUP_EMAIL_CODE rather than the first launch's code, so when this linking ends
            // without RESULT_OK the options list stays open for another choice.
            startActivityForResult(intent, EmailConfigActivity.SETUP_EMAIL_CODE);
        }
    }

    private static final int SETUP_EMAIL_CODE = 1234;
    private static final int SETUP_EMAIL_CODE_REQUEST = 1235;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A linking launched from the list closes this screen only on RESULT_OK. The first
        // automatic launch closes it whatever the outcome, without setting a result. Request 1236
        // always closes it with RESULT_OK.
        switch (requestCode) {
            case SETUP_EMAIL_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case SETUP_EMAIL_CODE_REQUEST:
                // we have completed the setup request process
                finish();
                break;
            case 1236:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_details);
        getSupportActionBar().setTitle(null);

        // Throws NullPointerException with this message when the application holds no session,
        // before startEmailSetup would need the user id.
        sessionData = Preconditions.checkNotNull(((MobileApplication)getApplication()).getSessionData(), "SessionData not set");

        // Only on a first creation; after recreation the provider is not resolved again and no
        // second linking screen is launched.
        if (savedInstanceState == null) {
            startEmailSetup(SETUP_EMAIL_CODE_REQUEST);
        }

        ((MobileApplication)getApplication()).logViewItem("Mail Config");
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation reports RESULT_CANCELED to the caller and closes.
        setResult(Activity.RESULT_CANCELED);
        finish();
        return true;
    }

}
