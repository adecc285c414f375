/*
 * Decides whether the signed-in user's email opens in place or first needs an account-linking
 * screen. In onCreate, dependencies are injected, then the email provider is resolved for the user
 * in sessionData. If the provider is Outlook, email content and the action button are shown;
 * otherwise a LinkAccountFragment replaces the content area. The fragment's callback runs on the
 * UI thread. A true result resolves the provider again, and a false result closes the activity
 * with RESULT_OK.
 */
package au.com.dorrafen.leapdoc.view.activity.email

import app.account2.LinkAccountFragment
import android.os.Bundle
import au.com.dorrafen.R.id as ViewIds
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver
import au.com.dorrafen.leapmobile.model.SessionData
import app.email.attach.EmailProvider
import javax.inject.Inject

class OutlookEmailLinkingActivity : OutlookEmailLinkingActivityBase() {

    @Inject
    lateinit var sessionData: SessionData

    /**
     * The link flag only changes the title; the same fragment and callback are used either way.
     */
    private fun showLinkingFragment(link: Boolean) {
        val linkingFragment = LinkAccountFragment.newInstance { result ->
                runOnUiThread {
                    when (result) {
                        // A true result checks the provider again with the action button hidden,
                        // so a freshly linked Outlook account shows its email; any other provider
                        // brings the linking fragment back.
                        true -> {
                            configureFromProvider(false)
                        }

                        false ->  {
                            // Finish and return success.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }

        // For example, link = true gives "Link Account".
        title = (if (link) "Link" else "Unlink") + " Account"
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.fl_content, linkingFragment, "OUTLOOK_LINKING_FRAGMENT")
            .commit()
    }

    private fun configureFromProvider(show: Boolean) {
        // The provider is resolved again on every call, so a link made in the fragment is picked
        // up at once.
        when (EmailProviderResolver(this, sessionData.userId).resolveProvider()) {
            EmailProvider.OUTLOOK -> {
                showEmailContent()
                setupActionButton(show)
                title = "Email"
            }
            else -> {
                showLinkingFragment(true)
            }
        }
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        // Once loading finishes, the content area switches to the fragment in unlink mode.
        showLinkingFragment(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before configureFromProvider, which reads the lateinit sessionData.
        component.injectOutlookEmailLinkingActivity(this)

        configureFromProvider(true)
    }
}
