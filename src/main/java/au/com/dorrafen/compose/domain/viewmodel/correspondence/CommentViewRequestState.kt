package au.com.dorrafen.compose.domain.viewmodel.correspondence

import java.io.File

/**
 * State for view requests that the UI needs to perform.
 *
 * This class contains flags for various view requests that the UI should handle,
 * such as saving changes to a file.
 *
 * @param saveRequest Whether a save request is pending
 * @param pendingComment Reference to the comment file that needs to be saved
 * @param focusEditText Whether the edit text should take focus
 */
data class CommentViewRequestState(
    val saveRequest: Boolean = false,
    val pendingComment: File? = null,
    val focusEditText: Boolean = false,

)
