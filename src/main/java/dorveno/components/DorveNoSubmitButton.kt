/*
 * Draws the pre-chat form's submit button at the full width of the form, using the theme's submit
 * colours for its container and its content.
 */
package dorveno.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import smi.ui.theme.DimenTokens
import smi.ui.theme.appTheme

/** The pre-chat form's submit button, labelled by [DorveNoButtonSingletons.buttonContent]. */
@Composable
fun DorveNoSubmitButton(enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false the button ignores taps and shows Material 3's default disabled
    // colours, because buttonColors here sets only the enabled colours. The padding leaves a 16 dp
    // margin on every side of the button.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(DimenTokens.SpacingScale.dp16),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.appTheme.colors.submitButtonBackground,
            contentColor = MaterialTheme.appTheme.colors.submitButtonText,
        ),
        content = DorveNoButtonSingletons.buttonContent,
    )
}
