/*
 * Lays out the list as a full-width LazyColumn on the theme background color, with its rows
 * supplied by LazyListContent and 134 dp of empty space after the last item.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel

class LoadingContentBody(private val viewModel: StaffTimeFeeListViewModel) {
    @Composable
    fun ColumnScope.drawLoadingContent() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background),
            contentPadding = PaddingValues(bottom = 134.dp)
        ) {
            // The LazyColumn content lambda runs with a LazyListScope receiver, which is passed
            // straight to LazyListContent so it can add the items.
            LazyListContent(viewModel).invoke(this)

        }
    }
}
