/*
 * Builds the settings screen: a collapsing header with the user's avatar, name and firm above a
 * scrolling list of grouped setting rows. The view model supplies everything. Most values arrive
 * as flows collected into Compose state, while the user details are read straight from the model's
 * userUIState. Taps either call a SettingsNavigator function with the current Context or forward a
 * new value to a model setter. When userUIState.isAuthenticatorApp is true, the
 * caller-identification and email rows and the whole Firm and Settings groups are left out.
 */
package au.com.dorrafen.compose.ui.settings

import app.ui.shared.ButtonFormCell
import app.ui.shared.SectionHeaderFormCell
import app.ui.shared.SwitchFormCell
import app.ui.shared.TitleFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel
import app.contracts.LeapString
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.CollapsingToolbarContent
import app.theme.ThemeColors
import app.theme.ThemeSizes

@Composable
fun SettingsView(
    model: SettingsViewModel = viewModel()
) {
    // Context is captured once per composition and passed to setup, loadUserProfile, every
    // SettingsNavigator call and several model actions.
    val context = LocalContext.current
    // Unlike the flows below, userUIState is read from the model without collectAsState; the
    // header uses this local, while the later visibility checks read model.userUIState again.
    val userUIStateValue = model.userUIState
    // Every flow below starts from a placeholder until its first emission, so switches show off
    // and labels show their defaults on the first frames.
    val rememberPassword by model.rememberPassword.collectAsState(initial = false)
    // With the initial false, the Remember Me switch stays disabled until this flow emits true.
    val isRememberPasswordChangable by model.rememberPasswordEnabled.collectAsState(initial = false)
    val useBiometrics by model.useBiometrics.collectAsState(initial = false)
    val hideCallerId by model.hideCallerId.collectAsState(initial = false)
    // The biometric row is hidden until this flow emits true.
    val isBiometricSupported by model.isBiometricSupported.collectAsState(initial = false)
    // "Home" is the label the Default Tab row shows until the model emits a name.
    val defaultTabName by model.defaultTabName.collectAsState(initial = "Home")
    val emailTileName by model.emailTileName.collectAsState(initial = "Email")
    // The list state is shared by the LazyColumn and the scrollTopReached lambda, so the toolbar
    // can only expand while this list sits at its very top.
    val listState = rememberLazyListState()

    // This call sits directly in the composable body, not in an effect, so it runs again on each
    // recomposition and setup has to tolerate repeated calls.
    model.setup(context)

    // With a constant Unit key, the profile load starts once when the view enters composition, is
    // cancelled if it leaves, and runs again only on re-entry.
    LaunchedEffect(key1 = Unit) {
        model.loadUserProfile(context)
    }

    // The Scaffold's content padding is not applied here but to the inner Box that holds the list.
    Scaffold { paddingValues ->
        CollapsingToolbarContent(
            modifier = Modifier
                .background(MaterialTheme.colors.background),
            collapsedHeight = 84.dp,
            expandedHeight = 174 .dp,
            expandedToolbar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The expanded header stacks three 16dp spacers (48dp) around the avatar and
                    // two text lines; the toolbar moves between the 174dp expanded and 84dp
                    // collapsed heights, a 90dp range.
                    Spacer(Modifier.height(16.dp))
                    // The avatar is drawn from the user's initials only.
                    Avatar(size = AvatarSize.Large, name = userUIStateValue.initials)
                    Spacer(Modifier.height(16.dp))
                    Text(
                        userUIStateValue.staffName,
                        color = MaterialTheme.colors.surface,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        userUIStateValue.firmName,
                        color = ThemeColors.secondaryText(),
                        style = MaterialTheme.typography.body1
                    )
                    Spacer(Modifier.height(16.dp))
                }
            },
            collapsedToolbar = {
                TopAppBar(
                    title = {
                        Column {
                            // The collapsed bar repeats the staff and firm names in smaller
                            // styles, with no avatar.
                            Text(userUIStateValue.staffName, style = MaterialTheme.typography.subtitle1)
                            Text(
                                userUIStateValue.firmName,
                                color = ThemeColors.secondaryText(),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 0.dp
                )
            },
            // The list counts as scrolled to the top only when its first item is fully visible
            scrollTopReached = remember(listState) {
                { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
            }
        ) {
            // The clip rounds only the top corners of the outer bounds, and because padding comes
            // before background, the surface colour fills just the area inside the Scaffold
            // padding.
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = ThemeSizes.containerCornerRadius,
                            topEnd = ThemeSizes.containerCornerRadius
                        )
                    )
                    .padding(paddingValues)
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth()
            ) {
                // The 68dp bottom content padding leaves empty scroll room below the Sign Out
                // cell.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 68.dp)
                ) {
                    // The whole Profile & Security group is a single lazy item, so its rows are
                    // composed together rather than one by one.
                    item {
                        // Clipping to the theme's large shape rounds the group's corners as one
                        // card.
                        Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
                            SectionHeaderFormCell("Profile & Security")
                            TitleFormCell(
                                "Username",
                                userUIStateValue.username,
                                modifier = Modifier.testTag("settings_username")
                            )
                            // The switch shows the collected rememberPassword value, so a toggle
                            // only shows once the model emits the new value after
                            // setRememberPassword.
                            SwitchFormCell(
                                "Remember Me",
                                rememberPassword,
                                { model.setRememberPassword(it) },
                                enabled = isRememberPasswordChangable,
                                modifier = Modifier.testTag("settings_remember_me")
                            )
                            // The biometric toggle exists only on devices the model reports as
                            // supported.
                            if (isBiometricSupported) {
                                SwitchFormCell(
                                    "Biometric Sign In",
                                    useBiometrics,
                                    { model.setUseBiometrics(it) },
                                    modifier = Modifier.testTag("settings_biometric")
                                )
                            }
                            // Two-factor setup is always offered, whatever the app mode.
                            ButtonFormCell(
                                "Two-Factor Authentication",
                                {
                                    SettingsNavigator.openTwoFactorConfig(context)
                                },
                                modifier = Modifier.testTag("settings_2fa")
                            )
                            // Caller identification is left out in authenticator-app mode; its
                            // label is resolved from a string resource during composition.
                            if (!model.userUIState.isAuthenticatorApp) {
                                ButtonFormCell(
                                    LeapString.ResourceString(R.string.settings_call_identification).resolveComposable(),
                                    {
                                        SettingsNavigator.openCallIdentification(context)
                                    },
                                    modifier = Modifier.testTag("settings_caller_id")
                                )
                            }

                            // The email row uses the model's emailTileName, which shows "Email"
                            // until the flow emits.
                            if (!model.userUIState.isAuthenticatorApp) {
                                ButtonFormCell(
                                    emailTileName,
                                    {
                                        SettingsNavigator.openEmailConfig(context)
                                    },
                                    modifier = Modifier.testTag("settings_email")
                                )
                            }
                        }
                    }

                    // The spacer sits inside the condition with its group, so hiding the Firm
                    // group leaves no doubled 16dp gap.
                    if (!model.userUIState.isAuthenticatorApp) {
                        item { Spacer(Modifier.height(16.dp)) }
                        item {
                            Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
                                SectionHeaderFormCell("Firm")
                                ButtonFormCell(
                                    "Staff",
                                    {
                                        SettingsNavigator.openStaffList(context)
                                    },
                                    modifier = Modifier.testTag("settings_staff")
                                )
                            }
                        }
                    }

                    // The App group and its spacer are always shown.
                    item { Spacer(Modifier.height(16.dp)) }
                    item {
                        Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
                            SectionHeaderFormCell("App")
                            ButtonFormCell(
                                "What's New",
                                {
                                    SettingsNavigator.openWalkthrough(context)
                                },
                                modifier = Modifier.testTag("settings_whats_new")
                            )
                            ButtonFormCell(
                                "Help & Support",
                                {
                                    SettingsNavigator.openHelpSupport(context)
                                },
                                modifier = Modifier.testTag("settings_help_support")
                            )
                        }
                    }

                    // The Settings group follows the same rule as the Firm group: it and its
                    // leading spacer are left out in authenticator-app mode.
                    if (!model.userUIState.isAuthenticatorApp) {
                        item { Spacer(Modifier.height(16.dp)) }
                        item {
                            Column(modifier = Modifier.clip(MaterialTheme.shapes.large)) {
                                SectionHeaderFormCell("Settings")
                                // This title cell becomes a tappable row through the clickable
                                // modifier; the tap only calls showDefaultTab, and the shown name
                                // changes only when the defaultTabName flow emits.
                                TitleFormCell(
                                    "Default Tab",
                                    defaultTabName,
                                    modifier = Modifier
                                        .clickable {
                                            model.showDefaultTab(context)
                                        }
                                        .testTag("settings_default_tab")
                                )
                                // Like the other switches, Hide Caller ID reflects the collected
                                // hideCallerId value rather than holding its own state.
                                SwitchFormCell(
                                    "Hide Caller ID",
                                    hideCallerId,
                                    { model.setHideCallerId(it) },
                                    modifier = Modifier.testTag("settings_called_id")
                                )
                            }
                        }
                    }

                    // This button has no spacer of its own, so it sits directly below whichever
                    // group came before it.
                    if (model.userUIState.canSwitchToFullAccess) {
                        item {
                            ButtonFormCell(
                                LeapString.ResourceString(R.string.switch_to_full_access_app)
                                    .resolveComposable(), { model.switchToFullAccessApp() },
                                modifier = Modifier.testTag("settings_feedback")
                            )
                        }
                    }

                    // A 16dp gap always separates Sign Out from the item above it.
                    item { Spacer(Modifier.height(16.dp)) }
                    item {
                        // Sign Out rounds only its top corners with the cell radius and uses the
                        // theme's danger colour for both icon and title; the tap passes the
                        // Context to model.signOut.
                        ButtonFormCell(
                            "Sign Out",
                            {
                                model.signOut(context)
                            },
                            modifier = Modifier
                                .clip(
                                    RoundedCornerShape(
                                        topStart = ThemeSizes.cellCornerRadius,
                                        topEnd = ThemeSizes.cellCornerRadius
                                    )
                                )
                                .testTag("settings_sign_out"),
                            icon = Icons.Default.ExitToApp,
                            iconColor = ThemeColors.danger(),
                            titleColor = ThemeColors.danger()
                        )
                    }
                }
            }
        }
    }
}
