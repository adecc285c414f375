/*
 * Shows the share screen in Compose: onCreate sets themed content that hands the incoming intent
 * to ShareToLeapView, whose onQuit callback finishes this activity.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import android.os.Bundle
import app.theme.LEAPTheme
import au.com.dorrafen.leapdoc.view.activity.setContent

class ShareToLeapActivity : ComposeBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LEAPTheme {
                ShareToLeapView(
                    intent = intent,
                    onQuit = { finish() }
                )
            }
        }
    }
}
