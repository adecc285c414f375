/*
 * Carries one-off requests to the comment activity: finish with an optional result, hide the
 * keyboard, navigate, or show a toast by text or resource id. The defaults request nothing.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.content.Intent
import android.widget.Toast

data class CommentActivityState(
    val finishActivity: Boolean = false,
    val hideKeyboard: Boolean = false,
    val hasChanges: Boolean = false,
    val resultCode: Int? = null,
    val resultData: Intent? = null,
    val navigateToMatter: Boolean = false,
    val showToast: Boolean = false,
    val toastMessage: String? = null,
    val toastMessageId: Int? = null,
    val toastLength: Int = Toast.LENGTH_SHORT
)
