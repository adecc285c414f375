package au.com.dorrafen.compose.domain.viewmodel.correspondence

/**
 * UI state for a comment.
 *
 * @param loading Whether loading is in progress
 * @param isSaveButtonEnabled Whether the save button is enabled
 * @param userComment The comment text
 * @param username The username
 * @param subtitle The subtitle of the comment
 * @param dateString The date string
 * @param assignee The assignee of the comment
 */
data class CommentUiState(
    val loading: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val userComment: String = "",
    val username: String = "",
    val subtitle: String = "",
    val dateString: String = "",
    val assignee: String = ""
)
