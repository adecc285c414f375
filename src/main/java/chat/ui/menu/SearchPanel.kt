/*
 * The panel keeps no state of its own. The field's text, the recent terms and the results are all
 * passed in, and every change goes back out through callbacks, so the caller decides what a new
 * query does. onNewSearchQuery serves typing, the clear button and a tap on a recent term alike.
 */
package chat.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.extensions.rawText
import app.chat.ui.ChatStrings
import app.chat.ui.RelativeTimeFormatter
import messaging.feed.TelleTixItem
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens.SpacingScale

/**
 * Searches the conversation's messages. With an empty query it shows the options slot and the
 * recent searches (a tap searches again, the cross forgets one); with a query it lists the
 * messages that match, and a tap opens the feed at that message.
 */
@Composable
fun SearchPanel(
    modifier: Modifier = Modifier,
    searchTerms: List<String>,
    searchFieldContents: String,
    searchResults: List<TelleTixItem.EntryItem>,
    onNewSearchQuery: (String) -> Unit,
    onRemoveRecentSearchTerm: (Int) -> Unit,
    onSearchResultSelected: (TelleTixItem.EntryItem) -> Unit,
    menuOptionsUi: @Composable () -> Unit,
) {
    // The text field is the first item of the same lazy list, so it scrolls away with the rows
    // below it.
    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        item {
            // The value is only searchFieldContents, so a keystroke shows in the field only after
            // the caller passes the new text back in.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = searchFieldContents,
                onValueChange = onNewSearchQuery,
                singleLine = true,
                placeholder = { Text(stringResource(ChatStrings.searchLabel)) },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchFieldContents.isNotEmpty()) {
                        // Clearing sends an empty query, which brings back the options and the
                        // recent searches. The button is offered only while there is text to
                        // clear.
                        IconButton(onClick = { onNewSearchQuery("") }) {
                            Icon(Icons.Filled.Close, contentDescription = stringResource(ChatStrings.searchClose))
                        }
                    }
                },
            )
        }
        // Three cases depend on the text and the results. An empty field shows the options and the
        // recent terms. Text with no results shows the empty label. Otherwise the matches are
        // listed.
        if (searchFieldContents.isEmpty()) {
            item { menuOptionsUi() }
            // The callback gets the term's position in searchTerms, not the term itself: the cross
            // beside b in [a, b, c] sends 1.
            itemsIndexed(searchTerms) { index, term ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onNewSearchQuery(term) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = term,
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The cross is its own button inside the clickable row, so its tap removes the
                    // term instead of searching for it.
                    IconButton(onClick = { onRemoveRecentSearchTerm(index) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        } else if (searchResults.isEmpty()) {
            item {
                Text(
                    text = stringResource(ChatStrings.searchEmptyLabel),
                    color = AppTheme.colors.textSecondary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        } else {
            // Rows are keyed by keyId, so each row's state follows its message when the results
            // change. LazyColumn throws if two results share a keyId.
            items(searchResults, key = { it.keyId }) { result ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSearchResultSelected(result) }
                        .padding(vertical = SpacingScale.dp8),
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                ) {
                    // A result with no raw text shows an empty line instead of failing.
                    Text(
                        text = result.rawText().orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = RelativeTimeFormatter.formatTimestamp(result.timestamp),
                        color = AppTheme.colors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
