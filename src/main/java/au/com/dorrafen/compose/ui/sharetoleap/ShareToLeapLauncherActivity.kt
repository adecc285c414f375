/*
 * Makes the share flow wait for login. onCreate first shows a loading placeholder. A logged-in
 * user is forwarded straight to ShareToLeapActivity. Otherwise LoginContract runs, and only a
 * successful result forwards the user; failure just closes the activity.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.contracts.LoginContract
import app.push.UserManager
import au.com.dorrafen.leapdoc.view.activity.setContent

class ShareToLeapLauncherActivity : AppCompatActivity() {

    private fun handleLauncherResult(success: Boolean) {
        if (success) {
            launchShareActivity()
        } else {
            finish()
        }
    }

    private fun launchShareActivity() {
        // The new intent copies the type, action and extras of the incoming share, so
        // ShareToLeapActivity receives the same shared data.
        Intent(this, ShareToLeapActivity::class.java).apply {
            type = intent.type
            action = intent.action
            intent.extras?.let { extras ->
                putExtras(extras)
            }
        }.also {
            startActivity(it)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = ShareToLeapLauncherComposables.previewContent)

        if (UserManager.isLoggedIn)
            launchShareActivity()
        else {
            // Registered inside onCreate, before the activity starts, because the activity result
            // API requires that. Launch is skipped on recreation so login is not shown twice, yet
            // the callback still gets the result.
            val loginLauncher = registerForActivityResult(LoginContract()) { handleLauncherResult(it) }
            if (savedInstanceState == null) loginLauncher.launch(Unit)
        }

    }

}
