/*
 * Provides stateless, parameterless composables for the default tab settings screen: a two-line
 * heading, a close icon, a single tab preview and a Done label. All visible text is hard-coded
 * English rather than string resources, and none of these composables attach click handling
 * themselves.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabs
import app.theme.ThemeColors

internal object DefaultTabComposables {

    @Composable
    fun defaultTabTitle() {
        Column {
            val title = "Default Tab"
            Text(
                text = title,
                style = MaterialTheme.typography.headlineLarge,
                color = ThemeColors.textColor()
            )
            val subTitle = "Select Your Experience"
            Text(
                text = subTitle,
                style = MaterialTheme.typography.labelLarge,
                color = ThemeColors.textColor()
            )
        }
    }

    @Composable
    fun defaultTabCloseIcon() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close default tab",
            tint = ThemeColors.iconColor()
        )
    }

    @Composable
    fun defaultTabSelector() {
        // Passes DefaultTabs.HOME in two argument positions, along with a fixed true flag and
        // drawable, so it always renders the same state. The trailing lambda ignores clicks.
        TabView(
            true,
            DefaultTabs.HOME,
            ImageVector.vectorResource(R.drawable.walkthrough_create_new_document),
            DefaultTabs.HOME
        ) {
            // do nothing
        }
    }

    /**
     * As a RowScope extension this can only be called inside a Row. It draws text only, so the
     * caller must make it clickable.
     */
    @Composable
    fun RowScope.defaultTabDoneButton() {
        Text(
            text = "Done",
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
