/*
 * Holds shared composable lambdas, where the toolbar content wraps the home view in the app theme.
 */
package app.home

import androidx.compose.runtime.Composable
import app.theme.LEAPTheme

internal object HomeSingletons {
    val fragmentContent: @Composable () -> Unit = {
        HomeView()
    }

    val toolbarContent: @Composable () -> Unit = {
        LEAPTheme(content = fragmentContent)
    }
}
