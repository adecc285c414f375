/*
 * Holds what is being shared: the chosen matter, the files, the text with its size, and flags for
 * finishing, closing and saving.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

import au.com.dorrafen.docservices.models.matter.MatterEntry

data class ShareToLeapUiState(
    val selectedMatterEntry: MatterEntry? = null,
    val shareableFileList: List<ShareableFile> = emptyList(),
    val shareableText: String? = null,
    val shareableTextSize: String? = null,
    val didFinishWithoutError: Boolean = false,
    val closeApp: Boolean = false,
    val canSave: Boolean = false,
)
