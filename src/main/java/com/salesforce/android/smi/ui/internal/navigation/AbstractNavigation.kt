/*
 * Debounces navigation requests and then hands each surviving request to the subclass's
 * performNavigation, unless the target path already equals the current route. A request flows from
 * navigate to the debouncer, then to onDebouncedNavigate and navigateTo. The listener added in
 * init logs every destination change against the route recorded just before navigating.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.net.Throttle
import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Base navigation that debounces navigation requests and logs destination changes.
 */
internal abstract class AbstractNavigation(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    debounceInterval: Long,
) {
    private val tag = javaClass.name
    protected val logger: Logger = Logger.getLogger(tag)

    /**
     * Set in navigateTo right before performNavigation, so onNavigated can log where navigation
     * started; it stays null until the first navigation.
     */
    private var previousRoute: String? = null

    private val debouncer = Throttle.trailing(
        debounceInterval,
        ::onDebouncedNavigate,
    )

    init {
        navController.addOnDestinationChangedListener(::onNavigated)
    }

    protected abstract fun performNavigation(route: TelleTixDestination)

    constructor(
        navController: NavController,
        coroutineScope: CoroutineScope,
        debounceInterval: Int,
    ) : this(navController, coroutineScope, debounceInterval.toLong())

    open fun navigate(route: TelleTixDestination) {
        debouncer.launch(coroutineScope, route)
    }

    private fun navigateTo(route: TelleTixDestination) {
        // A matching request returns here, before previousRoute is overwritten, so the last logged
        // origin stays as it was.
        if (route.toDestinationPath == currentRoute()) {
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return
        }

        logger.log(Level.INFO, "Navigating to: ${route.toDestinationPath} from: ${currentRoute()}")
        previousRoute = currentRoute()
        performNavigation(route)
    }

    fun currentRoute() = navController.currentDestination?.route

    private fun onNavigated(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        logger.log(Level.INFO, "Navigated to: ${currentRoute()} from: $previousRoute")
    }

    private fun onDebouncedNavigate(route: TelleTixDestination): Result<Unit> {
        navigateTo(route)
        return Result.Success(Unit)
    }
}
