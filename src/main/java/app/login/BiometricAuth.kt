/*
 * Drives biometric sign-in on the login screen. handleSavedLogin reads saved settings and either
 * hands a BiometricManager to the view model or shows the saved user details, while authenticate
 * builds a new BiometricPrompt for the given activity and shows it with the shared prompt info. On
 * success the callback calls the view model's onLogin with isBiometric set to true; errors and
 * rejections are only logged. The current prompt lives in object-wide state that authenticate
 * replaces and clearPrompt drops.
 */
package app.login

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.account.LoginSettings
import au.com.dorrafen.compose.domain.viewmodel.login.LoginScreenViewModel
import au.com.dorrafen.services.util.EnvironmentManager
import java.util.concurrent.Executor

object BiometricAuth {
    /**
     * Lives as long as the process because it sits in an object; set only by authenticate and
     * nulled only by clearPrompt.
     */
    private var biometricPrompt: BiometricPrompt? = null;
    /**
     * Built once, on first use, and reused for every prompt; the library requires a negative
     * button text when device credentials are not allowed.
     */
    private val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric Sign In")
            .setDescription("Sign in using your biometric credential")
            .
            setNegativeButtonText("Use account password")
            .build()
    }

    /**
     * Each call makes a new callback that captures these arguments, so results always go to the
     * view model from the latest authenticate call.
     */
    private fun createPrompt(
        activity: FragmentActivity,
        executor: Executor,
        viewModel: LoginScreenViewModel,
        context: Context,
        envManager: EnvironmentManager
    ) = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
        // Tapping the negative button also arrives here as an error, and nothing beyond logging
        // happens.
        override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errCode, errString)
            Log.d("Biometric Error", "errCode is $errCode and errString is: $errString")
        }

        // Fires for an unrecognised biometric while the prompt stays open, so the user can retry.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Log.d("Biometric Rejected", "User biometric rejected.")
        }

        override fun onAuthenticationSucceeded(
            result: BiometricPrompt.AuthenticationResult
        ) {
            super.onAuthenticationSucceeded(result)
            Log.d("Biometric successful", "Authentication was successful.")
            // The result's crypto object is not used; login goes ahead on the biometric flag
            // alone.
            viewModel.onLogin(isBiometric = true, context = context, environmentManager = envManager)
        }
    })

    fun handleSavedLogin(
        loginSettings: LoginSettings,
        viewModel: LoginScreenViewModel,
        context: Context,
    ) {
        // The fingerprint flag wins: with a username and the flag set, the biometric path runs
        // even if a password is saved; with a null username neither branch runs.
        if (loginSettings.username != null && loginSettings.isFingerprintLoginEnabled) {
            val biometricManager = BiometricManager.from(context)
            // Only the manager is passed on; no prompt is shown from this method.
            viewModel.onBiometricAuthenticationResult(biometricManager)
        } else if (loginSettings.username != null && loginSettings.savedPassword != null) {
            viewModel.displayUserDetails()
        }
    }

    fun clearPrompt() {
        biometricPrompt = null
    }

    fun authenticate(
        activity: FragmentActivity,
        executor: Executor,
        viewModel: LoginScreenViewModel,
        context: Context,
        envManager: EnvironmentManager
    ) {
        // Replacing the earlier prompt ties the callback to the current activity and view model.
        biometricPrompt = createPrompt(activity, executor, viewModel, context, envManager)
        biometricPrompt?.authenticate(promptInfo)
    }
}
