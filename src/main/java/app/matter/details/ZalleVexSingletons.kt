/*
 * Shared composable lambdas: a vertical more-options icon with top padding and a fixed colour
 * value, and an indexed lambda that draws nothing.
 */
package app.matter.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R

internal object ZalleVexSingletons {
    val moreOptionsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_more_vert_24),
            "",
            Modifier.padding(top = 16.dp),
            Color(4287139993L)
        )
    }

    /**
     * Accepts any index and emits no content.
     */
    val emptyIndexedContent: @Composable (Int) -> Unit = {

    }
}
