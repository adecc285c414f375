/*
 * Hosts the call identification settings screen. onCreate composes CallIdentificationSettingsView
 * inside LEAPTheme with this activity's viewModel, and the view's onQuit callback closes the
 * activity.
 */
package au.com.dorrafen.compose.ui.settings

import android.os.Bundle
import au.com.dorrafen.compose.domain.viewmodel.callerid.CallIdentificationViewModel
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.theme.LEAPTheme

class CallIdentificationActivity : CallIdentificationBaseActivity() {

    /**
     * This is read when the content first composes, so it must be assigned by then; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CallIdentificationViewModel

    private val requestCode = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LEAPTheme {
                CallIdentificationSettingsView(
                    viewModel = viewModel,
                    onQuit = { finish() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
