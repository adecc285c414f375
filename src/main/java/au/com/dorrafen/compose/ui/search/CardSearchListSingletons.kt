/*
 * Holds one shared composable lambda that draws the "Recent Cards" header for a lazy list item,
 * using caption typography and the theme's section header color. Padding is 16dp on the top and
 * sides and none at the bottom.
 */
package au.com.dorrafen.compose.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

object CardSearchListSingletons {
    val cardItemsContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Recent Cards",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            style = MaterialTheme.typography.caption,
            color = ThemeColors.sectionHeaderColor()
        )
    }
}
