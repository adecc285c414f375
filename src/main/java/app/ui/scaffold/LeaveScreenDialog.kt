/*
 * Lays out a full-screen leave-or-stay confirmation as one centred column. Every colour comes from
 * a LeaveScreenDialogColors value, and both buttons go through one private helper, so they share
 * shape and width. The caller owns the outcome: onLeave and onStay are only forwarded to the
 * buttons, and nothing here closes the dialog or navigates. A small wrapper for a progress spinner
 * sits alongside.
 */
package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import smi.ui.theme.DimenTokens

/**
 * Full-screen confirmation shown before leaving a screen: a title, a message, a leave button and a
 * stay button, coloured by [colors].
 */
@Composable
fun LeaveScreenDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    leaveText: String,
    stayText: String,
    onLeave: () -> Unit,
    onStay: () -> Unit,
    colors: LeaveScreenDialogColors = LeaveScreenDialogColors(),
) {
    // The caller's modifier comes first, so its size or padding applies before fillMaxSize and the
    // 24dp inner padding. spacedBy with CenterVertically puts 16dp between the children and
    // centres the whole group vertically.
    Column(
        modifier = modifier.fillMaxSize().background(colors.background).padding(DimenTokens.PaddingScale.dp24),
        verticalArrangement = Arrangement.spacedBy(DimenTokens.PaddingScale.dp16, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = colors.content, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(message, color = colors.content, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        // The leave button is drawn above the stay button, and both stretch to the padded width.
        DialogButton(leaveText, colors.leaveButton, colors.leaveButtonText, onLeave)
        DialogButton(stayText, colors.cancelButton, colors.cancelButtonText, onStay)
    }
}

/**
 * Only the colours are changed; the outlined button keeps its default border and shape.
 */
@Composable
private fun DialogButton(text: String, background: Color, textColor: Color, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = background, contentColor = textColor),
    ) { Text(text) }
}

/** Indeterminate circular progress drawn in [color] over [trackColor]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color, trackColor: Color) {
    CircularProgressIndicator(modifier = modifier, color = color, trackColor = trackColor)
}
