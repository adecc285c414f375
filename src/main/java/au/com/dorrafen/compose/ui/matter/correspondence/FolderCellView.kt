/*
 * Draws one 52dp-tall folder row: a 24dp icon, a single-line title and, unless hidden, a trailing
 * overflow button. The icon is picked by asking the view model whether the folder is
 * collaborative, and the title comes from its title property. Tapping the button hands the same
 * view model back through onMoreClick, so one callback can serve many rows. Test tags on the icon,
 * title and button let UI tests locate each part.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderViewModel
import app.theme.ThemeColors

/**
 * By default the overflow button is shown and its callback does nothing, so callers that need a
 * menu must pass onMoreClick.
 */
@Composable
fun FolderCellView(
    viewModel: FolderViewModel,
    hideMoreButton: Boolean = false,
    onMoreClick: (viewModel: FolderViewModel) -> Unit = {
    }

) {
    // The row height is fixed, so the icon, title and button are all centred on one vertical line
    // regardless of title length.
    Row(
        modifier = Modifier.height(52.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The shared-folder drawable is used only when isCollaborativeFolder() returns true;
            // every other folder gets the generic folder icon, scaled to fill the 24dp width.
            Image(
                painter = painterResource(
                    id = if (viewModel.isCollaborativeFolder())
                        R.drawable.ic_shared_folder
                    else R.drawable.ic_doctype_folder
                ),
                contentDescription = "",
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .testTag("correspondence_icon_folder"),
                contentScale = ContentScale.FillWidth
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // This is the only weighted child, so the exact weight does not matter; with fill=true it
        // takes all width left after the fixed spacers, icon and button, which pushes the button
        // to the row's end.
        Column(
            modifier = Modifier.weight(2f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles are cut to one line with an ellipsis instead of growing the row past its
            // fixed height.
            Text(
                text = viewModel.title,
                color = ThemeColors.titleText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag("correspondence_folder_name"),
            )
        }
        // When hidden, no trailing column is emitted and the title column extends to the row's
        // end.
        if (!hideMoreButton) {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                IconButton(
                    onClick = { onMoreClick(viewModel) },
                    modifier = Modifier.testTag("correspondence_more_button")
                ) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }

    }

}
