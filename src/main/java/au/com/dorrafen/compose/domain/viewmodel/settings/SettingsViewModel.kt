/*
 * Backs the settings screen. setup reads the session, the per-user login preferences and the
 * caller-id settings into state flows and Compose state, and the setters write changes back to
 * those stores. setup must run before setRememberPassword, setUseBiometrics or
 * switchToFullAccessApp, because the lateinit loginSettings is only assigned there. Turning
 * biometrics on forces remember-password off and disables that option; turning biometrics off
 * restores the user's last manual choice. loadUserProfile fills the header fields and the email
 * tile name.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.settings.DefaultTabActivity
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.analytics.AuthenticatorSwitchToFullAppEvent
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver
import au.com.dorrafen.leapdoc.model.CallerIdSettings
import au.com.dorrafen.leapdoc.model.UserSettings
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import app.account.LoginSettings
import app.contactaction.SupportActions
import app.config.FingerprintSupport
import app.config.UserInfoUpdater
import app.docs.util.findAppCompatActivity
import app.push.UserManager
import app.repository.StaffLoader
import app.repository.UserInfoLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    val firmInteractor: UserInfoUpdater,
    val intentActionManager: SupportActions,
    val staffRepository: StaffLoader,
    val userInfoRepository: UserInfoLoader,
) : ViewModel() {

    /**
     * Read once at construction; if it is null, defaultTabName is never updated from the stored
     * tab.
     */
    private val userSettings: UserSettings? = UserManager.leapDocModel
    private lateinit var loginSettings: LoginSettings
    private var sessionData: SessionData? = null
    var userUIState by mutableStateOf(SettingsUserUIState())

    private var oAuthAuthenticationData: OauthAuthenticationData? = null

    private var loginOptionPreferences: SharedPreferences? = null
    /**
     * Last remember-password value chosen by the user or loaded in setup; automatic changes made
     * when biometrics are toggled leave it unchanged so the choice can be restored later.
     */
    private var wasRememberMeChecked = false

    val rememberPassword: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val rememberPasswordEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val useBiometrics: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hideCallerId: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBiometricSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val defaultTabName: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Falls back to "Email" unless a signed-in provider reports a non-empty address.
     */
    val emailTileName: MutableStateFlow<String> = MutableStateFlow("Email")
    private var callerIdSettings: CallerIdSettings? = null

    private var staff: Staff? = null

    private var userInfo: UserInfo? = null

    /**
     * Returns false when no preferences file was opened in setup (no session) or when the key is
     * absent.
     */
    private fun getBooleanPreference(key: String): Boolean {
        return loginOptionPreferences?.getBoolean(key, false) ?: false
    }

    /**
     * Prefers the UserInfo cached by SendFeedbackCallback; otherwise builds one from staff and the
     * OAuth region, leaving fields null where staff or session is missing.
     */
    private fun getUserInfoForFeedback(): UserInfo {
        return userInfo ?: UserInfo().apply {
            email = staff?.getEmail()
            firstName = staff?.getFirstName()
            lastName = staff?.getLastName()
            region = sessionData?.getOauthAuthenticationData()?.region
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadEmailInfo(context: Context) {
        val userId = UserManager.userInfo?.userId
        // The activity is only looked up when a user id exists, so both must be non-null to reach
        // the provider.
        val activity = userId?.let { context.findAppCompatActivity() }
        if (userId != null && activity != null) {
            val resolver = EmailProviderResolver(activity, userId)
            val emailProvider = resolver.createProvider()

            if (emailProvider != null) {
                val email = emailProvider.getUserEmail()
                // Only a non-empty email from a signed-in provider replaces the tile name.
                if (!email.isNullOrEmpty() && emailProvider.isSignedIn()) {
                    // The provider yields a CharSequence that is stored as-is
                    (emailTileName as MutableStateFlow<CharSequence>).value = email
                    emailProvider.cancel()
                    return
                }
            }
        }
        // Reached when there is no user, activity or provider, or when the email is empty or the
        // provider is not signed in.
        emailTileName.value = "Email"
    }

    private fun loadUserData(context: Context) {
        // Starts two independent coroutines: one fills the header from the fetched user info and
        // the staff record, turning missing values into empty strings; the other tracks the
        // default tab.
        viewModelScope.launch {
            firmInteractor.fetchUserInfo { userInfo ->
                val email = sessionData?.getAppId()
                val staff = UserManager.getStaff()
                val fullName = staff?.getFullName()
                val initials = staff?.getInitials()
                userUIState =
                    userUIState.copy(userInfo.firmName ?: "", fullName ?: "", initials ?: "", email ?: "")
            }
        }
        viewModelScope.launch {
            // Keeps collecting for the life of viewModelScope, so each new default tab updates the
            // displayed name.
            userSettings?.getDefaultTab()?.collect { tab ->
                defaultTabName.value = tab.displayName
            }
        }
    }

    private fun logFirebaseCallerId(status: Boolean) {
        val params = Bundle()
        // Logs the flag as the string "true" or "false".
        params.putString("enabled", "" + status)
        MobileApplication.getInstance().logEvent("caller_id", params)
    }

    private fun setBooleanPreference(key: String, value: Boolean) {
        // Does nothing when no preferences file was opened.
        loginOptionPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * Passes automatic = true so wasRememberMeChecked survives. Example: the user had remember
     * checked, then turns biometrics on, so remember becomes false and disabled; turning
     * biometrics off sets it back to true and enables it. Had the user not checked it, it stays
     * false.
     */
    private fun updateRememberPassword(biometricsOn: Boolean) {
        if (biometricsOn) {
            setRememberPassword(false, true)
            rememberPasswordEnabled.value = false
        } else {
            if (wasRememberMeChecked) setRememberPassword(true, true)
            rememberPasswordEnabled.value = true
        }
    }

    fun loadUserProfile(context: Context) {
        loadUserData(context)
        loadEmailInfo(context)
    }

    fun sendFeedback() {
        intentActionManager.openFeedback(UserManager.getSessionData())
    }

    fun setHideCallerId(value: Boolean) {
        hideCallerId.value = value
        callerIdSettings?.hideCallerId = value
        callerIdSettings?.savePreferences()
        logFirebaseCallerId(value)
    }

    /**
     * Saves the session app key as the password only when value is true; false saves null. The
     * username is stored whenever a user id is known.
     */
    fun setRememberPassword(value: Boolean, automatic: Boolean = false) {
        rememberPassword.value = value
        setBooleanPreference("pref_key_remember_password", value)
        if (!automatic) wasRememberMeChecked = value
        loginSettings.savePassword(if (value) sessionData?.getAppKey() else null, sessionData?.getUserId())
        sessionData?.getUserId()?.let { loginSettings.setUsername(it) }
    }

    fun setUseBiometrics(value: Boolean) {
        this.useBiometrics.value = value
        updateRememberPassword(value)
        loginSettings.setFingerprintLogin(value, sessionData)
    }

    fun setup(context: Context) {
        // Session data comes from the hosting activity's application.
        sessionData = (context.findAppCompatActivity()?.application as MobileApplication).getSessionData()

        // Local copy so the nullable field can be smart-cast below.
        val sessionData = sessionData
        if (sessionData != null) {
            loginOptionPreferences = context.getSharedPreferences(
                LoginSettings.settingsFileFor(sessionData.getUserId()), Context.MODE_PRIVATE
            )
        }
        // Read only after the preferences file is opened; it is false when there is no session.
        val rememberPasswordValue = getBooleanPreference("pref_key_remember_password")

        // Without a session, the remember-password and caller-id flows keep their defaults and
        // callerIdSettings stays null, so setHideCallerId only updates the flow and logs.
        if (sessionData != null) {
            callerIdSettings = CallerIdSettings(context, sessionData)
            rememberPassword.value = rememberPasswordValue
            wasRememberMeChecked = rememberPasswordValue
            hideCallerId.value = callerIdSettings?.hideCallerId ?: false
        }

        isBiometricSupported.value = FingerprintSupport.isFingerprintAvailable(context)

        loginSettings = LoginSettings(context)
        // Applies the stored remember choice to the saved password: the app key if it is on, null
        // if it is off.
        loginSettings.savePassword(if (rememberPasswordValue) sessionData?.getAppKey() else null, sessionData?.getUserId())
        val biometricLogin = loginSettings.isAuthenticatorApp()

        // The switch is offered only when login settings mark authenticator mode but UserManager
        // does not.
        val showSwitchToFullAccessApp = biometricLogin && !UserManager.isAuthenticator()
        userUIState = userUIState.copy(
            isAuthenticatorApp = biometricLogin,
            canSwitchToFullAccess = showSwitchToFullAccessApp
        )

        val biometricPassword = loginSettings.isFingerprintLoginEnabled()
        useBiometrics.value = biometricPassword
        // Applies the biometrics rule to the loaded state, so a stored biometric login forces
        // remember-password off automatically.
        updateRememberPassword(biometricPassword)
    }

    fun showDefaultTab(context: Context) {
        val intent: Intent = DefaultTabActivity.createIntent(context, false)
        context.startActivity(intent)
    }

    /**
     * Asks for confirmation; logout runs only on the positive button, and cancel just closes the
     * dialog.
     */
    fun signOut(context: Context) {
        val builder = AlertDialog.Builder(context)

        builder.setMessage(R.string.signout)
        builder.setPositiveButton(
            context.getText(R.string.signout)
        ) { _, _ ->
            UserManager.onUserLogout()
        }.setNegativeButton(R.string.cancel) { _, _ -> }

        val dialog = builder.create()
        // Button colours are set in the show listener because AlertDialog buttons exist only once
        // the dialog is shown.
        dialog.setOnShowListener {
            val resources = context.getResources()
            val theme = context.getTheme()

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.contentColorAccent, theme))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.contentColorAccent, theme))
        }

        dialog.show()
    }

    fun switchToFullAccessApp() {
        AuthenticatorSwitchToFullAppEvent().log()
        // Clears authenticator mode and stores the OAuth user id as the username (empty if none)
        // before logging out.
        loginSettings.setAuthenticatorApp(false)
        loginSettings.setUsername(sessionData?.getOauthAuthenticationData()?.userId ?: "")
        UserManager.onUserLogout()
    }

    /**
     * Both outcomes compose feedback. Success caches the user info so getUserInfoForFeedback
     * returns it; failure falls back to details built from the staff record and session.
     */
    inner class SendFeedbackCallback : ServiceCallback<UserInfo> {
        override fun onSuccess(userInfo: UserInfo) {
            this@SettingsViewModel.userInfo = userInfo
            intentActionManager?.composeFeedback(
                staff,
                getUserInfoForFeedback(),
                sessionData
            )
        }

        override fun onException(e: Exception) {
            intentActionManager?.composeFeedback(
                staff,
                getUserInfoForFeedback(),
                sessionData
            )
        }
    }
}
