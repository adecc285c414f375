/*
 * Renders the caller identification settings screen and guides the user through three grants: the
 * call screening role, drawing over other apps, and READ_PHONE_STATE. Tapping the switch starts a
 * chain of system requests, and each callback launches the next request. Whenever the view model's
 * UI state has checkPermissions set, the next composition reads the live role, overlay and
 * permission state, reports it to the view model, and clears the flag. The lower section lists the
 * view model's display options as radio buttons. The chosen option is kept in local state and
 * written straight to CallerIdPrefs.
 */
package au.com.dorrafen.compose.ui.settings

import app.theme.ThemeColors
import android.app.role.RoleManager
import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.callerid.CallIdentificationViewModel
import app.contracts.CallScreeningRoleContract
import app.contracts.OverlayPermissionContract
import app.docs.util.observeLifecycleEvents
import app.ui.shared.SwitchFormCell
import app.contracts.LeapString
import callerid.CallerIdPrefs
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import androidx.activity.compose.rememberLauncherForActivityResult

/**
 * All state comes from viewModel, and viewModel also receives the permission and role results.
 * onQuit is called only from the close icon in the top bar. The opt-in is required by the
 * Accompanist permission API used below.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CallIdentificationSettingsView(viewModel: CallIdentificationViewModel,
                                   onQuit: () -> Unit) {

    // Passes the hosting lifecycle to observeLifecycleEvents each time this screen composes.
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    val context = LocalContext.current
    // The remembered state survives recomposition, and its status is read fresh on each
    // composition. This means the check and the effect key below always see the current grant.
    val phoneStatePermission = rememberPermissionState(
        android.Manifest.permission.READ_PHONE_STATE
    )

    // This is the first step of the chain: once the role is granted, the phone state request
    // follows directly. The overlay step is not launched from here. A user who has just obtained
    // the role reaches it on a later tap of the switch, which finds the role held and opens the
    // overlay screen. If the role is refused, nothing else is requested.
    val roleLauncher = rememberLauncherForActivityResult(
        contract = CallScreeningRoleContract()
    ) { roleGranted ->
        if (roleGranted) {
            phoneStatePermission.launchPermissionRequest()
        }
    }

    // The result is not checked. The phone state request is launched whenever the overlay
    // screen returns, whether or not drawing over other apps was allowed.
    val showOverlayLauncher = rememberLauncherForActivityResult(
        contract = OverlayPermissionContract()
    ) {
        // Skipped when READ_PHONE_STATE is already granted, so returning from the overlay screen
        // does not show a request with nothing to ask.
        if (!phoneStatePermission.status.isGranted) {
            phoneStatePermission.launchPermissionRequest()
        }
    }

    // Keyed on the grant, so it runs once on first composition. It runs again each time
    // READ_PHONE_STATE changes between granted and not granted, for example after the request
    // dialog returns.
    LaunchedEffect(phoneStatePermission.status.isGranted) {
        viewModel.checkForPermissions()
    }

    // Runs during composition rather than inside an effect. It reports the three live states in
    // the order permission, overlay, role, then clears the flag. Without the reset, every
    // recomposition would repeat the report for as long as the flag stayed set.
    if (viewModel.callIdentificationUiState.checkPermissions) {
        // If the system service cannot be cast to RoleManager, the cast yields null and the role
        // is reported as not held.
        val rm = context.getSystemService(Context.ROLE_SERVICE) as? RoleManager
        viewModel.onCurrentPermissionAndRoleStatus(
            phoneStatePermission.status.isGranted,
            Settings.canDrawOverlays(context),
            rm?.isRoleHeld(RoleManager.ROLE_CALL_SCREENING) ?: false
        )
        viewModel.resetCheckPermission()
    }

    // Read once here so the effect below is keyed on the toggle value itself.
    val toggleOn = viewModel.callIdentificationUiState.callerIdentificationToggleOn
    // Runs on first composition and again whenever the toggle changes. The load happens only when
    // the toggle is on; switching it off does nothing here.
    LaunchedEffect(toggleOn) {
        if (toggleOn) {
            viewModel.onLoadMyCurrentMattersWhenNeeded()
        }
    }

    // The close icon is the only navigation action on this screen. The padding lambda parameter of
    // Scaffold is not used by the content.
    Scaffold(topBar = {
        TopAppBar(title = { },
            navigationIcon = {
                IconButton(onClick = onQuit) {
                    Icon(Icons.Filled.Close, null)
                }
            },
            backgroundColor = MaterialTheme.colors.secondary,
            elevation = 0.dp)
    }) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.Transparent)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                Text(
                    text = LeapString.ResourceString(R.string.system_settings)
                        .resolveComposable(),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
            }

            // The change callback ignores the value the switch passes in and only starts the
            // request chain. The switch shows callerIdentificationToggleOn, so its position moves
            // only after the view model's toggle field changes.
            SwitchFormCell(
                title = LeapString.ResourceString(R.string.leap_call_identification)
                    .resolveComposable(),
                checked = viewModel.callIdentificationUiState.callerIdentificationToggleOn,
                onCheckedChange = { _ ->
                    // The call screening role is requested first, then the overlay and phone state permissions.
                    val rm = context.getSystemService(Context.ROLE_SERVICE) as? RoleManager

                    if ((rm != null) && rm.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                        // With the role held, the overlay grant is requested before phone state.
                        // The phone state request runs directly only when both role and overlay
                        // are already in place. If all three are granted, the tap does nothing.
                        if (!Settings.canDrawOverlays(context)) {
                            showOverlayLauncher.launch(true)
                        } else if (!phoneStatePermission.status.isGranted) {
                            phoneStatePermission.launchPermissionRequest()
                        }
                    } else {
                        // Runs when the role is not held or no RoleManager is available; the role
                        // launcher's callback continues the chain.
                        roleLauncher.launch(true)
                    }
                },
                enabled = viewModel.callIdentificationUiState.callerIdentificationEnabled,
                modifier = Modifier.testTag("settings_caller_id")
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Column {
                    // The message resource is chosen only by callerIdentificationEnabled. That
                    // same flag also enables the switch and controls whether the checklist below
                    // is shown.
                    Text(
                        text = LeapString.ResourceString(
                            if (viewModel.callIdentificationUiState.callerIdentificationEnabled)
                                R.string.settings_call_identification_disabled_message
                            else
                                R.string.settings_call_identification_already_enabled_message
                        ).resolveComposable(),
                        color = Color(0xFF6B6B6B),
                        style = MaterialTheme.typography.body2
                    )

                    // Each checklist row pairs a settings path with a check or cross icon, and
                    // each icon is driven by a single state field.
                    if (viewModel.callIdentificationUiState.callerIdentificationEnabled) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = "Permissions",
                            color = ThemeColors.titleColor(),
                            style = MaterialTheme.typography.h6
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Settings / Apps / Brieflow / Display over other apps / Allowed",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF6B6B6B),
                                fontSize = 10.sp
                            )
                            // Shows a check with green tint when hasViewOverlayPermission is true,
                            // and a cross with danger tint otherwise. The phone state and role
                            // rows below follow the same pattern with their own fields.
                            Icon(
                                painter = painterResource(
                                    if (viewModel.callIdentificationUiState.hasViewOverlayPermission)
                                        R.drawable.ic_check
                                    else
                                        R.drawable.ic_cross
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = if (viewModel.callIdentificationUiState.hasViewOverlayPermission)
                                    ThemeColors.green()
                                else
                                    ThemeColors.danger()
                            )
                        }

                        Spacer(modifier = Modifier.height(5.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Settings / Apps / Brieflow / Permissions / Phone / Allow",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF6B6B6B),
                                fontSize = 10.sp
                            )
                            Icon(
                                painter = painterResource(
                                    if (viewModel.callIdentificationUiState.hasReadPhoneStatePermission)
                                        R.drawable.ic_check
                                    else
                                        R.drawable.ic_cross
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = if (viewModel.callIdentificationUiState.hasReadPhoneStatePermission)
                                    ThemeColors.green()
                                else
                                    ThemeColors.danger()
                            )
                        }

                        Spacer(modifier = Modifier.height(5.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Settings / Apps / Default apps / Caller ID and spam app / Brieflow",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF6B6B6B),
                                fontSize = 10.sp
                            )
                            Icon(
                                painter = painterResource(
                                    if (viewModel.callIdentificationUiState.hasRole)
                                        R.drawable.ic_check
                                    else
                                        R.drawable.ic_cross
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = if (viewModel.callIdentificationUiState.hasRole)
                                    ThemeColors.green()
                                else
                                    ThemeColors.danger()
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Divider(modifier = Modifier.height(2.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                Text(
                    text = LeapString.ResourceString(R.string.show_caller).resolveComposable(),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
            }

            // Read from CallerIdPrefs on every composition, but remember keeps only the value from
            // the first composition. A stored option changed elsewhere therefore does not reach
            // this screen until it leaves composition and composes again.
            val currentOptions = CallerIdPrefs.getDisplayOptions(context = context)
            // Destructured into the current choice and its setter. The selection lives in local
            // state, and the tap handlers below also persist it.
            val (selectedRadioOption, onOptionSelected) = remember { mutableStateOf(currentOptions) }

            Column {
                // Each option in callerIdDisplayOptions gets one row. A row counts as selected
                // when its option equals the remembered choice, so if the stored value matches no
                // option, no row is selected.
                viewModel.callerIdDisplayOptions.forEach { text ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = (text == selectedRadioOption),
                                onClick = {
                                    onOptionSelected(text)
                                    CallerIdPrefs.setDisplayOptions(context, text)
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row and the radio button share the same click action. Tapping either
                        // one updates the local choice first and then writes it to CallerIdPrefs.
                        RadioButton(
                            selected = (text == selectedRadioOption),
                            onClick = {
                                onOptionSelected(text)
                                CallerIdPrefs.setDisplayOptions(context, text)
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = ThemeColors.menuItemSelected(),
                                unselectedColor = ThemeColors.textColor(),
                                disabledColor = ThemeColors.inactive()
                            )
                        )
                        // The label comes from the option's getDisplayName and is resolved the
                        // same way as the other strings on this screen.
                        Text(
                            text = text.getDisplayName().resolveComposable(),
                            color = ThemeColors.textColor(),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
