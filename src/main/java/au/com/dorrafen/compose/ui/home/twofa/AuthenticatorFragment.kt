/*
 * Shows the authenticator home screen as Compose content inside a fragment and turns off the base
 * class's presenter setup. Both view models are scoped to this fragment and passed, with a
 * first-login flag read from its arguments, to AuthenticatorHomeView inside LEAPTheme.
 */
package au.com.dorrafen.compose.ui.home.twofa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import mvp.Presenter
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel
import au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel

class AuthenticatorFragment : BaseAuthenticatorFragment() {

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val twoFAHomeViewModel: TwoFAHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view is created; createPresenter below returns null to match.
        mvpEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Missing arguments and a missing key both give false, and the arguments are the
                // hosting activity's intent extras.
                val firstTimeLogin = arguments?.getBoolean("first_time_login",false) ?: false
                LEAPTheme {
                    AuthenticatorHomeView(firstTimeLogin, settingsViewModel, twoFAHomeViewModel)
                }
            }
        }
    }

    override fun createPresenter(): Presenter? = null

}
