/*
 * Shows a card's related matters as a scrolling list inside LoadingContent and opens a matter once
 * the view model marks one as chosen. A tap on a row goes to onRelatedMatterClick, and the screen
 * then reads relatedMattersTabUiState to launch the selected matter and finish the hosting
 * activity.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel
import au.com.dorrafen.compose.ui.evsafen.MatterEntryCell
import kotlinx.coroutines.Job
import app.navigation.IntentNavigator
import app.ui.shared.LoadingContent
import app.docs.util.clickableOnce
import app.docs.util.findFragmentActivity

@Composable
fun RelatedMattersTabView(viewModel: RelatedMattersViewModel, openBottomSheet: () -> Job) {
    val context = LocalContext.current
    // Refresh is a no-op here; the view model's loading state decides which of the supplied
    // contents is shown.
    LoadingContent(
        uiState = viewModel.loadingUiState,
        onRefresh = {},
        loadedContent = RelatedMattersTabComposables.emptyStateContent,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 50.dp)
            ) {
                item(content = RelatedMattersTabComposables.itemSpacer)

                // clickableOnce wraps each row so that a tap passes that row's matter to the view
                // model; each row is a matter cell followed by a 2 dp full-width divider.
                items(viewModel.relatedMattersUiState) {
                    Column(
                        modifier = Modifier
                            .clickableOnce { viewModel.onRelatedMatterClick(it) }
                            .testTag("card_related_matter_item"),
                        horizontalAlignment = Alignment.Start
                    ) {
                        MatterEntryCell(it)
                        Divider(modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth())
                    }
                }
            }
        }
    )

    // This check runs on each composition; when the flag is set, the selected matter is opened if
    // there is one, and the activity is finished even when none was selected.
    if (viewModel.relatedMattersTabUiState.showRelatedMatted) {
        viewModel.relatedMattersTabUiState.selectedRelatedMatter?.let {
            IntentNavigator.openZalleVex(
                context,
                it,
                0
            )
        }
        context.findFragmentActivity()?.finish()
    }
}
