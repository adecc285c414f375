/*
 * Holds ready-made composable lambdas for the comment view: a close icon, a stamp icon, an add
 * icon and a preview of CommentView. They are stored as values on a singleton object, so callers
 * can pass them as slot content instead of writing the icons inline. The icon colours come from
 * ThemeColors, so they follow the theme.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R

/**
 * Composable lambdas used by the comment view.
 */
object CommentViewComposables {

    /**
     * Close icon for the comment view.
     */
    val closeCommentButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close comment",
            tint = ThemeColors.iconTint()
        )
    }

    /**
     * Loads the stamp artwork from a drawable resource and tints it with the same colour as the
     * close icon.
     */
    val commentStampIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_stamp),
            contentDescription = "Stamp",
            tint = ThemeColors.iconTint()
        )
    }

    /**
     * The type is inferred as a composable lambda with no arguments; the null content description
     * keeps accessibility services from announcing it, and it is the only icon here given an
     * explicit size.
     */
    val commentAddIcon = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_circle),
            contentDescription = null,
            tint = ThemeColors.addIconTint(),
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * The comment view with all of its arguments left at their defaults.
     */
    val commentPreview: @Composable () -> Unit = {
        CommentView()
    }
}
