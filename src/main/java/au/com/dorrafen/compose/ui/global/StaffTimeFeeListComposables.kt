/*
 * Supplies reusable composable pieces for a staff time and fee list: an empty-state layout,
 * divider items and design-time previews. Each lambda is created once in a private val and exposed
 * through a public val, so callers always get the same instance. The divider lambdas need a
 * LazyItemScope receiver, so they can only be called inside lazy list item content. The
 * empty-state lambda needs a ColumnScope.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.contracts.LeapString
import app.ui.shared.EmptyState
import au.com.dorrafen.R
import au.com.dorrafen.services.util.DateUtil

object StaffTimeFeeListComposables {

    /**
     * The vertical scroll lets the illustration and text still be reached when the available
     * height is smaller than the content.
     */
    private val emptyStateContentLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyState(
                ImageVector.vectorResource(R.drawable.empty_state_light_no_time_and_fees),
                LeapString.ResourceString(R.string.no_entries).resolveComposable(),
                Modifier.background(Color.White)
            )
        }
    }

    val emptyStateContent = emptyStateContentLambda

    /**
     * Draws a 2dp full-width strip in the theme background colour, so adjacent rows appear
     * separated by a gap of background.
     */
    private val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        )
    }

    val dividerItem = dividerItemLambda

    /**
     * Draws exactly the same strip as dividerItem.
     */
    private val dividerItemAltLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        )
    }

    val dividerItemAlt = dividerItemAltLambda

}

@Preview(showBackground = true)
@Composable
private fun billablePreviewLambda() {
    SummaryTotalView(title = "Billable", value = "2.0 Hrs")
}

@Preview(showBackground = true)
@Composable
private fun datePreviewLambda() {
    // Uses the current date and two no-op callbacks, so interactions do nothing in the preview.
    StaffTimeFeeTopAppBar(
        DateUtil.getDateNow(),
        {},
        {})
}
