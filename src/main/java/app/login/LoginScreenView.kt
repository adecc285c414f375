/*
 * Builds the sign-in screen in Compose and routes every user action to LoginScreenViewModel, whose
 * login, loading, confirmation, forgot-password and two-factor states decide what is drawn.
 * Start-up effects initialise the view model, apply the saved settings and try a saved biometric
 * login. A remembered EnvironmentManager is rebuilt whenever the chosen environment type changes,
 * and the latest instance is handed to every network-bound action. A global layout listener tracks
 * keyboard visibility. Two-factor code entry and pairing use platform AlertDialogs shown straight
 * from composition, while login success finishes the activity or opens the next screen.
 */
package app.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.login.LoginScreenViewModel
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import app.activity.LoadingUiState
import app.docs.util.findAppCompatActivity
import app.otp.OtpListener
import app.navigation.IntentNavigator
import app.otp.OtpInputView
import app.account.LoginSettings
import app.theme.ThemeColors
import shared.AlertDialog as LeapAlertDialog

/**
 * Layout depends on the screen-height bucket: Mini and Small screens lose bottom padding and
 * scroll the form, and the footer image grows with each larger bucket.
 */
@Composable
fun LoginScreenView(
    isApp: Boolean,
    viewModel: LoginScreenViewModel = viewModel()
) {
    val context = LocalContext.current
    // The settings object supplies the country for every EnvironmentManager built below and is the
    // one passed to setUp and to the saved-login check.
    val loginSettings = LoginSettings(context)

    // Each UI state is read once per composition, so any change the view model publishes triggers
    // a redraw of this screen.
    val loginUiState = viewModel.loginUiState
    val loadingUiState = viewModel.loadingUiState
    val confirmationDialogUiState = viewModel.confirmationDialogUiState
    val forgotPasswordState = viewModel.forgotPasswordState

    val localView = LocalView.current
    // A one-element array lets the layout listener lambda store the keyboard height in pixels
    // without needing a reassignable variable.
    val keyboardHeight = IntArray(1)
    var showKeyboard = remember { mutableStateOf(false) }
    // Remembered so the manager survives recomposition; it starts as Prod for the saved country
    // and is replaced only through setEnvironmentManager.
    val environmentManager = remember {
        mutableStateOf(
            EnvironmentManager(
                context,
                loginSettings.country,
                EnvironmentManager.Environment.Prod,
                SessionData.getEnvironmentParams()
            )
        )
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. setUp must run
    // before the saved-login check so the view model already holds the settings when BiometricAuth
    // uses it.
    LaunchedEffect(Unit) {
        viewModel.initialiseMobileShieldWhenNeeded(context)
        viewModel.setUp(loginSettings)
        BiometricAuth.handleSavedLogin(loginSettings, viewModel, context)
    }

    // The Prod manager created above stays until an environment type is chosen (setUp gives the
    // saved one). It is rebuilt whenever environmentType changes.
    LaunchedEffect(loginUiState.environmentType) {
        // A null type means nothing has been chosen yet, so the Prod manager stays in place.
        val environmentType = loginUiState.environmentType ?: return@LaunchedEffect
        setEnvironmentManager(
            environmentManager,
            EnvironmentManager(
                context,
                loginSettings.country,
                environmentType,
                SessionData.getEnvironmentParams()
            )
        )
    }
    // Restarts whenever showBiometric flips. It receives the MutableState holder rather than its
    // value, so it sees later environment changes.
    LaunchedEffect(loginUiState.showBiometric) {
        LoginEffectCoroutine(loginUiState, context, loginSettings, viewModel, environmentManager).run()
    }
    // screenHeightDp is a whole number, so 700dp is Small and 701dp is Medium. For example, a
    // 650dp-tall screen is Small: it gets 40dp bottom padding, a scrolling form and a 90dp footer.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenSize = when {
        screenHeight < 500.dp -> ScreenSize.Mini
        screenHeight in 500.dp..700.dp -> ScreenSize.Small
        screenHeight in 701.dp..800.dp -> ScreenSize.Medium
        else -> ScreenSize.Large
    }

    // Runs on every layout pass of the window, which is where IME inset changes show up.
    val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardState(localView, keyboardHeight, showKeyboard)
    }

    // Keyed on the view, so the listener is re-registered only if LocalView changes. The effect
    // captures the listener from its own composition, so add and remove always target the same
    // instance.
    DisposableEffect(localView) {
        localView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        onDispose {
            localView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // A fixed 30dp top bar. It only has content in forgot-password mode before the reset
            // link is sent.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .height(30.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                if (loginUiState.showForgotPassword) {
                    if (!forgotPasswordState.passwordLinkSent) {
                        Column(
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .align(Alignment.TopStart)
                        ) {
                            // A close cross at the top start. onCancelClick lets the view model
                            // leave forgot-password mode.
                            Image(
                                painter = painterResource(R.drawable.ic_cross),
                                contentDescription = "",
                                modifier = Modifier.clickable { viewModel.onCancelClick() },
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(ThemeColors.icon())
                            )
                        }
                    }
                }
            }

            // Bottom padding is 0dp on Mini, 40dp on Small and 90dp otherwise, which keeps the
            // form clear of the footer image.
            Column(
                modifier = Modifier
                    .padding(
                        bottom = when (screenSize) {
                            ScreenSize.Mini -> 0.dp
                            ScreenSize.Small -> 40.dp
                            else -> 90.dp
                        }
                    )
                    .then(
                        // Small screens scroll so the form stays reachable
                        if (screenSize != ScreenSize.Mini && screenSize != ScreenSize.Small) Modifier
                        else Modifier.verticalScroll(rememberScrollState())
                    )
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed 100 by 190dp header area, so switching between the logo and the
                // authenticator icon does not shift the form.
                Box(
                    modifier = Modifier
                        .height(100.dp)
                        .width(190.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The authenticator icon appears only in authenticator mode outside
                        // forgot-password mode. Every other case shows the regular logo.
                        if (loginUiState.isAuthenticator && !loginUiState.showForgotPassword) {
                            Image(
                                painter = painterResource(R.drawable.ic_leap_auth_icon),
                                contentDescription = "Authenticator logo",
                                modifier = Modifier
                                    .width(100.dp)
                                    .fillMaxHeight()
                            )
                        } else {
                            Image(
                                painter = painterResource(R.drawable.ic_login_logo),
                                contentDescription = "Acme logo",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .align(Alignment.CenterHorizontally)
                            )
                        }
                    }
                    // The second half of this condition is the negation of the icon test above, so
                    // the firm label can appear only with the regular logo. It overlays the bottom
                    // of the header box and is cut to one line with an ellipsis.
                    if (loginUiState.showFirmLabel && (!loginUiState.isAuthenticator || loginUiState.showForgotPassword)) {
                        loginUiState.firmTypeLabel?.let {
                            Text(
                                it,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .padding(top = 10.dp),
                                color = ThemeColors.textPrimary(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(46.dp))

                // The form area is fixed at 420 by 420dp and its content is centred, so the three
                // form variants take the same space.
                Column(
                    modifier = Modifier
                        .width(420.dp)
                        .height(420.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = 40.dp, end = 40.dp)
                            .fillMaxHeight()
                    ) {
                        // Three variants: the reset-link confirmation, the forgot-password form,
                        // or the normal sign-in form.
                        if (loginUiState.showForgotPassword) {
                            if (forgotPasswordState.passwordLinkSent) {
                                // After the link is sent, the confirmation, the Done button and
                                // the hint replace the input form.
                                PasswordResetConfirmationView(viewModel)
                                emailSentButtonView(viewModel)
                                Spacer(
                                    modifier = Modifier.height(24.dp)
                                )
                                Text(
                                    stringResource(R.string.reset_password_confirmation_hint),
                                    color = ThemeColors.link(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.caption
                                )
                            } else {
                                ForgotPasswordView(viewModel)
                                // getEnvironmentManager reads the MutableState during composition,
                                // so a change of environment recomposes this call with the new
                                // manager.
                                forgotPasswordButtonView(viewModel, getEnvironmentManager(environmentManager))
                            }
                        } else {
                            // The form and the button get the same manager instance, so pressing
                            // Done on the keyboard and tapping the button log in against the same
                            // environment.
                            LoginMainView(viewModel, getEnvironmentManager(environmentManager))
                            loginButtonView(viewModel, getEnvironmentManager(environmentManager))
                            Spacer(modifier = Modifier.height(24.dp))
                            // The whole row is clickable, so a tap anywhere across the width
                            // switches to forgot-password mode.
                            Text(
                                stringResource(R.string.forgot_password),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(enabled = true) { viewModel.onSelectForgotPassword() },
                                color = ThemeColors.link(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.caption
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // Two weighted dividers with the caption between them split the width
                            // into equal thirds.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Divider(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(1.dp),
                                    color = ThemeColors.separator()
                                )
                                Text(
                                    stringResource(R.string.login_access),
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 8.dp, end = 8.dp),
                                    color = ThemeColors.link(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.caption
                                )
                                Divider(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(1.dp),
                                    color = ThemeColors.separator()
                                )
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // Toggles between the sign-in and authenticator modes.
                            authenticatorButtonView(viewModel)
                        }
                    }
                }

                when {
                    // Idle hides the loading dialog. A state that neither loads nor shows a dialog
                    // renders nothing here.
                    loadingUiState == LoadingUiState.idleState -> Unit
                    // While loading without a dialog, this branch draws nothing. The check below
                    // re-reads the state from the view model rather than using the local copy.
                    loadingUiState.isLoading || loadingUiState.showDialog -> {
                        // The error alert (showAlert's state, which has stopped loading) is shown
                        // only when there is a title or a body. A null errorMessage shows nothing.
                        if (viewModel.loadingUiState.showDialog) {
                            val error = loadingUiState.errorMessage
                            if (error?.title != null || error?.body != null) {
                                // The dialog cannot be dismissed by back or an outside tap, and
                                // onDismissRequest is empty, so the OK button and
                                // clearActionProgress are the only way to close it.
                                androidx.compose.material.AlertDialog(
                                    onDismissRequest = {},
                                    confirmButton = {
                                        TextButton(onClick = { viewModel.clearActionProgress() }) {
                                            // Called with the button's RowScope so the shared
                                            // content lays out inside the button's row.
                                            LoginScreenComposables.okButtonContent(this)
                                        }
                                    },
                                    title = {
                                        loadingUiState.errorMessage?.title?.let {
                                            // Title and body are optional and each is drawn only
                                            // when present, so a body-only error shows no title.
                                            Text(it.resolveComposable())
                                        }
                                    },
                                    text = {
                                        loadingUiState.errorMessage?.body?.let {
                                            Text(it.resolveComposable())
                                        }
                                    },
                                    properties = DialogProperties(
                                        dismissOnBackPress = false,
                                        dismissOnClickOutside = false
                                    )
                                )
                            }
                        }
                    }
                }

                // The confirmation dialog cannot be dismissed by back or an outside tap. Its
                // button lambdas defer to callbacks stored in the state, so the view model decides
                // what each button does.
                if (confirmationDialogUiState.showConfirmationDialog) {
                    LeapAlertDialog(
                        { viewModel.dismissConfirmationDialog() },
                        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                        confirmationDialogUiState.title,
                        confirmationDialogUiState.message,
                        confirmationDialogUiState.positiveButtonText,
                        { confirmationDialogUiState.onPositiveButtonClicked() },
                        confirmationDialogUiState.negativeButtonText,
                        { confirmationDialogUiState.onNegativeButtonClicked() }
                    )
                }
            }
        }

        // Drawn last in the outer Box, so the footer image sits above the form at the bottom edge.
        // It has zero height on Mini screens.
        Image(
            painter = painterResource(R.drawable.ic_resource_short),
            contentDescription = "",
            modifier = Modifier
                .height(
                    when (screenSize) {
                        ScreenSize.Mini -> 0.dp
                        ScreenSize.Small -> 90.dp
                        ScreenSize.Medium -> 120.dp
                        else -> 140.dp
                    }
                )
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds
        )

        // Checked during composition, so navigation happens on the first recomposition after the
        // view model reports a successful login.
        if (viewModel.loginUiState.isLoggedIn) {
            // Nothing happens if no AppCompatActivity is found in the context chain.
            context.findAppCompatActivity()?.run {
                if (isApp) {
                    // When the screen is hosted for another activity, it returns RESULT_OK to the
                    // caller and closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                    // Leaves LoginScreenView entirely, so the two-factor dialogs below are not
                    // built on this pass.
                    return
                } else {
                    if (loginUiState.isAuthenticator) {
                        // Both destinations receive the first-time flag from
                        // viewModel.loginSettings, read before the flag is cleared below.
                        IntentNavigator.openAuthenticator(this, viewModel.loginSettings.isFirstTimeLogin)
                    } else {
                        IntentNavigator.openMain(this, viewModel.loginSettings.isFirstTimeLogin)
                    }
                    // The flag is cleared on the local settings only after the destination has
                    // been opened with its old value, so the next screen still sees true on a
                    // first login.
                    if (loginSettings.isFirstTimeLogin) {
                        loginSettings.isFirstTimeLogin = false
                    }
                    finish()
                }
            }
        }
    }
    // The platform dialogs below are built and shown imperatively during composition rather than
    // through a Compose dialog, so they stay open independently of later recompositions.
    if (viewModel.twoFaOtpUiState.showOTP) {
        val enterOtpView = OtpInputView(context)
        enterOtpView.setLoading(false)
        // The nonce from the two-factor challenge becomes the view's session id. The entered code
        // and any resend request are sent with it.
        enterOtpView.sessionId = viewModel.twoFaOtpUiState.mfaNonce
        if (viewModel.twoFaOtpUiState.otpError) {
            // The shake shows that the previous code was rejected.
            enterOtpView.showErrorShake()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(enterOtpView)
        // Cancel abandons the challenge and returns the view model's login UI to its reset state.
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            resetLoginOnDialogClick(viewModel)
        }
        // This handler is a placeholder. Once the dialog is shown, its button's listener is
        // replaced with the resend action.
        builder.setPositiveButton(R.string.two_fa_action_did_not_get_code) { _, _ ->
            onDialogNoOpClick()
        }

        val dialog = builder.create()
        enterOtpView.enterOtpListener = object : OtpListener {
            // The dialog is dismissed before submitting. A null code is sent as an empty string,
            // so the view model always receives text.
            override fun onOtpEntered(otp: String?) {
                dialog.dismiss()
                viewModel.onOtpEntered(
                    enterOtpView.sessionId,
                    otp.orEmpty(),
                    getEnvironmentManager(environmentManager),
                    context
                )
            }
        }
        val alertDialog = dialog.window!!
        with ((alertDialog)) {
            // Opens the soft keyboard together with the dialog so the code can be typed at once.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        dialog.apply {
            // Not cancelable, so back cannot close it; only the buttons or a completed code can.
            setCancelable(false)
        }.show()
        // Buttons exist only after show(), so this must follow it. Replacing the click listener
        // means tapping this button does not dismiss the dialog, so the user stays on code entry
        // while a new code is requested.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            onResendOtpClick(
                enterOtpView,
                viewModel,
                context,
                environmentManager
            )
        }
        // Called right after the dialog is shown. The dialog itself keeps running after the state
        // is reset.
        viewModel.resetOtpDialogState()
    } else if (viewModel.twoFaOtpUiState.showPairingDialog) {
        // pairingRequired picks both texts. If true, the dialog shows the required message with
        // Cancel; if false, the recommended message with Later.
        val requiresPairing = viewModel.twoFaOtpUiState.pairingRequired
        val mfaNonce = viewModel.twoFaOtpUiState.mfaNonce
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.settings_two_factor)
        builder.setMessage(
            when (requiresPairing) {
                true -> R.string.two_fa_pairing_required
                else -> R.string.two_fa_pairing_recommended
            }
        )
        builder.setNegativeButton(
            when (requiresPairing) {
                false -> R.string.later
                else -> R.string.cancel
            }
        ) { _, _ ->
            onPairingDialogNegativeClick(requiresPairing, viewModel, context, environmentManager)
        }
        // Activate pairs this device using the nonce captured when the dialog was built.
        builder.setPositiveButton(R.string.activate) { _, _ ->
            onPairingDialogPositiveClick(viewModel, mfaNonce, context, environmentManager)
        }
        // No custom button listeners are set here, so either button dismisses the dialog as well
        // as running its handler.
        builder.create().show()
        viewModel.resetOtpDialogState()
    }
}

/**
 * Writes the keyboard flag for updateKeyboardState.
 */
private fun setShowKeyboard(showKeyboard: MutableState<Boolean>, value: Boolean) {
    showKeyboard.value = value
}

/**
 * Shared by the OTP Cancel button, and used again at the end of the pairing dialog's negative
 * path.
 */
private fun resetLoginOnDialogClick(viewModel: LoginScreenViewModel) {
    viewModel.resetLoginUiState()
}

/**
 * Intentionally empty; the resend listener at the show step takes over this button.
 */
private fun onDialogNoOpClick() {
}

/**
 * Shows the OTP view as loading while the view model requests a new code, and clears the loading
 * state in the completion callback. The dialog stays open throughout.
 */
private fun onResendOtpClick(
    enterOtpView: OtpInputView,
    viewModel: LoginScreenViewModel,
    context: Context,
    environmentManager: MutableState<EnvironmentManager>
) {
    enterOtpView.setLoading(true)
    viewModel.didNotReceivedOtp(
        enterOtpView.sessionId,
        getEnvironmentManager(environmentManager),
        context
    ) {
        enterOtpView.setLoading(false)
    }
}

private fun onPairingDialogPositiveClick(
    viewModel: LoginScreenViewModel,
    mfaNonce: String?,
    context: Context,
    environmentManager: MutableState<EnvironmentManager>
) {
    // The nonce may be null. It is passed as captured, together with the manager current at the
    // time of the click.
    viewModel.onPairTwoFa(mfaNonce, getEnvironmentManager(environmentManager), context)
}

private fun onPairingDialogNegativeClick(
    requiresPairing: Boolean,
    viewModel: LoginScreenViewModel,
    context: Context,
    environmentManager: MutableState<EnvironmentManager>
) {
    // Only an optional pairing can be skipped on the server side. Whichever way pairing went, the
    // login UI is reset afterwards.
    if (!requiresPairing) {
        viewModel.onSkipTwoFactorSetup(getEnvironmentManager(environmentManager), context)
    }
    viewModel.resetLoginUiState()
}

/**
 * Reads the current value at call time, so handlers running after an environment change use the
 * new manager.
 */
private fun getEnvironmentManager(environmentManager: MutableState<EnvironmentManager>): EnvironmentManager {
    return environmentManager.value
}

/**
 * Returns without changes when the view has no root insets, as happens before it is attached to a
 * window.
 */
private fun updateKeyboardState(localView: View, keyboardHeight: IntArray, showKeyboard: MutableState<Boolean>) {
    val insets = ViewCompat.getRootWindowInsets(localView) ?: return
    val insetsKeyboard = insets.isVisible(WindowInsetsCompat.Type.ime())
    when (insetsKeyboard) {
        true -> {
            // The bottom IME inset is in pixels. It is stored only while the keyboard is visible,
            // so the last height remains after the keyboard hides.
            keyboardHeight[0] = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            setShowKeyboard(showKeyboard, true)
        }

        false -> {
            setShowKeyboard(showKeyboard, false)
        }
    }
}

@Composable
private fun authenticatorButtonView(viewModel: LoginScreenViewModel) {
    // Focus is cleared before switching modes so the keyboard closes and no text field keeps focus
    // across the layout change.
    val focusManager = LocalFocusManager.current

    OutlinedButton(
        onClick = {
            focusManager.clearFocus()
            viewModel.setAuthenticatorView(!viewModel.loginUiState.isAuthenticator)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = CircleShape,
        border = BorderStroke(1.dp, ThemeColors.primary())
    ) {
        // The label names the mode the button switches to: in authenticator mode it offers the
        // mobile app, otherwise the authenticator.
        when {
            viewModel.loginUiState.isAuthenticator -> {
                Text(
                    stringResource(R.string.mobile_app),
                    color = ThemeColors.primary(),
                    style = MaterialTheme.typography.body1
                )
            }
            else -> {
                Text(
                    stringResource(R.string.authenticator),
                    color = ThemeColors.primary(),
                    style = MaterialTheme.typography.body1
                )

            }
        }
    }
}

@Composable
private fun emailSentButtonView(viewModel: LoginScreenViewModel) {
    val focusManager = LocalFocusManager.current
    // Done ends forgot-password mode through onDoneClick. Clearing focus first hides the keyboard.
    Button(
        onClick = {
            focusManager.clearFocus()
            viewModel.onDoneClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = CircleShape
    ) {
        LoginScreenComposables.doneButtonContent(this)
    }
}
/**
 * Sends the reset request with the manager passed in by the caller, which is the current one at
 * composition time.
 */
@Composable
private fun forgotPasswordButtonView(
    viewModel: LoginScreenViewModel,
    environmentManager: EnvironmentManager
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Button(
        onClick = {
            focusManager.clearFocus()
            viewModel.onResetButtonClick(environmentManager, context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = CircleShape
    ) {
        LoginScreenComposables.resetPasswordButtonContent(this)
    }
}

/**
 * The test tag lets UI tests find the sign-in button. onLogin gets the same false flag as the
 * keyboard Done action in LoginMainView.
 */
@Composable
private fun loginButtonView(
    viewModel: LoginScreenViewModel,
    environmentManager: EnvironmentManager
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Button(
        onClick = {
            focusManager.clearFocus()
            viewModel.onLogin(false, context, environmentManager)
        },
        modifier = Modifier
            .testTag("login_login")
            .fillMaxWidth()
            .height(50.dp),
        shape = CircleShape

    ) {
        LoginScreenComposables.signInButtonContent(this)
    }
}

@Composable
private fun ForgotPasswordView(viewModel: LoginScreenViewModel) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .clickable { focusManager.clearFocus() }
    ) {
        Text(
            stringResource(R.string.reset_password),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(11.dp))

        Text(
            stringResource(R.string.reset_password_enter_email_title),
            color = ThemeColors.textSecondary(),
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Shows the forgot-password username, but edits go through onUsernameChange, the same
        // handler as the sign-in username field.
        TextField(
            value = viewModel.getForgotPasswordUsername(),
            onValueChange = { viewModel.onUsernameChange(it) },
            modifier = Modifier
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            placeholder = { LoginScreenComposables.usernameEmailLabelContent() },
            leadingIcon = { LoginScreenComposables.userIconContent() },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Gray,
                focusedIndicatorColor = ThemeColors.textPrimary(),
                unfocusedIndicatorColor = Color.Gray
            )
        )

        Divider(color = ThemeColors.divider(), thickness = 1.dp)
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun LoginMainView(viewModel: LoginScreenViewModel, environmentManager: EnvironmentManager) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { focusManager.clearFocus() }
    ) {
        Text(
            stringResource(if (viewModel.loginUiState.isAuthenticator) R.string.authenticator else R.string.sign_in),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(11.dp))

        // The test tag lets UI tests reach this field. With ImeAction.Next and no custom keyboard
        // action, Next moves focus on to the password field.
        TextField(
            value = viewModel.loginUiState.username,
            onValueChange = { viewModel.onUsernameChange(it) },
            modifier = Modifier
                .testTag("login_username")
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            placeholder = { LoginScreenComposables.usernameLabelContent() },
            leadingIcon = { LoginScreenComposables.userLogoContent() },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Gray,
                focusedIndicatorColor = ThemeColors.textPrimary(),
                unfocusedIndicatorColor = Color.Gray
            )
        )

        Divider(color = ThemeColors.divider(), thickness = 1.dp)
        Spacer(modifier = Modifier.height(8.dp))

        TextField(
            value = viewModel.loginUiState.password,
            onValueChange = { viewModel.onPasswordChange(it) },
            modifier = Modifier
                .testTag("login_password")
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            placeholder = { LoginScreenComposables.passwordLabelContent() },
            leadingIcon = { LoginScreenComposables.lockIconContent() },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus(true)
                viewModel.onLogin(false, context, environmentManager)
            }),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Gray,
                focusedIndicatorColor = ThemeColors.textPrimary(),
                unfocusedIndicatorColor = Color.Gray
            )
        )

        Divider(color = ThemeColors.divider(), thickness = 1.dp)
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun PasswordResetConfirmationView(viewModel: LoginScreenViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            stringResource(R.string.email_has_sent),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(11.dp))

        Text(
            "A password reset link has been sent to:",
            color = ThemeColors.textSecondary(),
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            viewModel.getForgotPasswordUsername(),
            color = ThemeColors.textSecondary(),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(60.dp))
    }
    // Checked during composition. After opening the login screen, the forgot-password state is
    // reset. Nothing happens when no AppCompatActivity is found.
    if (viewModel.forgotPasswordState.navigateToLogin) {
        LocalContext.current.findAppCompatActivity()?.run {
            IntentNavigator.openLogin(this)
            viewModel.resetForgotPasswordState()
        }
    }
}

/**
 * The only writer of the remembered manager. Assigning a new value recomposes every reader of it.
 */
private fun setEnvironmentManager(environmentManager: MutableState<EnvironmentManager>, value: EnvironmentManager) {
    environmentManager.value = value
}
