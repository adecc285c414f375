/*
 * Holds reusable composable lambdas for the settings screen: four identical divider slots, each a
 * Divider with a 2dp height modifier, plus preview content that renders SettingsView unthemed.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider as DividerLight
import androidx.compose.ui.unit.Dp

internal object SettingsViewComposables {

    /**
     * Takes a LazyItemScope receiver, so it can be passed straight in as a lazy list item's
     * content.
     */
    val firstDivider: @Composable LazyItemScope.() -> Unit = {
        DividerLight(Modifier.height(Dp(2F)))
    }

    val secondDivider: @Composable LazyItemScope.() -> Unit = {
        DividerLight(Modifier.height(Dp(2F)))
    }

    val thirdDivider: @Composable LazyItemScope.() -> Unit = {
        DividerLight(Modifier.height(Dp(2F)))
    }

    val fourthDivider: @Composable LazyItemScope.() -> Unit = {
        DividerLight(Modifier.height(Dp(2F)))
    }

    val settingsPreviewContent: @Composable () -> Unit = { SettingsView() }
}
