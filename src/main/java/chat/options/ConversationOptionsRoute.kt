/*
 * Wires the conversation options screen to a shared conversation source. ConversationOptionsRoute
 * builds a ConversationOptionsViewModel from that source's conversation and paging flows, its
 * sendReply action and an exit callback. It then collects the view model's recent searches, query,
 * results and client menu items, and passes them with the view model's handlers to
 * ConversationOptionsScreen. The screen holds no state of its own: it draws a titled scaffold with
 * a search panel, an optional transcript button and the client menu, and leaves every navigation
 * to the exit callback.
 */
package chat.options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import messaging.feed.TelleTixItem
import au.com.dorrafen.R
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

import chat.ui.menu.showClientMenu
import chat.ui.menu.SearchPanel
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import app.ui.scaffold.TitledScreenScaffold

import ui.inapp.SMIGlobalState
import smi.ui.theme.DimenTokens
import smi.ui.theme.AppTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme

/**
 * Connects the view model to the stateless screen. With the default onExit, both exits navigate
 * through globalState. viewModel() runs the factory only when its store has no instance yet, so
 * the sharedViewModel flows and the onExit captured at that point stay with the view model for as
 * long as the store keeps it.
 */
@Composable
fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsSource,
    onExit: (TelleTixDestination) -> Unit = { globalState.navigateTo(it) },
    vm: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a ConversationOptionsViewModel. The
            // cast to the erased type T is therefore unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationOptionsViewModel(
                sharedViewModel.getConversationResult(),
                sharedViewModel.getUiState(),
                sharedViewModel::sendReply,
                onExit
            ) as T
        }
    ),
) {
    // Read straight from the global UI configuration rather than from the view model, so it is not
    // collected as a flow like the values below.
    val allowTranscriptDownload = globalState.uiConfiguration.transcriptConfiguration.allowTranscriptDownload
    // Each of these collections pauses while the lifecycle is below STARTED, and resumes from the
    // flow's current value.
    val searchTerms by vm.recentSearches.collectAsStateWithLifecycle()
    val searchFieldContents by vm.searchQuery.collectAsStateWithLifecycle()
    val searchResults by vm.searchResults.collectAsStateWithLifecycle()
    val clientOptionsMenuItems by vm.clientMenuOptions.collectAsStateWithLifecycle()

    // The two navigation lambdas send fixed destinations. The transcript viewer is opened with a
    // fresh TranscriptViewer(), and closing goes to TelleTix(null).
    ConversationOptionsScreen(
        allowTranscriptDownload = allowTranscriptDownload,
        recentQueries = searchTerms,
        searchQuery = searchFieldContents,
        searchResults = searchResults,
        onQueryChanged = vm::onQueryChanged,
        onRemoveRecentQuery = vm::removeRecentSearch,
        onSelectSearchResult = vm::onSearchResultClick,
        menuItems = clientOptionsMenuItems,
        onSelectMenuItem = vm::onOptionItemClick,
        onNavigateToTranscriptViewer = { onExit(TelleTixDestination.OptionsDestination.TranscriptViewer()) },
        onClose = { onExit(TelleTixDestination.TelleTix(null)) },
    )
}

/**
 * Renders purely from its parameters. Each user action is handed back through a callback, so the
 * caller owns all state changes.
 */
@Composable
fun ConversationOptionsScreen(
    allowTranscriptDownload: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<TelleTixItem.EntryItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (TelleTixItem.EntryItem) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onClose: () -> Unit,
) {
    // The scaffold's back action and the screen's close path are the same callback, so both exits
    // behave identically.
    TitledScreenScaffold(
        title = stringResource(R.string.smi_conversation_options_title),
        onBack = onClose,
        containerColor = AppTheme.colors.background,
    ) { _ ->
        val contentPadding = this
        // Takes the scaffold padding from the receiver, ignoring the lambda argument. It applies
        // that padding before fillMaxHeight, so the panel fills the height left inside the
        // padding.
        SearchPanel(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxHeight(),
            searchTerms = recentQueries,
            searchFieldContents = searchQuery,
            searchResults = searchResults,
            onNewSearchQuery = onQueryChanged,
            onRemoveRecentSearchTerm = onRemoveRecentQuery,
            onSearchResultSelected = onSelectSearchResult,
            menuOptionsUi = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(DimenTokens.Spacing.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (allowTranscriptDownload) {
                        // Transcript viewer entry, shown only when transcript download is allowed
                        CompositionLocalProvider(
                            LocalContentColor provides AppTheme.colors.textPrimary
                        ) {
                            // Tapping the full-width outlined button calls
                            // onNavigateToTranscriptViewer. Its shape, border and padding all come
                            // from DimenTokens, and its fill uses the surface color.
                            OutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onNavigateToTranscriptViewer,
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = AppTheme.colors.surface,
                                    contentColor = AppTheme.colors.primary,
                                ),
                                shape = RoundedCornerShape(DimenTokens.CornerRadius.button),
                                border = BorderStroke(
                                    DimenTokens.BorderWidth.button,
                                    AppTheme.colors.strokePrimary
                                ),
                                contentPadding = PaddingValues(DimenTokens.Spacing.contentPadding),
                            ) {
                                Text(text = stringResource(R.string.smi_view_transcript))
                            }
                        }
                    }
                    // Always drawn, whether or not the transcript button is shown. When both are
                    // shown, the Column's itemSpacing separates them. A chosen item goes to
                    // onSelectMenuItem.
                    showClientMenu(
                        menuItems = menuItems,
                        onSelectMenuItem = onSelectMenuItem
                    )
                }
            },
        )
    }
}
