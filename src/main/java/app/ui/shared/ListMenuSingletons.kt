/*
 * Holds two prebuilt composable lambdas in an object so callers reuse the same instances: a
 * list-item spacer and a fixed edit-address menu row.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import app.docs.util.getRoundShape
import au.com.dorrafen.R

internal object ListMenuSingletons {
    /**
     * Adds 12 dp of vertical space as a lazy list item.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
    /**
     * Builds a single menu row using the edit-address string resource and the company icon.
     */
    val editAddressContent = @Composable {
        ListMenuItemView(
            item = ListMenuItem(
                id = 100,
                name = LeapString.ResourceString(R.string.edit_address),
                null,
                iconResId = R.drawable.ic_company
            ),
            shape = getRoundShape(1, 0),
        )
    }
}
