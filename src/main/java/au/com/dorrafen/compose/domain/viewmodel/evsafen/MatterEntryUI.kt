/*
 * Holds one display row built by EvsaFenDataProcessor. guid, fileNumber and status are non-null
 * because entries lacking them are dropped there, and the description fields receive empty strings
 * instead of null.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

/**
 * UI model for [MatterEntry].
 */
data class MatterEntryUI(

    val guid: String,
    val fileNumber: String,
    val isAccessible: Boolean,
    val isConfirmed: Boolean,
    val isArchived: Boolean,
    val isCompleted: Boolean,
    val status: String,
    val firstDescription: String?,
    val firstDescriptionLong: String?,
    val secondDescription: String?,
    val customDescription: String?,
    val staffInitials: String?
) {
    companion object
}
