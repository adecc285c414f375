/*
 * Shows WalkthroughView inside LEAPTheme and passes it the "isInitialWalkthrough" intent extra. If
 * the intent has no such extra, the view receives false.
 */
package au.com.dorrafen.compose.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.theme.LEAPTheme

class WalkthroughActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isInitialWalkthrough: Boolean = intent.getBooleanExtra("isInitialWalkthrough", false)
        setContent {
            LEAPTheme {
                WalkthroughView(isInitialWalkthrough)
            }
        }
    }
}
