/*
 * Builds the Compose navigation graph for the messaging screens and wires it to state held in
 * SMIGlobalState: the nav controller, the animation duration and the view components. One
 * TelleTixViewModel, built from the global state, is passed to every screen except the transcript
 * viewer, so those screens share a single view-model instance. A destination-changed listener
 * hides the software keyboard on each navigation, and several screens also hide it when they are
 * composed. URL taps from the TelleTix and DorveNo screens go through handleUrlClick, which uses
 * urlDisplayMode to pick between the system URI handler and a launch from the controller's
 * context.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import renvenor.RenveNorRoute
import app.chat.extensions.launch
import app.telletix.TelleTixRoute
import app.telletix.TelleTixViewModel
import messaging.feed.BrowserMode as UrlDisplayMode
import form2.FormMessageRoute
import app.ui.motion.AnimationSpecs
import chat.options.ConversationOptionsRoute
import ui.dorveno.DorveNoRoute
import ui.inapp.SMIGlobalState
import app.transcript.viewer.TranscriptViewerRoute
import app.net.UrlUtils

@Suppress("LongMethod")
@Composable
internal fun NavigationHost(
    globalState: SMIGlobalState,
    destination: TelleTixDestination = TelleTixDestination.TelleTix(),
) {
    // The controller comes from global state rather than from rememberNavController, so its back
    // stack belongs to whatever owns globalState and is shared with any other code holding that
    // object.
    val navController = globalState.navController
    val animationDuration = globalState.animationDuration

    val keyboardController = LocalSoftwareKeyboardController.current
    val uriHandler = LocalUriHandler.current

    // Keyed on keyboardController, the listener is rebuilt only when the keyboard controller
    // instance changes. A new instance also changes the DisposableEffect key, which swaps the old
    // listener for the new one.
    val onDestinationChangedListener: NavController.OnDestinationChangedListener =
        remember(keyboardController) {
            NavController.OnDestinationChangedListener { navController, destination, arguments ->
                hideKeyboardOnNavigate(keyboardController, navController, destination, arguments)
            }
        }

    // Added once per listener and removed when the listener is replaced or the host leaves the
    // composition, so the long-lived controller keeps no stale listener.
    DisposableEffect(navController, onDestinationChangedListener) {
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        onDispose { navController.removeOnDestinationChangedListener(onDestinationChangedListener) }
    }

    // viewModel() scopes the instance to the current ViewModelStoreOwner. The factory runs only
    // when that store has no TelleTixViewModel yet, and later recompositions get the stored
    // instance back, so every route below sees the same object.
    val telleTixViewModel: TelleTixViewModel =
        viewModel(
            factory =
                object : ViewModelProvider.Factory {
                    // The factory builds TelleTixViewModel whatever modelClass asks for. The cast
                    // holds only because this call site requests TelleTixViewModel.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return TelleTixViewModel(
                            smiGlobalState = globalState,
                        ) as T
                    }
                },
        )

    // The start route comes from the destination parameter (TelleTix by default). It must match
    // one of the routes registered below, or the graph cannot start.
    NavHost(
        navController = navController,
        startDestination = destination.toRoutePath,
    ) {
        // The route and its arguments both come from a fresh TelleTix(), so they match the default
        // start route produced by destination.toRoutePath.
        composable(
            route = TelleTixDestination.TelleTix().toRoutePath,
            arguments = TelleTixDestination.TelleTix().args,
        ) { backStackEntry ->
            keyboardController?.hide()
            // creating a composable of TelleTixRoute tied to global state and a view model
            TelleTixRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = telleTixViewModel,
                viewComponents = globalState.viewComponents,
                openUrl = {
                    handleUrlClick(globalState.uiConfiguration.urlDisplayMode, uriHandler, it, navController)
                },
            )
        }

        composable(
            route = TelleTixDestination.DorveNo().toRoutePath,
            arguments = TelleTixDestination.DorveNo().args,
            enterTransition = {
                AnimationSpecs.fadeIn(animationDuration)
            },
            exitTransition = {
                AnimationSpecs.fadeOut(animationDuration)
            },
        ) { backStackEntry ->
            keyboardController?.hide()
            // The mode is read as a string from the back stack arguments and is null when the
            // route carries none. That null is passed to fromString unchanged, so fromString
            // decides the fallback mode.
            DorveNoRoute(
                dorveNoMode = TelleTixDestination.DorveNo.DorveNoMode.fromString(backStackEntry.arguments?.getString("mode")),
                globalState = globalState,
                sharedViewModel = telleTixViewModel,
                openUrl = {
                    handleUrlClick(globalState.uiConfiguration.urlDisplayMode, uriHandler, it, navController)
                },
            )
        }

        // Options and the transcript viewer sit in a nested graph. Navigating to
        // OptionsDestination.toRoutePath opens Options first, because that is the nested start
        // destination.
        navigation(
            startDestination = TelleTixDestination.OptionsDestination.Options().toRoutePath,
            route = TelleTixDestination.OptionsDestination.toRoutePath,
        ) {
            composable(
                route = TelleTixDestination.OptionsDestination.Options().toRoutePath,
                enterTransition = {
                    if (targetState.destination.route == TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
                        // Returning null instead of a fade lets the enclosing graph or the NavHost
                        // default transition apply for this change.
                        null
                    } else {
                        AnimationSpecs.fadeIn(animationDuration)
                    }
                },
                exitTransition = {
                    if (initialState.destination.route == TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
                        // Here too, null defers the exit animation to the enclosing graph or the
                        // NavHost default.
                        null
                    } else {
                        AnimationSpecs.fadeOut(animationDuration)
                    }
                },
            ) {
                ConversationOptionsRoute(
                    globalState = globalState,
                    sharedViewModel = telleTixViewModel,
                )
            }

            // The transcript viewer receives only globalState and gets no shared view model.
            composable(
                route = TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath,
                enterTransition = {
                    AnimationSpecs.fadeIn(animationDuration)
                },
                exitTransition = {
                    AnimationSpecs.fadeOut(animationDuration)
                },
            ) {
                TranscriptViewerRoute(
                    globalState = globalState,
                )
            }
        }

        // This screen does not hide the keyboard when it is composed, unlike the other screens.
        // The destination listener still hides it whenever navigation reaches this route.
        composable(
            route = TelleTixDestination.RenveNor().toRoutePath,
            arguments = TelleTixDestination.RenveNor().args,
            enterTransition = {
                AnimationSpecs.fadeIn(animationDuration)
            },
            exitTransition = {
                AnimationSpecs.fadeOut(animationDuration)
            },
        ) { backStackEntry ->
            RenveNorRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = telleTixViewModel,
            )
        }

        composable(
            route = TelleTixDestination.Form().toRoutePath,
            arguments = TelleTixDestination.Form().args,
            enterTransition = {
                AnimationSpecs.fadeIn(animationDuration)
            },
            exitTransition = {
                AnimationSpecs.fadeOut(animationDuration)
            },
        ) { backStackEntry ->
            keyboardController?.hide()
            FormMessageRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = telleTixViewModel,
            )
        }
    }
}

/**
 * Hides the keyboard on every destination change, whatever the destination or its arguments. A
 * null controller, meaning no keyboard service in the composition, makes the call a no-op.
 */
private fun hideKeyboardOnNavigate(
    keyboardController: SoftwareKeyboardController?,
    navController: NavController,
    destination: NavDestination,
    arguments: Bundle?,
) {
    keyboardController?.hide()
}

/**
 * Route lambdas call this entry point, passing the display mode from globalState.uiConfiguration
 * and the UriHandler and controller captured by NavigationHost.
 */
internal fun handleUrlClick(
    urlDisplayMode: UrlDisplayMode,
    uriHandler: UriHandler,
    url: String,
    navController: NavHostController,
) {
    openUrl(urlDisplayMode, uriHandler, url, navController)
}

private fun openUrl(
    urlDisplayMode: UrlDisplayMode,
    uriHandler: UriHandler,
    url: String,
    navController: NavHostController,
) {
    // ExternalBrowser passes the raw string straight to the UriHandler. InlineBrowser first
    // converts it with UrlUtils.toUrl; if that returns null, the tap is dropped without any
    // message. Any other mode does nothing at all.
    when (urlDisplayMode) {
        UrlDisplayMode.ExternalBrowser -> {
            uriHandler.openUri(url)
        }
        UrlDisplayMode.InlineBrowser -> {
            UrlUtils.toUrl(url)?.let {
                // The context comes from the nav controller, so callers need to pass in no
                // Activity or Context of their own.
                navController.context.launch(it)
            }
        }
        else -> {}
    }
}
