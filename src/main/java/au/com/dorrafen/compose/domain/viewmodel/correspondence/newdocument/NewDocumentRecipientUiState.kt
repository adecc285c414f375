package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import app.ui.shared.ListMenuItem
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * UiState for New Document sheet
 *
 * @param recipientEntries Recipient entries to be displayed on the current screen
 * @param preview RecipientPreview document shown in thumbnail
 * @param selectedRecipientIndex Index of recipient in entry list
 * @param selectedPersonNumber Index of selected person/people in the recipient
 * person list menu
 * @param hasMultiplePeople Helper flag to display people list menu for selected recipient
 * @param enableNextButton Helper to toggle next button
 *
 */

data class NewDocumentRecipientUiState(
    val recipientEntries: List<RecipientEntryType> = listOf(),
    val preview: RecipientPreview? = null,
    val selectedRecipientIndex: Int? = null,
    val selectedPersonNumber: Int = 0,
    val hasMultiplePeople: Boolean = false,
    val enableNextButton: Boolean = true,
    val displayIconVector: ImageVector? = null,
    val peopleListMenuItems: List<ListMenuItem> = emptyList()
)
