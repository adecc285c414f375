package au.com.dorrafen.compose.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import au.com.dorrafen.leapdoc.view.activity.BaseActivity

class HelpSupportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses the androidx setContent, and no LeapTheme is applied here, so any theming must
        // come from helpSupportActivityContent.
        setContent { HelpSupportActivityComposables.helpSupportActivityContent() }
    }

    companion object {

        /**
         * Creates an [Intent] for the [HelpSupportActivity].
         *
         * @param context The context to create the intent from.
         * @return The created [Intent].
         */
        fun createIntent(context: Context): Intent {
            // No extras are needed.
            return Intent(context, HelpSupportActivity::class.java)
        }
    }
}
