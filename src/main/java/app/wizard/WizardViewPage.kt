package app.wizard

import androidx.compose.runtime.Composable
import app.contracts.LeapString
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality includes the content lambda, so pages match only when they share one lambda instance.
 */
data class WizardViewPage(
    val pageName: String,
    val title: LeapString,
    val navigationIcon: ImageVector,
    val actionButtonTitle: LeapString,
    var isActionButtonEnabled: Boolean,
    val content: @Composable () -> Unit,
    var secondaryActionIcon: ImageVector? = null,
    val onSecondaryAction: (() -> Unit)? = null,
    val description: LeapString? = null,
)
