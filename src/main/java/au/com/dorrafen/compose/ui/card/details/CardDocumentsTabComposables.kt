/*
 * Holds the fixed composable pieces of the card documents tab as lambda properties of one object,
 * so each lambda is built once and the same instance is handed out on every recomposition. The
 * pieces are an empty-state view, a search icon, cancel and delete texts, a delete-confirmation
 * title, a delete menu entry, and a preview that renders the whole tab.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.contracts.LeapString.ResourceString
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel

internal object CardDocumentsTabComposables {
    /**
     * The BoxScope receiver lets this be passed as a Box's content, though the column uses none of
     * its members. Vertical scrolling keeps the 200dp image, the 16dp gap and the message
     * reachable when the box is shorter than their total height.
     */
    val emptyStateContent: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_state_light_folder),
                contentDescription = "Empty Folder",
                modifier = Modifier.width(300.dp).height(200.dp),
            )
            // The message comes from a string resource resolved during composition and is muted
            // with the theme's secondary text color.
            Text(
                text = ResourceString(R.string.empty_state_message_no_documents).resolveComposable(),
                modifier = Modifier.padding(top = 16.dp),
                color = ThemeColors.secondaryText(),
                style = MaterialTheme.typography.body1
            )
        }
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Search Icon",
        )
    }

    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(ResourceString(R.string.cancel).resolveComposable())
    }

    /**
     * This text is drawn in the theme's error color rather than the default content color.
     */
    val deleteButtonText: @Composable RowScope.() -> Unit = {
        Text(
            ResourceString(R.string.delete).resolveComposable(),
            color = MaterialTheme.colors.error
        )
    }

    val confirmDeleteTitle: @Composable () -> Unit = {
        Text(ResourceString(R.string.document_action_confirm_delete_title).resolveComposable())
    }

    /**
     * It has the same text and error color as deleteButtonText but is a separate lambda for the
     * menu slot.
     */
    val deleteMenuItemText: @Composable RowScope.() -> Unit = {
        Text(
            ResourceString(R.string.delete).resolveComposable(),
            color = MaterialTheme.colors.error
        )
    }

    /**
     * Each run constructs a CardDocumentsViewModel with its no-argument constructor and passes it
     * straight to CardDocumentsTabView.
     */
    val previewContent: @Composable () -> Unit = {
        CardDocumentsTabView(viewModel = CardDocumentsViewModel())
    }
}
