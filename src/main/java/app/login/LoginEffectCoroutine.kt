/*
 * Runs a one-shot login side effect. Once an environment type is chosen, it rebuilds the
 * environment manager and, if the model asks for it, starts biometric authentication.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.account.LoginSettings
import app.docs.util.findAppCompatActivity
import au.com.dorrafen.compose.domain.viewmodel.login.LoginScreenViewModel
import au.com.dorrafen.compose.domain.viewmodel.login.LoginUiState
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager

class LoginEffectCoroutine(private val state: LoginUiState,
  private val context: Context,
  private val settings: LoginSettings,
  private val model: LoginScreenViewModel,
  private val environmentManager: MutableState<EnvironmentManager>)  {

    fun run() {
        if (state.environmentType != null) {
            // Writing the MutableState replaces the manager for every reader of that state.
            environmentManager.value = EnvironmentManager(context, settings.country, state.environmentType, SessionData.getEnvironmentParams())
            // Reads the flag from the model's current state, not from the captured state.
            if (model.loginUiState.showBiometric) {
                val activity = context.findAppCompatActivity()
                // prompt the user for biometric authentication
                if (activity != null) {
                    val executor = ContextCompat.getMainExecutor(context)
                    BiometricAuth.authenticate(activity, executor, model, context, environmentManager.value)
                }
                // Called whether or not an activity was found and authentication started.
                model.onBiometricShown()
            }
        }
    }
}
