/*
 * Renders a form button whose look depends on isPrimary: a filled Material 3 button, or an
 * outlined one with its border drawn in contentColor.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A form's navigation button (Back, Next, Submit): filled when [isPrimary], otherwise outlined in
 * its content colour.
 */
@Composable
fun FormButton(
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
) {
    // Built once and passed to both branches, so the outlined variant is also filled with
    // containerColor rather than left transparent.
    val colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
    if (isPrimary) {
        Button(onClick = onClick, modifier = modifier, colors = colors) { Text(text) }
    } else {
        // Keeps the width of the enabled default outline but recolours it with contentColor, so
        // the border and the label match.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            colors = colors,
            border = BorderStroke(ButtonDefaults.outlinedButtonBorder(true).width, contentColor),
        ) { Text(text) }
    }
}
