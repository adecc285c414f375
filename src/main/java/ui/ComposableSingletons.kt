/*
 * Stores composable lambdas for the camera, gallery and file icons, each paired with a blank
 * spacer of the same 24dp size, plus a preview of BottomSheetMenu. Each icon's tint comes from
 * tintColorWith, given the ambient content color and the icon itself.
 */
package ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.chat.extensions.tintColorWith
import smi.ui.theme.chatIcons

/**
 * Kotlin initializes these vals once, on first access of the object, so every caller shares the
 * same lambda instances.
 */
internal object ComposableSingletons {

    /**
     * The null content description marks the icon as decorative, so it gets no accessibility
     * label. LocalContentColor is read at composition, so the tint follows the enclosing content
     * color.
     */
    val cameraIcon: @Composable () -> Unit = {
        Icon(
            MaterialTheme.chatIcons.camera,
            null,
            modifier = Modifier.size(
                24.dp
            ),
            tint = tintColorWith(
                LocalContentColor.current,
                MaterialTheme.chatIcons.camera
            )
        )
    }

    /**
     * Matches cameraIcon's 24dp size, so putting the spacer in its place leaves the layout
     * unchanged.
     */
    val cameraIconSpacer: @Composable () -> Unit = {
        Spacer(
            Modifier.size(
                24.dp
            )
        )
    }

    /**
     * Built like cameraIcon, passing the modifier by position instead of by name.
     */
    val galleryIcon: @Composable () -> Unit = {
        Icon(
            MaterialTheme.chatIcons.gallery,
            null,
            Modifier.size(
                24.dp
            ),
            tint = tintColorWith(
                LocalContentColor.current,
                MaterialTheme.chatIcons.gallery
            )
        )
    }

    /**
     * Keeps the gallery icon's 24dp slot when the icon is not shown.
     */
    val galleryIconSpacer: @Composable () -> Unit = {
        Spacer(
            Modifier.size(
                24.dp
            )
        )
    }

    /**
     * Built like cameraIcon, using the file icon for both the image and the tint lookup.
     */
    val fileIcon: @Composable () -> Unit = {
        Icon(
            MaterialTheme.chatIcons.file,
            null,
            modifier = Modifier.size(
                24.dp
            ),
            tint = tintColorWith(
                LocalContentColor.current,
                MaterialTheme.chatIcons.file
            )
        )
    }

    /**
     * Keeps the file icon's 24dp slot when the icon is not shown.
     */
    val fileIconSpacer: @Composable () -> Unit = {
        Spacer(
            Modifier.size(
                24.dp
            )
        )
    }

    /**
     * Renders BottomSheetMenu with fixed arguments, three empty callbacks and default
     * PopupProperties.
     */
    val bottomSheetMenuPreview: @Composable () -> Unit = {
        BottomSheetMenu(
            true,
            3,
            {},
            {},
            {},
            PopupProperties()
        )
    }
}
