package au.com.dorrafen.compose.ui.card.person

import a3.h_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel
import app.ui.shared.TextStackedView
import y.b_2

@Composable
fun PersonAdditionalDetailsTabView(viewModel: PersonAdditionalDetailsViewModel) {
    b_2.b(
        modifier = r_2.f(Modifier),
        contentPadding = o_2.c(vertical = h_2.g(16f))
    ) {
        // The state is read once into a local, so the count and the indexing use the same list.
        val customDetails = viewModel.customDetailsUiState
        e(customDetails.size) { index ->
            TextStackedView(customDetails[index])
        }
    }
}
