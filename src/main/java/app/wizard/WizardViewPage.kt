package app.wizard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.contracts.LeapString
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality includes the content lambda, so pages match only when they share one lambda instance.
 * The action button's state and the secondary icon are set in place and held as Compose state, so
 * the wizard redraws when they change.
 */
data class WizardViewPage(
    val pageName: String,
    val title: LeapString,
    val navigationIcon: ImageVector,
    val actionButtonTitle: LeapString,
    private val actionButtonEnabled: Boolean,
    val content: @Composable () -> Unit,
    private val secondaryIcon: ImageVector? = null,
    val onSecondaryAction: (() -> Unit)? = null,
    val description: LeapString? = null,
) {
    var isActionButtonEnabled by mutableStateOf(actionButtonEnabled)
    var secondaryActionIcon by mutableStateOf(secondaryIcon)
}
