/*
 * Holds the recipient rows to display and the selected recipient, if there is one.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class RecipientEntryUiState(
    val recipientDataList: List<RecipientEntryUi> = emptyList(),
    val selectedRecipient: RecipientEntry? = null
)
