/*
 * Renders the person's custom details as a vertically scrolling list, with one TextStackedView for
 * each entry of the view model's customDetailsUiState and 16dp of padding above and below.
 */
package au.com.dorrafen.compose.ui.card.person

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel
import app.ui.shared.TextStackedView
import androidx.compose.ui.unit.dp

@Composable
fun PersonAdditionalDetailsTabView(viewModel: PersonAdditionalDetailsViewModel) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        // If the list is empty, no items are emitted and only the padding remains.
        val customDetails = viewModel.customDetailsUiState
        items(customDetails.size) { index ->
            TextStackedView(customDetails[index])
        }
    }
}
