/*
 * Holds the SMS composer screen's state as one immutable value, and its defaults describe an
 * empty, unsent draft.
 */
package au.com.dorrafen.compose.domain.viewmodel

import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntry

/**
 * Data-class copy() changes only the named fields and leaves the others as they were.
 */
data class SmsComposerUiState(
    val bodyText: String = "",
    val isSmsSent: Boolean = false,
    val formattedRecipientString: String = "",
    val recipientList: List<RecipientEntry> = emptyList(),
    val phoneNumber: String = "",
    val showDiscardConfirmDialog: Boolean = false
)
