/*
 * Shows the attach menu as a popup pinned to the bottom centre, with icons from the chat icon set
 * and colours from the menu colour roles. The three options are fixed pairs of icon and callback,
 * laid out in rows of the requested width. The popup exists only while expanded is true.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import smi.ui.theme.DimenTokens
import smi.ui.theme.appColors
import smi.ui.theme.chatIcons

/**
 * The attach menu of the chat input bar, in a popup at the bottom of the screen: camera, gallery
 * and file, [columns] to a row. Nothing is shown unless [expanded].
 */
@Composable
fun BottomSheetMenu(
    expanded: Boolean,
    columns: Int,
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onFile: () -> Unit,
    properties: PopupProperties,
) {
    // Returning before anything is emitted removes the popup from the composition as soon as
    // expanded turns false.
    if (!expanded) return
    val options: List<Pair<Painter, () -> Unit>> = listOf(
        MaterialTheme.chatIcons.camera to onCamera,
        MaterialTheme.chatIcons.gallery to onGallery,
        MaterialTheme.chatIcons.file to onFile,
    )
    Popup(alignment = Alignment.BottomCenter, properties = properties) {
        Surface(
            color = MaterialTheme.appColors.menu.background,
            contentColor = MaterialTheme.appColors.menu.content,
        ) {
            Column(modifier = Modifier.padding(DimenTokens.PaddingScale.dp8)) {
                // chunked splits the options into rows of the given size. For example, columns of
                // 2 gives the rows camera, gallery and then file alone. Zero or a negative value
                // is raised to 1 because chunked throws for sizes below 1.
                options.chunked(columns.coerceAtLeast(1)).forEach { row ->
                    Row {
                        row.forEach { (icon, onClick) ->
                            IconButton(onClick = onClick) {
                                // The icons carry no content description, and each is tinted with
                                // the menu icon colour.
                                Icon(
                                    icon,
                                    null,
                                    modifier = Modifier.size(DimenTokens.PaddingScale.dp24),
                                    tint = MaterialTheme.appColors.menu.icon,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
