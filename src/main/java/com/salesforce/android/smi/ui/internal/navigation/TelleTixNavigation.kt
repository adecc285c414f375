package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the chat's navigation graph to a requested destination: PopBackStack goes one entry back,
 * any other destination is navigated to by its filled-in path.
 */
internal class TelleTixNavigation(
    private val navController: NavController,
    coroutineScope: CoroutineScope,
    debounceInterval: Int,
) : AbstractNavigation(navController, coroutineScope, debounceInterval) {

    override fun performNavigation(route: TelleTixDestination) {
        when (route) {
            TelleTixDestination.PopBackStack -> navController.popBackStack()
            else -> navController.navigate(route.toDestinationPath)
        }
    }
}
