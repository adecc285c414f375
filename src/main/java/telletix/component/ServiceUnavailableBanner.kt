/*
 * Shows an animated full-width status banner for the chat connection and service state.
 * ServiceUnavailableBanner decides whether the banner is visible from the connection state and the
 * loading flag, then passes the same two values to Banner. Banner maps them to a text, background
 * colour and icon held in BannerResources, and draws a row with an icon and a label.
 */
package telletix.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.chat.extensions.tintColorWith
import app.chat.ui.NetworkIndicatorManager.ConnectionState
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens.LargeSizes
import smi.ui.theme.DimenTokens.SpacingScale
import smi.ui.theme.appColors
import smi.ui.theme.appIcons

/**
 * Entry point composable for the network and service status banner.
 * The banner is animated in and out and shows the connected, disconnected
 * or service unavailable state.
 *
 * @param networkIndicatorState The current [ConnectionState] of the network indicator.
 * @param isLoading When false and no connection state applies, the service unavailable banner is shown.
 */
@Composable
public fun ServiceUnavailableBanner(networkIndicatorState: ConnectionState, isLoading: Boolean) {
    // The banner is visible unless loading is in progress with a None connection state. For
    // example, isLoading = true with Connected still shows it, and isLoading = false with None
    // shows the service unavailable variant.
    AnimatedVisibility(
        visible = !isLoading || networkIndicatorState != ConnectionState.None,
        enter = slideInVertically(initialOffsetY = { 0 }) +
            expandVertically(expandFrom = Alignment.Top) +
            fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() +
            shrinkVertically() +
            fadeOut(),
    ) {
        // Banner gets the same inputs as the visibility check, so its branch order decides which
        // content appears while the banner is visible.
        Banner(networkIndicatorState, isLoading)
    }
}

/**
 * Composable function to display the banner matching the given state.
 * Nothing is shown when no banner applies.
 */
@Composable
private fun Banner(
    connectionState: ConnectionState,
    isLoading: Boolean,
) {
    // The branches are checked in order, so a connection state wins over the loading flag. For
    // example, Disconnected with isLoading = false shows the disconnected text, not the service
    // unavailable one.
    val bannerResources: BannerResources? = when {
        // Connected uses the success colour, while both other banners use the warning colour.
        connectionState == ConnectionState.Connected ->
            BannerResources(
                text = stringResource(ChatStrings.connected),
                backgroundColor = MaterialTheme.appColors.status.success,
                icon = MaterialTheme.appIcons.connectionStatus,
            )

        connectionState == ConnectionState.Disconnected ->
            BannerResources(
                text = stringResource(ChatStrings.disconnected),
                backgroundColor = MaterialTheme.appColors.alert.warning,
                icon = MaterialTheme.appIcons.connectionStatus,
            )

        // This branch is reached only with a None connection state, or any other state not matched
        // above, and only when loading has finished.
        !isLoading ->
            BannerResources(
                text = stringResource(ChatStrings.serviceUnavailable),
                backgroundColor = MaterialTheme.appColors.alert.warning,
                icon = MaterialTheme.appIcons.serviceUnavailable,
            )

        else -> null
    }

    // A null result emits nothing, so the animated container has no content to show.
    bannerResources?.let { resources ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(resources.backgroundColor)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, and the row merges its descendants' semantics,
            // so accessibility services read the row as one node through the text. The 12dp start
            // padding sits inside the 32dp size, which leaves the icon a 20dp by 32dp drawing
            // area.
            Icon(
                painter = resources.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(LargeSizes.dp32)
                    .padding(start = SpacingScale.dp12),
                tint = tintColorWith(
                    MaterialTheme.appColors.alert.text,
                    resources.icon,
                ),
            )

            // The 12dp padding applies on every side of the label. That padding gives the banner
            // its height around the single line of text.
            Text(
                text = resources.text,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(SpacingScale.dp12),
                color = MaterialTheme.appColors.alert.text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Helper data class to hold resolved banner content for a given UI state.
 */
private data class BannerResources(
    val text: String,
    val backgroundColor: Color,
    val icon: Painter,
)
