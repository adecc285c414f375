package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.theme.LEAPTheme

/**
 * Hosts the login screen as a Compose view inside a fragment, so fragment navigation can show it.
 */
class LoginScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //getting arguments, check if the user wants to login only
        val isLoginOnlyFlow = arguments?.getBoolean("parameter_is_login_only_flow") ?: false


        //creating the compose view
        val composeView = ComposeView(requireContext())

        //set it up and return
        composeView.setContent {

            //wrapping in the theme
            LEAPTheme {

                //rendering the entire screen
                LoginScreenView(
                    isApp = isLoginOnlyFlow
                )
            }
        }
        return composeView
    }
}
