/*
 * Shows the default tab settings screen. It reads a boolean "home_key" extra from the launching
 * intent and passes it to DefaultTabView inside LEAPTheme.
 */
package au.com.dorrafen.compose.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.theme.LEAPTheme

class DefaultTabActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, the value falls back to false.
        val isHomeScreen = intent.getBooleanExtra("home_key", false)
        setContent(
            content = {
                LEAPTheme {
                    DefaultTabView(isHomeScreen)
                }
            }
        )
    }

    companion object {

        /**
         * The extra key must match the one read in onCreate; for example, createIntent(ctx, true)
         * makes isHomeScreen true.
         */
        fun createIntent(context: Context, home: Boolean): Intent {
            return Intent(context, DefaultTabActivity::class.java).apply {
                putExtra("home_key", home)
            }
        }
    }
}
