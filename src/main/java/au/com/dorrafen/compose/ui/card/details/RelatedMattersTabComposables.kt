/*
 * Holds the fixed composable pieces of the related matters tab as lambda properties created once
 * with the object: an empty-state view and a gap placed between list items. The empty state copies
 * the documents tab's layout, image and styling and differs only in its message string resource.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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

internal object RelatedMattersTabComposables {
    /**
     * The BoxScope receiver fits a Box's content slot. Vertical scrolling keeps the 200dp image,
     * the 16dp gap and the message reachable when the box is shorter than their total height.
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
            Text(
                text = ResourceString(R.string.empty_state_message_no_matters).resolveComposable(),
                modifier = Modifier.padding(top = 16.dp),
                color = ThemeColors.secondaryText(),
                style = MaterialTheme.typography.body1
            )
        }
    }

    /**
     * The LazyItemScope receiver lets this serve as item content in a lazy list, adding a fixed
     * 12dp of vertical space each time it is emitted.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }
}
