/*
 * Defines the Home and Settings navigation destinations, each with a route string, a title string
 * resource and an icon drawable.
 */
package au.com.dorrafen.compose.ui.home.twofa

import au.com.dorrafen.R

sealed class NavigationItem(val route: String, val resourceId: Int, val icon: Int) {
    object HomeNavigationItem :
        NavigationItem("Home", R.string.home, R.drawable.ic_nav_home)

    object SettingsNavigationItem :
        NavigationItem("Settings", R.string.settings, R.drawable.ic_nav_settings)
}
