/*
 * Builds the authenticator's home screen: a scaffold with a bottom bar that switches between a
 * home tab and a settings tab, and a navigation host that fills the padded body.
 * AuthenticatorHomeView creates one NavController and gives it to both the bar and the host. A tap
 * in the bar navigates the host, and the host's current back-stack entry decides which tab the bar
 * highlights. The two view models are passed down unchanged, so each tab gets the same instance
 * every time it is shown. On a first sign-in on a device with fingerprint support, a dialog offers
 * to turn on fingerprint login.
 */
package au.com.dorrafen.compose.ui.home.twofa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel
import au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel
import au.com.dorrafen.compose.ui.settings.SettingsView
import app.account.LoginSettings
import shared.AlertDialog as ConfirmAlertDialog
import app.config.FingerprintSupport
import app.theme.ThemeColors
import app.push.UserManager

/**
 * Authenticator Home View (Composable)
 *
 * Containing Navigation Bottom Bar(Material), and NavHost for navigation between screens.
 *
 */
@Composable
fun AuthenticatorHomeView(
    firstTimeLogin: Boolean,
    settingsViewModel: SettingsViewModel = viewModel(),
    twoFAHomeViewModel: TwoFAHomeViewModel = viewModel(),
) {
    // The controller is remembered so that it and its back stack survive recomposition, and the
    // bar and the host must share this same object to stay in step.
    val navController = rememberNavController()

    Scaffold(
        bottomBar = { BottomNavigationBar(navController = navController) }
    ) { innerPadding ->

        Box(modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background())
            .padding(innerPadding)) {
            // The body padding is applied after the background, so the background fills the whole
            // box while the navigation content is inset above the bottom bar.
            MainScreenNavigationConfigurations(
                navController,
                settingsViewModel,
                twoFAHomeViewModel
            )
        }
    }

    val context = LocalContext.current
    // Computed only when this composable first enters composition, so the prompt appears only if
    // this is the first sign-in and the device reports fingerprint support; later
    // recompositions keep the current value.
    var showFaceIDDialog by remember { mutableStateOf(firstTimeLogin && FingerprintSupport.isFingerprintAvailable(context)) }
    // Back press and outside taps are disabled, so only the Yes or No button clears the flag and
    // hides the dialog.
    if(showFaceIDDialog) {
        ConfirmAlertDialog(
            { showFaceIDDialog = false },
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            context.getString(R.string.alert_fingerprint_title),
            context.getString(R.string.alert_fingerprint_enable_message),
            context.getString(R.string.alert_dialog_yes),
            {
                // Yes saves fingerprint login as enabled, together with the current session data,
                // before hiding the dialog; No hides it without saving anything.
                LoginSettings(context).setFingerprintLogin(true, UserManager.getSessionData())
                showFaceIDDialog = false
            },
            context.getString(R.string.alert_dialog_no),
            { showFaceIDDialog = false },
        )
    }
}

/**
 *  Bottom Navigation Bar (Material)
 *
 *  @param navController NavController
 */
@Composable
fun BottomNavigationBar(navController: NavController) {
    val items = listOf(
        NavigationItem.HomeNavigationItem,
        NavigationItem.SettingsNavigationItem
    )
    // Index 0 matches the home item, which is first in the list and is also the host's start
    // destination.
    var selectedTabIndex by remember { mutableStateOf(0) }
    // This is the fallback route, used while the controller has no back-stack entry yet and
    // currentEntry is null.
    var selectedRoute by remember { mutableStateOf(NavigationItem.HomeNavigationItem.route) }
    val currentEntry by navController.currentBackStackEntryAsState()


    // This line ensures that when the route is updated, the selectedTabIndex will update too.
    items.forEachIndexed { index, item ->
        if (item.route == (currentEntry?.destination?.route ?: selectedRoute)) {
            // For example, when the current destination is the settings route, this sets index 1.
            // If no item matches, the previous index is kept.
            selectedTabIndex = index
        }
    }

    NavigationBar(containerColor = ThemeColors.surface()) {
        items.forEachIndexed { index, item ->

            val isSelected = selectedTabIndex == index
            // The icon tint below reads the same index, so the highlight and the tint change
            // together.
            NavigationBarItem(
                selected = isSelected,
                colors = NavigationBarItemDefaults.colors(
                    indicatorColor = ThemeColors.indicator(),
                    selectedIconColor = ThemeColors.selectedIcon(),
                ),
                modifier = Modifier.background(ThemeColors.surface()),
                onClick = {
                    selectedTabIndex = index
                    selectedRoute = item.route
                    navController.navigate(item.route) {
                        // Clear the back stack up to and including the graph's start destination
                        navController.graph.startDestinationRoute?.let { startRoute ->
                            popUpTo(startRoute) {
                                // Inclusive also removes the start destination, so after any tab
                                // tap the back stack holds only the chosen tab, and back does not
                                // return to the other tab.
                                inclusive = true
                            }
                        }
                        // Tapping the tab that is already shown does not stack a second copy;
                        // restoreState brings back any state previously saved for that route.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    Icon(
                        painterResource(id = item.icon),
                        null,
                        tint = if (selectedTabIndex == index) ThemeColors.primary() else ThemeColors.secondary()
                    )
                },
                alwaysShowLabel = true,
                label = { Text(stringResource(id = item.resourceId)) },
            )
        }
    }
}


/**
 *  NavHost for navigation between screens
 *
 *  @param navController NavHostController
 */
@Composable
private fun MainScreenNavigationConfigurations(
    navController: NavHostController,
    sharedPref: SettingsViewModel,
    twoFAHomeViewModel: TwoFAHomeViewModel
) {
    // The start route is the home route, matching the bar's initial selection.
    NavHost(navController, startDestination = NavigationItem.HomeNavigationItem.route) {
        composable(NavigationItem.HomeNavigationItem.route) { TwoFAHomeView(twoFAHomeViewModel) }
        // The settings screen receives the SettingsViewModel passed in under the parameter name
        // sharedPref.
        composable(NavigationItem.SettingsNavigationItem.route) { SettingsView(sharedPref) }
    }
}
