package common;

import app.email.attach.EmailClient;
import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver;
import au.com.dorrafen.leapmobile.activity.BaseFooterActivity;

/**
 * Base for screens that show the user's linked email account: the content frame (R.id.fl_content)
 * above a footer with one action button.
 */
public abstract class BaseAppActivity extends BaseFooterActivity {

    /**
     * Loads the linked account, shows its address under the title and then calls onLoadComplete.
     * Does nothing when no account with a client is linked.
     */
    protected void showEmailContent() {
        final EmailClient client = new EmailProviderResolver(this, session.getUserId()).createProvider();
        if (client == null) {
            return;
        }
        client.loadAccountInfo((success, error) -> {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setSubtitle(success ? client.getUserEmail() : error);
            }
            onLoadComplete();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Shows the footer's Done button, which closes the screen with RESULT_OK, or hides it.
     */
    protected void setupActionButton(boolean show) {
        configureFooterButton(ButtonPosition.Right, show ? getString(R.string.done) : null, v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    /** Called once the account from showEmailContent has loaded. */
    protected void onLoadComplete() {
    }
}
